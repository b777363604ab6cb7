package unnamed;

import android.content.Context;

import com.seldaro.luobo2gl.R;

/**
 * What to share, and the menu that asks where to: item 0 is QQ and item 1 Sina; ShareListener
 * posts it.
 */
class ShareData {
    final Context context;
    final String title;
    final String content;
    final String link;

    ShareData(Context context, String title, String content, String link) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.link = link;
    }

    /**
     * An article is shared by its title; the ids give no text or link of their own.
     */
    ShareData(Context context, String title, int categoryId, int subId) {
        this(context, title, "", "");
    }

    void share() {
        new ContextMenuDialog(context, context.getString(R.string.shareto),
                new int[] { R.string.shareto_qq, R.string.shareto_sina },
                new ShareListener(this), null).show();
    }
}
