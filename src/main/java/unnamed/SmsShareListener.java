/*
 * Menu handler for MoreDialog that acts only on position 0. It formats the recommendation string
 * with the app title and "17", strips its HTML markup and opens a chooser for an SMS compose
 * intent with that text prefilled. Other positions are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import com.seldaro.luobo2gl.R;

class SmsShareListener implements OnMenuItemClickListener {
    final MoreDialog dialog;

    SmsShareListener(MoreDialog host) {
	dialog = host;
    }

    @Override
    public void onMenuItemClick(int paramInt, Object paramObject) {
	switch (paramInt) {
	case 0:
	    Context localContext = AppState.getInstance2().getContext();
	    // Html.fromHtml turns the formatted resource into styled text; toString below drops the
	    // styling and leaves plain message text.
	    Spanned localSpanned = Html.fromHtml(localContext
		    .getString(
			    R.string.siderbar_tuijian_content,
			    new Object[] {
				    localContext
					    .getString(R.string.home_title),
				    "17" }));
	    // An empty smsto: address lets the user pick the recipient in the messaging app.
	    Intent localIntent = new Intent(Intent.ACTION_SENDTO,
		    Uri.parse("smsto:"));
	    // Needed because the context comes from AppState and may not be an Activity.
	    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    localIntent.putExtra("exit_on_sent", true);
	    localIntent.putExtra("sms_body", localSpanned.toString());
	    localIntent.putExtra(Intent.EXTRA_STREAM,
		    (Parcelable) null);
	    // A failed launch, such as no activity accepting the intent, is caught and ignored.
	    try {
		localContext.startActivity(Intent.createChooser(localIntent,
			localContext.getString(R.string.shareto)));
	    } catch (Exception localException) {
	    }
	}
    }
}
