/*
 * Copies a gift's card number to the clipboard when its copy button is clicked, then logs an
 * analytics event and shows a long, centred toast.
 */
package unnamed;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.seldaro.luobo2gl.R;

class CopyClickListener implements View.OnClickListener {
    final MyGiftAdapter adapter;
    private final GiftInfo gift;

    CopyClickListener(MyGiftAdapter myGiftAdapter, GiftInfo giftinfo) {
        adapter = myGiftAdapter;
        gift = giftinfo;
    }

    @Override
    public void onClick(View view) {
        GiftInfo gift = (GiftInfo) view.getTag();
        // Times are in seconds. Once the list's last refresh time is at or past this gift's end
        // time, nothing is copied and no event or toast follows. MyGiftAdapter also disables the
        // button when the refresh time is past the end time.
        if (adapter.parent.lastRefreshTime < this.gift.getEndTime()) {
            Analytics.logEvent(adapter.parent.getContext(),
                    "23", "Copy");
            ClipboardManager cmb = (ClipboardManager) adapter.parent.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(gift.getCardNumber() + "");
            CommonUtils.showToast(
                    adapter.parent.getContext(),
                    AppState
                            .getInstance2()
                            .getContext()
                            .getString(
                                    R.string.gift_get_copu_succ),
                    Gravity.CENTER, 0, 0, Toast.LENGTH_LONG);
        }
    }

}
