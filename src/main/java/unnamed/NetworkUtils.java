/*
 * Classifies the active network into an int code. For wap-style names, it also records the system
 * default proxy in static fields that the getters read.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;

public class NetworkUtils {

	private static String proxyHost = null;
	private static int proxyPort = 0;

	public static int getNetworkType(Context currentContext) {
		// Stays -1 if any step throws, such as when there is no active network info.
		int returned = -1;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) currentContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			// WIFI gives 2. Otherwise the extra info decides: empty gives 128, listed names give
			// 1, 4, 16 or 8, a "wap" substring gives 64, a "net" substring gives 32, and anything
			// else gives 128.
			if (networkInfo.getTypeName().toUpperCase().equals("WIFI")) {
				returned = 2;
			} else {
				String extraInfo = networkInfo.getExtraInfo();
				if (TextUtils.isEmpty(extraInfo)) {
					returned = 128;
				} else {
					extraInfo = extraInfo.toLowerCase();
					if (extraInfo.equals("cmwap")) {
						loadDefaultProxy();
						returned = 1;
					} else if (extraInfo.equals("cmnet") || extraInfo.equals("epc.tmobile.com")) {
						returned = 4;
					} else if (extraInfo.equals("uniwap")) {
						loadDefaultProxy();
						returned = 16;
					} else if (extraInfo.equals("uninet"))    {
						returned = 8;
					} else if (extraInfo.indexOf("wap")   != -1) {
						loadDefaultProxy();
						returned = 64;
					} else if (extraInfo.indexOf("net") != -1) {
						returned = 32;
					} else {
						returned = 128;
					}
				}
			}
		} catch (Exception e) {
		}
		return returned;
	}

	public static String getProxyHost() {
		return proxyHost;
	}

	public static int getProxyPort() {
		return proxyPort;
	}

	public static String getProxyUrl() {
		String returned = null;
		if (proxyHost != null && proxyHost.length() != 0 && proxyPort > 0)
			returned = "http://" + proxyHost + ":" + proxyPort;
		return returned;
	}

	private static void loadDefaultProxy() {
		// Only the wap branches refresh these; other results leave the last values in place.
		proxyHost = Proxy.getDefaultHost();
		proxyPort = Proxy.getDefaultPort();
	}
}
