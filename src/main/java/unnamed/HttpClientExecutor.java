/*
 * Runs HTTP GET and POST requests through one Apache HttpClient backed by a thread-safe pooled
 * connection manager, and returns response bodies as bytes. The instance created at class load
 * builds the scheme registry and shared params, then the client. createGetRequest and
 * createPostRequest add headers and, on proxy network types reported by NetworkUtils, reroute the
 * request through the carrier proxy. executeGet and executePost call those builders, run the
 * request and read the body on status 200 or 401. Other status codes post a toast runnable to
 * AppContext's view flipper; executeGet then throws HttpStatusException, while executePost returns
 * null.
 */
package unnamed;

import android.util.Log;

import java.net.URL;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpClientExecutor extends RequestExecutor {

    /**
     * When true, both request builders add a Connection: Keep-Alive header.
     */
    private boolean keepAlive = false;

    public void setMaxConnections(int maxConnections) {
        ConnManagerParams.setMaxTotalConnections(params, maxConnections);
    }


    /**
     * Sets, in milliseconds, how long to wait for a connection from the pool, as defined by
     * HttpClient's ConnManagerParams.
     */
    public void setTimeout(int timeout) {
        ConnManagerParams.setTimeout(params, timeout);
    }

    private HttpParams params;
    private static ClientConnectionManager connectionManager;
    private final DefaultHttpClient client;
    /**
     * Created when the class loads, and getInstance always returns this object; the public
     * constructor can still build others.
     */
    private static HttpClientExecutor instance = new HttpClientExecutor();

    public static HttpClientExecutor getInstance() {
        return instance;
    }

    public HttpClientExecutor() {
        final SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

        SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
        sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        schemeRegistry.register(new Scheme("https", sf, 443));

        params = new BasicHttpParams();
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        // Allows 5 pooled connections in total and a 30000 ms pool wait. Both go into params
        // before the connection manager and the client are built from it.
        setMaxConnections(5);
        setTimeout(30000);

        // ThreadSafeClientConnManager lets this single client serve several threads at once.
        connectionManager = new ThreadSafeClientConnManager(params, schemeRegistry);
        client = new DefaultHttpClient(connectionManager, params);

        client.addResponseInterceptor(new NoopResponseInterceptor());
    }

    public HttpGet createGetRequest(String url) {
        HttpGet getReq = new HttpGet(url);
        getReq.setHeader("accept", "*/*");
        if (keepAlive) {
            getReq.setHeader("Connection", "Keep-Alive");
        }
        // On network types that need the carrier proxy, the request is rewritten in one of the two
        // ways below.
        if (isProxyEnabled()) {
            Log.d("HttpClientExecutor", "=============use proxy!===============");
            URL absoluteUrl = null;
            try {
                absoluteUrl = new URL(url);
            } catch (Exception e) {
                // A malformed URL is rethrown without wrapping. Inside executeGet or executePost,
                // it ends up in their catch blocks.
                throw HttpClientExecutor.<RuntimeException>sneakyThrow(e);
            }
            String host = absoluteUrl.getHost();
            // getPort() is -1 when the URL gives no port, so the scheme's default port is used
            // for X-Online-Host instead.
            int port = absoluteUrl.getPort() != -1 ? absoluteUrl.getPort() : absoluteUrl.getDefaultPort();
            String file = absoluteUrl.getFile();
            Log.d("HttpClientExecutor", "host:" + host + ", file:" + file);
            String proxy = NetworkUtils.getProxyUrl();
            if (proxy != null) {
                // For this proxy host the URL stays as it is, and the proxy is set as the
                // request's default route.
                if ("10.0.0.200".equals(NetworkUtils.getProxyHost())) {
                    Log.d("HttpClientExecutor", "proxy is CTWAP");
                    HttpHost proxyHost = new HttpHost(NetworkUtils.getProxyHost(), NetworkUtils.getProxyPort());
                    getReq.getParams().setParameter("http.route.default-proxy", proxyHost);
                } else {
                    try {
                        // Otherwise the request goes straight to the proxy URL with the original
                        // path and query appended, and X-Online-Host carries the real host:port;
                        // host h with no port under http gives "h:80".
                        getReq.setURI(new URL(proxy + file).toURI());
                    } catch (Exception e) {
                        throw HttpClientExecutor.<RuntimeException>sneakyThrow(e);
                    }
                    getReq.setHeader("X-Online-Host", host + ":" + port);
                }
            }
        }
        return getReq;
    }

    public HttpPost createPostRequest(String url) {
        HttpPost postReq = new HttpPost(url);
        postReq.setHeader("accept", "*/*");
        if (keepAlive) {
            postReq.setHeader("Connection", "Keep-Alive");
        }
        // Same proxy handling as createGetRequest.
        if (isProxyEnabled()) {
            Log.d("HttpClientExecutor", "=============use proxy!===============");
            URL absoluteUrl = null;
            try {
                absoluteUrl = new URL(url);
            } catch (Exception e) {
                throw HttpClientExecutor.<RuntimeException>sneakyThrow(e);
            }
            String host = absoluteUrl.getHost();
            int port = absoluteUrl.getPort() != -1 ? absoluteUrl.getPort() : absoluteUrl.getDefaultPort();
            String file = absoluteUrl.getFile();
            Log.d("HttpClientExecutor", "host:" + host + ", file:" + file);
            String proxy = NetworkUtils.getProxyUrl();
            if (proxy != null) {
                if ("10.0.0.200".equals(NetworkUtils.getProxyHost())) {
                    Log.d("HttpClientExecutor", "proxy is CTWAP");
                    HttpHost proxyHost = new HttpHost(NetworkUtils.getProxyHost(), NetworkUtils.getProxyPort());
                    postReq.getParams().setParameter("http.route.default-proxy", proxyHost);
                } else {
                    URL proxyAbsoluteUrl;
                    try {
                        proxyAbsoluteUrl = new URL(proxy + file);
                        postReq.setURI(proxyAbsoluteUrl.toURI());
                    } catch (Exception e) {
                        throw HttpClientExecutor.<RuntimeException>sneakyThrow(e);
                    }
                    postReq.setHeader("X-Online-Host", host + ":" + port);
                }
            }
        }

        return postReq;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time, so the original exception
        // propagates unchanged, checked or not. Callers write throw sneakyThrow(e) only so the
        // compiler sees that path end.
        throw (T) thrown;
    }

    private boolean isProxyEnabled() {
        // network types that go through the carrier proxy
        int nwType = NetworkUtils.getNetworkType(AppContext.getInstance().getContext());
        // Only these three values from NetworkUtils.getNetworkType turn proxy handling on.
        if (nwType == 1
                || nwType == 16
                || nwType == 64) {
            return true;
        } else {
            return false;
        }
    }

    public byte[] executePost(String url, List<? extends NameValuePair> data, List<Header> headers) {
        byte[] result = null;
        HttpResponse httpResponse = null;
        HttpPost postReq = null;
        try {
            postReq = createPostRequest(url);

            // Form fields are URL-encoded as UTF-8; null or empty data sends no body.
            if (data != null && data.size() > 0) {
                UrlEncodedFormEntity reqEntity = new UrlEncodedFormEntity(data, HTTP.UTF_8);
                postReq.setEntity(reqEntity);
            }

            if (headers != null && headers.size() > 0) {
                // setHeaders replaces every header already on the request, including the accept,
                // Connection and X-Online-Host headers set by createPostRequest.
                postReq.setHeaders(headers.toArray(new Header[0]));
            }

            httpResponse = client.execute(postReq);
            if (httpResponse != null) {
                StatusLine status = httpResponse.getStatusLine();
                if (status != null) {
                    CommonUtils.logDebug("HttpPost statusLine: " + status);
                    int responseCode = status.getStatusCode();
                    CommonUtils.logDebug("HttpClientExecutor", "HttpPost responseCode: " + responseCode);
                    // Only 200 and 401 return a body; any other code aborts the request and leaves
                    // the result null.
                    if (responseCode == 200) {
                        result = EntityUtils.toByteArray(httpResponse.getEntity());
                    } else {
                    	// Posted to the view flipper so the toast is shown on that view's thread
                    	// rather than on this network thread.
                    	AppContext.getInstance().getViewFlipper().post(new PostStatusToast(responseCode, status));
                        if (responseCode == 401) {
                            result = EntityUtils.toByteArray(httpResponse.getEntity());
                        } else {
                            postReq.abort();
                        }
                    }
                } else {
                    CommonUtils.logDebug("httpResponse:" + httpResponse);
                }
            } else {
                CommonUtils.logDebug("httpResponse:" + httpResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, including a malformed URL or a failed body read, aborts the request
            // and ends in null rather than an exception.
            if (postReq != null) {
                postReq.abort();
            }

            waitBeforeRetry(1);
        }

        return result;
    }

    private void waitBeforeRetry(int seconds) {
    }

    public byte[] executeGet(String url, int actionType) {

        byte[] result = null;
        HttpResponse httpResponse = null;
        HttpGet getReq = null;
        try {
            // Only spaces are escaped; every other character is passed through as given.
            url = url.replaceAll(" ", "%20"); // fix space in url
            getReq = createGetRequest(url);

            httpResponse = client.execute(getReq);
            if (httpResponse != null) {
                StatusLine status = httpResponse.getStatusLine();
                if (status != null) {
                    CommonUtils.logDebug("HttpGet statusLine: " + status);
                    int responseCode = status.getStatusCode();
                    CommonUtils.logDebug("HttpClientExecutor", "HttpGet responseCode: " + responseCode);
                    if (responseCode == 200) {
                        try {
                            // Any failure while reading the body, including an OutOfMemoryError,
                            // becomes HttpStatusException.
                            result = EntityUtils.toByteArray(httpResponse.getEntity());
                        } catch (OutOfMemoryError e) {
                            throw new HttpStatusException();
                        } catch (Exception e) {
                            throw new HttpStatusException();
                        }
                    } else {
                    	AppContext.getInstance().getViewFlipper().post(new GetStatusToast(responseCode, status));
                        if (responseCode == 401) {
                            result = EntityUtils.toByteArray(httpResponse.getEntity());
                        } else {
                            // Codes other than 200 and 401 throw; the outer catch then aborts the
                            // request and throws a fresh HttpStatusException.
                            throw new HttpStatusException();
                        }
                    }
                } else {
                    CommonUtils.logDebug("httpResponse:" + httpResponse);
                }
            } else {
                CommonUtils.logDebug("httpResponse:" + httpResponse);
            }
        } catch (Exception e) {
            // The outer catch handles everything thrown above, HttpStatusException included, so
            // callers always get a new HttpStatusException with no cause. A null response or
            // status line returns null instead.
            CommonUtils.logDebug("executeGet exception, action:" + actionType);
            e.printStackTrace();
            if (getReq != null) {
                getReq.abort();
            }

            waitBeforeRetry(1);
            throw new HttpStatusException();
        }

        return result;
    }
}
