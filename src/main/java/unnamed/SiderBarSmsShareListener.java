/*
 * Menu handler for the side bar that acts only on position 0. It builds a recommendation text from
 * string resources and opens a chooser for an SMS compose intent carrying that text as the message
 * body. All other positions do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.widget.SiderBar;

public class SiderBarSmsShareListener implements OnMenuItemClickListener {
    final SiderBar siderBar;

    public SiderBarSmsShareListener(SiderBar siderBar) {
	this.siderBar = siderBar;
    }

    @Override
    public void onMenuItemClick(int paramInt, Object paramObject) {
	switch (paramInt) {
	case 0:
	    Context context = AppState.getInstance2().getContext();
	    // The resource is formatted with the app title and the fixed string "17", then parsed as
	    // HTML, so toString below yields the text without markup.
	    Spanned localSpanned = Html.fromHtml(context
		    .getString(
			    R.string.siderbar_tuijian_content,
			    new Object[] {
				    context.getString(R.string.home_title),
				    "17" }));

	    // smsto: with no number leaves the recipient empty for the user to choose.
	    Intent localIntent = new Intent(Intent.ACTION_SENDTO,
		    Uri.parse("smsto:"));
	    // Needed because the AppState context may not be an Activity.
	    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    localIntent.putExtra("exit_on_sent", true);
	    // sms_body carries the prefilled message text, and exit_on_sent asks the messaging app to
	    // close after sending.
	    localIntent.putExtra("sms_body", localSpanned.toString());
	    localIntent.putExtra(Intent.EXTRA_STREAM,
		    (Parcelable) null);
	    // Any exception from starting the chooser is swallowed, so a failed launch does not crash
	    // the menu click.
	    try {
		context.startActivity(Intent.createChooser(localIntent,
			context.getString(R.string.shareto)));
	    } catch (Exception localException) {
	    }
	}
    }

}
