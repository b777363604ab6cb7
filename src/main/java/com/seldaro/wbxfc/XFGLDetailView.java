/*
 * Shows one article inside a WebView in the flipper. postInit stores the list item and, after 500
 * ms, posts a task that loads the article. The reply arrives in handleMessage as message 13, which
 * keeps the response, builds an ItemInfo from it, stores the comments and total, and posts a
 * reload. loadContent fills placeholders in the show.html asset, turns video iframes into images
 * that call back through the "jstojava" bridge, loads the page and hides the loading overlay.
 * JSInvokeClass receives those calls and posts a playback task back to this view.
 */
package com.seldaro.wbxfc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldaro.luobo2gl.MainActivity;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppState;
import unnamed.ArticleDetailResponse;
import unnamed.ArticleInfo;
import unnamed.CommonUtils;
import unnamed.ContentLoadTask;
import unnamed.DetailActionClickListener;
import unnamed.XfglDetailWebViewClient;
import unnamed.DownloadStartListener;
import unnamed.ErrorToastHandler;
import unnamed.FlipperViewBase;
import unnamed.ItemInfo;
import unnamed.PlayUrlTask;
import unnamed.ReloadContentTask;
import unnamed.ResultCode;
import unnamed.ShowTextTask;

@SuppressLint("JavascriptInterface")
public class XFGLDetailView extends FlipperViewBase implements
        View.OnClickListener {
    public static final int ARTICLE_TYPE_NORMAL = 1;
    public static final int ARTICLE_TYPE_COLLATE = 2;

    private ItemInfo articleInfo;
    public Context mContext;
    public WebView wv;

    private int totalNum;
    /**
     * Static, so every instance shares one comment list; each successful detail response replaces
     * it.
     */
    public static List listComments = new ArrayList();

    private ArticleDetailResponse articleDetail;
    private RelativeLayout rlLoading;
    public ArticleInfo contentStruct;

    @SuppressLint("JavascriptInterface")
    public XFGLDetailView(Context context, ITOViewFlipper viewFlipper) {
        super(context, viewFlipper);
        mViewId = 38;
        mInflater.inflate(R.layout.xfgl_detail, this);
        mContext = context;

        totalNum = 2;

        initView();
    }

    private void hideLoading() {
        rlLoading.setVisibility(View.GONE);
    }

    /**
     * A null or empty url returns at once. Otherwise the view dispatches message 516 to the
     * flipper, then posts a ShowTextTask with the url. Any exception is printed, not thrown.
     */
    public final void initAndToPlay(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            AppState.getInstance2().getContext();
            Message msg = AppState.getInstance2().getHandler()
                    .obtainMessage(516);
            AppState.getInstance2().getViewFlipper().dispatchMessage(msg);

            post(new ShowTextTask(this,
                    url));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initView() {
        findViewById(R.id.ivXFBack).setOnClickListener(this);
        ImageView closeBtn = (ImageView) findViewById(R.id.ivXFClose);
        closeBtn.setOnClickListener(new DetailActionClickListener(this));

        wv = (WebView) findViewById(R.id.wv);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv.setWebViewClient(new XfglDetailWebViewClient(this));
        wv.setWebChromeClient(new WebChromeClient());
        wv.setDownloadListener(new DownloadStartListener(this));
        // The name "jstojava" must match window.jstojava in the image markup that
        // replaceText4Video creates, or the click handler finds no object.
        wv.addJavascriptInterface(new JSInvokeClass(this), "jstojava");

        rlLoading = (RelativeLayout) findViewById(R.id.rlLoading);
        // The overlay stays visible until loadContent finishes.
        showLoading();
    }

    /**
     * Requires contentStruct and articleInfo to be set, which handleMessage does before it posts
     * the reload. Each placeholder is replaced at every place it appears in the template.
     */
    public final void loadContent(boolean bLoadComments) {
        String html = getStringFromAssetsFile("show.html");
        // String.valueOf turns a null title into the text "null".
        html = html.replace("#title#",
                new StringBuilder(String.valueOf(contentStruct.getTitle()))
                        .toString());
        html = html
                .replace(
                        "#readnum#",
                        new StringBuilder(String.valueOf(articleInfo
                                .getReadNum())).toString());
        html = html
                .replace(
                        "#time#",
                        new StringBuilder(String.valueOf(CommonUtils
                                .formatTime(getContext(),
                                        contentStruct.getTime()))).toString());
        html = html.replace(
                "#content#",
                new StringBuilder(String.valueOf(contentStruct.getContent()))
                        .toString());

        // An empty or null author shows the source label with the source name; otherwise it shows
        // the author label with the author.
        html = html
                .replace(
                        "#author#",
                        TextUtils.isEmpty(contentStruct.getAuthor()) ? "来源: "
                                + contentStruct.getSource()
                                : "作者: " + contentStruct.getAuthor());

        
        // With no detail response yet, the tips placeholder becomes empty text.
        html = html
                .replace("#contenttips#", articleDetail != null ? articleDetail
                        .getErrorMsg() : "");

        // With a null base URL, any relative links in the template have no base to resolve
        // against.
        wv.loadDataWithBaseURL(null, replaceText4Video(html), "text/html",
                "utf-8", null);

        hideLoading();
    }

    // Replaces each embedded video iframe with a clickable image that starts playback via the JS bridge.
    private String replaceText4Video(String text) {
        // Each pass handles the first remaining iframe. The loop ends when no iframe is left, or
        // when the current one has no alt followed by m3u8.
        while (true) {
            int start = text.indexOf("<iframe");
            int end = text.indexOf("</iframe>", start);
            if (start == -1 || end == -1) {
                break;
            }

            // 9 is the length of "</iframe>", so deText includes the closing tag.
            end += 9;
            String deText = text.substring(start, end);

            // Spaces are removed so that alt=" sits right before the url whatever the spacing.
            String compactText = deText.replace(" ", "");
            start = compactText.indexOf("alt");
            end = compactText.indexOf("m3u8", start);
            // Stopping here leaves this iframe and any later ones unchanged.
            if (start == -1 || end == -1) {
                break;
            }

            String url = compactText.substring(start + 5, end + 4);
            String imgText = "<img  id=\"img\" name=\"img\" onClick=\"window.jstojava.callPlay('#Parameter')\" src=\"http://res.mediahost.example/others/video.png\"/>".replace(
                    "#Parameter", url);

            // Replaces every identical copy of this iframe at once, so each later pass finds a
            // different one.
            text = text.replace(deText, imgText);

            CommonUtils.logDebug("imgText = " + imgText);
        }

        return text;
    }

    private void showLoading() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Joins the lines with no line breaks between them, so the template must not rely on newlines;
     * a // comment in inline script, for example, would swallow the rest of the page. After a read
     * error it returns whatever was read, possibly "".
     */
    public String getStringFromAssetsFile(String fileName) {
        String fileString = "";
        String line = "";
        BufferedReader bufReader = null;

        try {
            InputStreamReader inputReader = new InputStreamReader(
                    getResources().getAssets().open(fileName));

            bufReader = new BufferedReader(inputReader);

            while ((line = bufReader.readLine()) != null) {
                fileString += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return fileString;

    }

    @Override
    public void handleMessage(Message msg) {
        // Only message 13, the article detail reply, is handled; other messages are ignored.
        switch (msg.what) {
        case 13:
            int code = ErrorToastHandler.getResult(msg);

            // On success the response and its article are kept, because loadContent reads them
            // later.
            if (code == ResultCode.Succ.getNumber()) {
                articleDetail = (ArticleDetailResponse) msg.obj;
                contentStruct = articleDetail.getArticleInfo();

                ItemInfo.Builder builder = ItemInfo.newBuilder();
                builder.setId(contentStruct.getId());
                builder.setTitle(contentStruct.getTitle());
                builder.setSummary("");
                builder.setImage(contentStruct.getImage());
                builder.setAuthor(contentStruct.getSummary());
                builder.setSource(contentStruct.getSourceName());
                builder.setTime(contentStruct.getTime());
                builder.setReadNum(contentStruct.getReadNum());
                articleInfo = builder.build();

                listComments = articleDetail.getCommentsList();
                totalNum = articleDetail.getTotal();

                // Posting runs the reload on this view's UI thread, after the message handling
                // returns.
                post(new ReloadContentTask(this));
            } else {
                // A failure shows an error toast and leaves the earlier content as it is.
                ErrorToastHandler.showErrorToast(getContext(), code);
            }
            break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.ivXFBack:
            AppState.getInstance2().getViewFlipper().getPreviousView();
            break;
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }

    @Override
    public boolean onKeyBackPressed() {
        // Returns false, so this view does not consume the back key.
        return false;
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewPause() {
    }

    /**
     * The 500 ms delay lets the view attach and settle before the load starts.
     */
    public void postInit(ItemInfo itemInfo, int articleType) {
        this.articleInfo = itemInfo;

        postDelayed(new ContentLoadTask(this, itemInfo, articleType), 500);
    }

    /**
     * A static nested class holding an explicit reference to the view, so the JavaScript side
     * reaches only the methods exposed here.
     */
    public static class JSInvokeClass {
    JSInvokeClass(XFGLDetailView detailView) {
    	this.detailView = detailView;
    }

    /**
     * Without this annotation the method is invisible to JavaScript on newer Android versions.
     * WebView calls it on a background thread, so the work is posted to the view's UI thread.
     */
    @JavascriptInterface
    public void callPlay(String url) {
    	detailView.post(new PlayUrlTask(this, url));
    }
    
    public final XFGLDetailView detailView;
    }
}
