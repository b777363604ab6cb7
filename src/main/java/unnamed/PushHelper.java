/*
 * Static helpers for push messages. setPendingPush stores a type, value and analytics label.
 * dispatchPendingPush later opens a web page view or an article detail view from them, and clears
 * the state only when one of those is shown. showPush reads the push JSON and either starts
 * MainActivity at once or posts a notification whose intent carries the action extras. initPush
 * and reportInit set up the push SDK and register the user's alias and tag.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.seldaro.luobo2gl.MainActivity;
import com.seldaro.luobo2gl.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushHelper {

	/**
	 * These three fields are shared by every caller and persist until a successful dispatch clears
	 * them.
	 */
	private static String pendingType;
	private static String pendingValue;
	private static String pendingUrl;

	/**
	 * 分发外部请求的url
	 */
	public static void dispatchPendingPush() {
		// Logs the analytics event on every call while a type is pending, even when the value
		// cannot be dispatched.
		if (!TextUtils.isEmpty(pendingType)) {
			Analytics.onEvent(AppState.getInstance2().getContext(), "12",
					pendingUrl);
			if (pendingType.equals(PushType.E_PushType_Null.getNumber() + "")) {
				if (!TextUtils.isEmpty(pendingValue)) {
					String url = pendingValue.trim();
					if (url.toLowerCase().indexOf("http") == 0) {
						BaseView vb = AppState.getInstance2()
								.getViewFlipper().showView(10);
						if (vb instanceof WebPageView) {
							((WebPageView) vb).loadUrl(url);
						}
						pendingType = null;
						pendingValue = null;
						pendingUrl = null;
					}
				}
			} else if (pendingType.equals(PushType.E_PushType_ArticleDetail
					.getNumber() + "")) {
				// "0" passes the digit test but is not dispatched, because only positive ids open
				// the detail view.
				if (!TextUtils.isEmpty(pendingValue)
						&& pendingValue.matches("[0-9]+")) {
					int id = Integer.parseInt(pendingValue);
					if (id > 0) {
						BaseView vb = AppState.getInstance2()
								.getViewFlipper().showView(6);
						if (vb instanceof ArticleDetailView) {
							((ArticleDetailView) vb).loadArticle(false, id, 0);
						}
						pendingType = null;
						pendingValue = null;
						pendingUrl = null;
					}
				}
			}
		}
	}

	/**
	 * 根据配置文件中的APPID和APPKEY对Push进行初始化，只在主进程中才操作
	 * 
	 * @param context
	 */
	public static void initPush(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		boolean isMaster = false;
		List<ActivityManager.RunningAppProcessInfo> procInfos = am
				.getRunningAppProcesses();
		String mainProcessName = context.getPackageName();
		int myPid = android.os.Process.myPid();
		// The main process is the one whose name equals the package name. Matching our own pid
		// against it keeps the SDK from being set up again in other processes of the app.
		for (ActivityManager.RunningAppProcessInfo info : procInfos) {
			if (info.pid == myPid && mainProcessName.equals(info.processName)) {
				isMaster = true;
			}
		}
		if (isMaster) {
			PushSdk.reset();
			PushCommands.initialize(context.getApplicationContext(),
					context.getString(R.string.PUSH_APP_ID),
					context.getString(R.string.PUSH_APP_KEY));
		}
	}

	/**
	 * 解析并显示推送信息
	 * 
	 * @param context
	 *            Context
	 * @param message
	 *            message来自消息返回的content
	 * @param directly
	 *            true直接响应，false通知栏提示
	 */
	@SuppressWarnings("deprecation")
	public static void showPush(Context context, String message,
			boolean directly) {
		try {
			String msgBase = "";
			// The outer JSON gives the notification text from "description". Its "custom_content"
			// string becomes the inner JSON parsed below, and when it is absent nothing more
			// happens.
			if (message != null & message != "") {
				JSONObject json = new JSONObject(message);
				if (!json.isNull("description")) {
					msgBase = json.optString("description");
				}
				if (!json.isNull("custom_content")) {
					message = json.optString("custom_content");
				} else {
					message = "";
				}
			}
			if (message != null & message != "") {
				JSONObject json = new JSONObject(message);
				// Nothing is shown unless "act" is present. Missing "actval" or "z" values are
				// passed on as empty strings.
				if (!json.isNull("act")) {
					String act = json.optString("act");
					String val = "";
					String vala = "";
					if (!json.isNull("actval")) {
						val = json.optString("actval");
					}
					if (!json.isNull("z")) {
						vala = json.optString("z");
					}
					String label = context.getResources().getString(
							R.string.home_title);
					if (directly == true) {
						Intent intent = new Intent(context, MainActivity.class);
						intent.setAction(Intent.ACTION_VIEW);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("action", act);
						intent.putExtra("action_value", val);
						intent.putExtra("action_value_z", vala);
						PendingIntent pendingIntent = PendingIntent
								.getActivity(context, 0, intent, 0);
						context.startActivity(intent);
					} else {
						NotificationManager nm = (NotificationManager) context
								.getSystemService(Context.NOTIFICATION_SERVICE);
						Notification nf = new Notification(R.drawable.icon,
								label, System.currentTimeMillis());
						Intent intent = new Intent(context, MainActivity.class);
						intent.setAction(Intent.ACTION_VIEW);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("action", act);
						intent.putExtra("action_value", val);
						intent.putExtra("action_value_z", vala);
						// The request code 0 gives every push the same PendingIntent, so
						// FLAG_UPDATE_CURRENT is what replaces its extras with this push's action
						// values.
						PendingIntent pendingIntent = PendingIntent
								.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
						nf.setLatestEventInfo(context, label, msgBase,
								pendingIntent);
						nf.defaults = Notification.DEFAULT_SOUND;
						nf.vibrate = new long[] { 0, 100, 200, 300 };
						nf.flags |= Notification.FLAG_AUTO_CANCEL;
						// A fixed notification id of 1 means each new push replaces the previous
						// notification instead of stacking.
						nm.notify(1, nf);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置待分发的Push信息
	 * 
	 * @param pType
	 *            类型
	 * @param pValue
	 *            值
	 * @param pUrl
	 *            统计事件附带的值
	 */
	public static void setPendingPush(String pType, String pValue, String pUrl) {
		pendingType = pType;
		pendingValue = pValue;
		pendingUrl = pUrl;
	}

	/**
	 * 设置Push别名和订阅
	 * 
	 * @param context
	 */
	public static void reportInit(Context context) {
		// The alias is the connection's user id and the tag is "17". A NullPointerException
		// anywhere here skips registration without any log.
		try {
			PushCommands.setAlias(context, AppState.getInstance2()
					.getConnection().getUserId()
					+ "", null);
			PushCommands.setTags(context, "17", null);
			CommonUtils.logDebug("initSuccess,注册别名："
					+ AppState.getInstance2().getConnection().getUserId());
			CommonUtils.logDebug("initSuccess,注册订阅：17");
		} catch (NullPointerException ex) {
		}
	}
}
