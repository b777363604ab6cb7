package unnamed;

import com.seldaro.luobo2gl.R;

/**
 * Holds the backend's address. It comes from the string resource server_url; the system property
 * server.url, set only by tests and launchers, overrides it.
 */
public class NetworkHelper {

    public static String getServerUrl() {
        String url = System.getProperty("server.url");
        if (url == null || url.length() == 0) {
            url = AppState.getInstance2().getContext().getString(R.string.server_url);
        }
        return url;
    }
}
