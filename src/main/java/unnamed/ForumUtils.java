/*
 * Helpers for forum screens: one picks a drawable resource for a user's flag list, the other opens
 * a link based on network state. openLink sends APK links to an ACTION_VIEW intent, asking first
 * when not on Wi-Fi. It passes other links to a WebPageView shown through the app's view flipper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;

import com.seldaro.luobo2gl.R;

import java.util.List;

public class ForumUtils {
	public static int getFlagIconRes(Context context, List flagList) {
		// Priority is 2 over 4 over 3; other types are ignored, and 0 means none was found.
		int flagType = 0;
		for (int idx = 0; idx < flagList.size(); idx++) {
			ForumUserFlag flag = (ForumUserFlag) flagList.get(idx);

			// Type 2 wins outright, so the scan stops.
			if (flag.getFlagType() == 2) {
				flagType = flag.getFlagType();
				break;
			}

			// Example: types [3, 4, 3] give 3, then 4, and the last 3 cannot replace 4, so the
			// type-4 icon is returned.
			if (flag.getFlagType() == 4)
				flagType = flag.getFlagType();
			else if (flag.getFlagType() == 3 && flagType != 4)
				flagType = flag.getFlagType();
		}

		// getIdentifier returns 0 if the drawable is missing; an empty list or no matching type
		// returns -1.
		if (flagType == 2)
			return context.getResources().getIdentifier("icon_bbs_headflag_guan", "drawable", context.getPackageName());
		else if (flagType == 3)
			return context.getResources().getIdentifier("icon_bbs_headflag_zhuan", "drawable", context.getPackageName());
		else if (flagType == 4)
			return context.getResources().getIdentifier("icon_bbs_headflag_shen", "drawable", context.getPackageName());
		else
			return -1;
	}
	
	public static void openLink(Context context, String link) {
		// -1 from getNetworkType means the lookup failed.
		if (NetworkUtils.getNetworkType(context) < 0) {
			CommonUtils.showToast(context, context.getString(R.string.network_error), Gravity.CENTER, 0, 0, 1);
		} else {
			try {
				// Null or empty links do nothing.
				if (!TextUtils.isEmpty(link))
					if (CommonUtils.isApkFileName(link)) {
						// not on wifi: ask before downloading
						if (NetworkUtils.getNetworkType(context) != 2) {
							ConfirmDialog alertDialog2 = new ConfirmDialog(context);
							alertDialog2.setMessage(R.string.download_wifi_tip);
							alertDialog2.setCancelable(true);
							alertDialog2.setOkButton(R.string.download_continue, new DownloadConfirmClickListener(alertDialog2, link, context));
							alertDialog2.setCancelButton(R.string.cancel, new CancelClickListener(alertDialog2));
							alertDialog2.show();
						} else {
							try {
								Uri uri = Uri.parse(link);
								Intent intent = new Intent(Intent.ACTION_VIEW, uri);
								context.startActivity(intent);
							} catch (Exception exception) {
								exception.printStackTrace();
							}
						
						}
					} else {
						BaseView baseView = AppState.getInstance2().getViewFlipper().showView(10);
						// The URL loads only if showView returns a WebPageView; otherwise the link
						// is dropped.
						if (baseView instanceof WebPageView)
							((WebPageView) baseView).loadUrl(link);
					}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}


}
