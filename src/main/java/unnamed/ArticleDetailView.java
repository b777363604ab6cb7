/*
 * Shows one article in a WebView and handles its like, dislike, collect, comment and share
 * actions. loadArticle must be called first to set the id and the cached copy. onTransAnimEnd then
 * either posts a RenderArticleTask for a fresh cache entry or requests the article, whose reply
 * arrives as message 13 and is rendered. Each action rebuilds the article field with new counts,
 * updates the buttons, and posts a sync task that persists that field to the shared stores. The
 * helper tasks in this package reach back into the article, webView and context fields directly.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.seldaro.luobo2gl.ui.widget.NormalTitleBar;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class ArticleDetailView extends BaseView implements View.OnClickListener {

	private NormalTitleBar titleBar;
	private Button likeButton;
	private Button dislikeButton;
	private ImageView shareButton;
	private Button collectButton;
	private Button commentButton;
	private ImageView collectIcon;
	private TextView likeCountView;
	private TextView dislikeCountView;
	private TextView collectCountView;
	private TextView commentCountView;
	/**
	 * Static, so every instance shares it. The constructor resets it to 0, and onViewResume shows
	 * whichever is larger, it or the article's own comment count.
	 */
	public static int maxCommentCount;
	public static int commentPageCount;
	/**
	 * Replaced, not mutated, on every count change through ArticleInfo builders. The sync tasks
	 * read this field when they run, so it must hold the new counts before they are posted.
	 */
	ArticleInfo article;
	/**
	 * Taken from the server reply's error message and put in place of #contenttips#, or removed
	 * when empty.
	 */
	private String tipText;
	private int articleId;
	/**
	 * A cached article whose time is below this value is fetched again instead of rendered from
	 * cache.
	 */
	private int minDate;
	public List comments = null;
	Context context;
	private boolean liked; // 顶计数true
	private boolean disliked; // 踩计数true
	private int likeCount;
	private int dislikeCount;
	private int collectCount;
	private boolean collected;
	WebView webView;
	/**
	 * Starts at 2 and is overwritten by the reply's total or page count. It is passed unchanged to
	 * the comment view.
	 */
	private int listType;
	private boolean commented;

	@SuppressLint("JavascriptInterface")
	public ArticleDetailView(Context context, ITOViewFlipper viewFlipper) {
		super(context, viewFlipper);

		mViewId = 6;

		mInflater.inflate(R.layout.article_detail, this);
		setBackgroundColor(Color.WHITE);
		this.context = context;
		if (AppState.getInstance2().getConnection().getConnectionState() != 3) {
			AppState.getInstance2().getConnection()
					.setConnectionState(2);
		}
		listType = 2;
		// Clears the shared comment maximum so a count left by an earlier article does not carry
		// over.
		ArticleDetailView.maxCommentCount = 0;
		bindViews();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void bindViews() {
		webView = (WebView) findViewById(R.id.wvArticle);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebViewClient(new ArticleWebViewClient(this));
		webView.setWebChromeClient(new WebChromeClient());
		webView.setDownloadListener(new DownloadHandler(this));
		// The name "jstojava" must match the window.jstojava.callPlay call that replaceIframes
		// writes into the page.
		webView.addJavascriptInterface(new JsBridge(this), "jstojava");
		likeCountView = (TextView) findViewById(R.id.tvDing);
		dislikeCountView = (TextView) findViewById(R.id.tvCai);
		collectCountView = (TextView) findViewById(R.id.tvCollate);
		commentCountView = (TextView) findViewById(R.id.tvComment);
		titleBar = (NormalTitleBar) findViewById(R.id.titleBar);
		titleBar.setTitle(R.string.article_detail);
		likeButton = (Button) findViewById(R.id.btnDing);
		dislikeButton = (Button) findViewById(R.id.btnCai);
		shareButton = (ImageView) findViewById(R.id.ivFenXiang);
		commentButton = (Button) findViewById(R.id.btnComment);
		collectButton = (Button) findViewById(R.id.btnCollage);

		// Clicks are taken on the surrounding row containers, so the whole row responds and not
		// just the inner icon.
		findViewById(R.id.rlDing).setOnClickListener(this);
		findViewById(R.id.rlCai).setOnClickListener(this);
		findViewById(R.id.rlShare).setOnClickListener(this);
		findViewById(R.id.rlCollate).setOnClickListener(this);
		findViewById(R.id.rlComment).setOnClickListener(this);
		findViewById(R.id.ivXFBack).setOnClickListener(this);
		findViewById(R.id.ivXFClose).setOnClickListener(this);
		collectIcon = (ImageView) findViewById(R.id.ivCollate);
	}

	/**
	 * Needs a non-null article. forceCollected skips the collect-store lookup and marks the
	 * article collected. Each #name# placeholder in the asset is replaced at every occurrence, and
	 * appending "" turns a null getter result into the text null.
	 */
	void renderArticle(boolean forceCollected) {
		String temp = readAsset("show.html")
				.replace("#title#", article.getTitle() + "")
				.replace("#readnum#", article.getReadNum() + "")
				.replace("#time#",
						CommonUtils.formatTime(getContext(), article.getTime()) + "")
				.replace("#content#", article.getContent() + "").replace(
						"#author#",
						TextUtils.isEmpty(article.getAuthor()) ? "来源: "
								+ article.getSource() : "作者: "
								+ article.getAuthor());
		// Runs after the other replacements so an empty tip still removes its placeholder instead
		// of leaving it visible.
		if (TextUtils.isEmpty(tipText)) {
			temp = temp.replace("#contenttips#", "");
		} else {
			temp = temp.replace("#contenttips#", tipText);
		}
		// Video iframes are swapped for clickable images before loading, so the page never embeds
		// the player itself.
		temp = replaceIframes(temp);
		webView.loadDataWithBaseURL(null, temp, "text/html", "utf-8", null);

		// Copies the counts into fields so that like, dislike and toggleCollect can change them
		// without reading the article again.
		likeCount = article.getLikeCount();
		dislikeCount = article.getDislikeCount();
		collectCount = article.getCollectCount();

		// 更新状态相关按钮及计数View
		if (likeCount > 0) {
			likeCountView.setText(likeCount + "");
			likeCountView.setVisibility(View.VISIBLE);
		}
		if (dislikeCount > 0) {
			dislikeCountView.setText(dislikeCount + "");
			dislikeCountView.setVisibility(View.VISIBLE);
		}
		if (article.getCollectCount() > 0) {
			collectCountView.setText(article.getCollectCount() + "");
			collectCountView.setVisibility(View.VISIBLE);
		}
		if (article.getCommentCount() > 0) {
			commentCountView.setText(article.getCommentCount() + "");
			commentCountView.setVisibility(View.VISIBLE);
		}
		// A stored comment action turns the comment button grey. Otherwise it stays red to invite
		// a comment.
		commented = AppState.getInstance2().getActionStore()
				.getComment(article.getId()) > 0;
		if (commented) {
			if (commentButton != null) {
				commentButton.setBackgroundResource(R.drawable.pinglun_bg);
			}
			commentCountView.setBackgroundResource(R.drawable.num_bg);
		} else {
			if (commentButton != null) {
				commentButton.setBackgroundResource(R.drawable.pinglun_red_bg);
			}
			commentCountView.setBackgroundResource(R.drawable.num_red_bg);
		}

		if (forceCollected) {
			collected = true;
		} else {
			collected = AppState.getInstance2().getCollectStore()
					.isCollected(article.getId());
		}
		if (collected) {
			if (collectButton != null) {
				collectButton.setBackgroundResource(R.drawable.collate_yes);
			}
			if (collectIcon != null) {
				collectIcon.setImageResource(R.drawable.collate_yes);
			}
		} else {
			if (collectButton != null) {
				collectButton.setBackgroundResource(R.drawable.collate_no);
			}
			if (collectIcon != null) {
				collectIcon.setImageResource(R.drawable.collate_no);
			}
		}

		// A stored vote disables the matching button, so each article takes at most one like and
		// one dislike, even across visits.
		liked = AppState.getInstance2().getActionStore()
				.getVotes(article.getId(), true) > 0;
		disliked = AppState.getInstance2().getActionStore()
				.getVotes(article.getId(), false) > 0;
		if (likeButton != null) {
			likeButton.setEnabled(!liked);
		}
		if (dislikeButton != null) {
			dislikeButton.setEnabled(!disliked);
		}
	}

	// 替换视频连接
	private String replaceIframes(String html) {
		// Each pass replaces the first remaining iframe. For <p><iframe src="a.mp4"></iframe></p>,
		// start is 3, "</iframe>" starts at 23, and end + 9 (its length) gives 32, so the whole
		// tag is cut and its src value a.mp4 goes into the image's callPlay argument. The loop
		// stops at the first iframe that has no closing tag or no src, and that iframe and any
		// later ones stay unchanged.
		while (html.indexOf("<iframe") != -1) {
			int start = html.indexOf("<iframe");
			int end = html.indexOf("</iframe>", start);
			if (end == -1) {
				break;
			}
			String iframStr = html.substring(start, end + 9);
			String img = "<img  id=\"img\" name=\"img\" onClick=\"window.jstojava.callPlay('#Parameter#')\" src=\"http://res.example/others/video.png\"/>";
			String[] arr = iframStr.split("src=\"");
			if (arr.length < 2) {
				break;
			}
			img = img.replace("#Parameter#",
					escapeJsString(arr[1].split("\"")[0]));
			// String.replace swaps every identical copy of this iframe at once, and each pass
			// removes at least one "<iframe", so the loop ends.
			html = html.replace(iframStr, img);
		}
		return html;
	}

	// 将属性值转为可放入单引号JS字符串的形式
	private static String escapeJsString(String attrValue) {
		String text = Html.fromHtml(attrValue).toString();
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
					|| (c >= '0' && c <= '9') || c == '.' || c == '/'
					|| c == ':' || c == '-' || c == '_') {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	/**
	 * Opens comment view 12, handing it the comments and listType from the last server reply. It
	 * marks the article as commented, both locally and in the action store, as soon as that view
	 * opens.
	 */
	private void onComment() {
		Analytics.onEvent(getContext(), "8", "Comment");
		BaseView vb = AppState.getInstance2().getViewFlipper()
				.showView(12);
		if (vb instanceof ArticleCommentView) {
			((ArticleCommentView) vb).setComments(article.getId(), comments, listType);
		}
		commented = true;
		AppState.getInstance2()
				.getActionStore()
				.saveAction(article.getId(), false, false, true);
		if (commentButton != null) {
			commentButton.setBackgroundResource(R.drawable.pinglun_bg);
		}
		commentCountView.setBackgroundResource(R.drawable.num_bg);
	}

	private void share() {
		ShareData shareData = new ShareData(getContext(), article.getTitle(),
				article.getCategoryId(), article.getSubId());
		shareData.share();
	}

	/**
	 * Does nothing when no article is loaded. Collecting also sends a save action to the server,
	 * while un-collecting only removes the local entry. For example, a count of 1 drops to 0 on
	 * un-collect and the count view is hidden.
	 */
	private void toggleCollect() {
		if (article != null) {
			if (collected) {
				Analytics.onEvent(getContext(), "8", "Collect-off");
				collected = false;
				collectCount--;
				ArticleInfo.Builder builder = ArticleInfo.newBuilder(article);
				builder.setCollectCount(collectCount);
				article = builder.build();

				if (collectButton != null) {
					collectButton.setBackgroundResource(R.drawable.collate_no);
				}
				if (collectIcon != null) {
					collectIcon.setImageResource(R.drawable.collate_no);
				}
				CommonUtils.showToast(getContext(), getContext().getString(
						R.string.article_quxiao_shoucang), Gravity.CENTER, 0, 0,
						0);
				AppState.getInstance2().getCollectStore()
						.removeCollect(article.getId());
			} else {
				Analytics.onEvent(getContext(), "8", "Collect-on");
				collected = true;
				collectCount++;
				ArticleInfo.Builder builder = ArticleInfo.newBuilder(article);
				builder.setCollectCount(collectCount);
				article = builder.build();

				if (collectButton != null) {
					collectButton.setBackgroundResource(R.drawable.collate_yes);
				}
				if (collectIcon != null) {
					collectIcon.setImageResource(R.drawable.collate_yes);
				}
				collectCountView.setVisibility(View.VISIBLE);
				CommonUtils.showToast(getContext(), getContext().getString(
						R.string.article_shoucang), Gravity.CENTER, 0, 0,
						0);
				AppState.getInstance2().getCollectStore()
						.addCollect(article);
				AppState
						.getInstance2()
						.getRequestSender()
						.sendAction(article.getId(),
								ObjectInfo.E_Action_Save);
			}
			collectCountView.setText(collectCount + "");
			if (collectCount <= 0) {
				collectCountView.setVisibility(View.INVISIBLE);
			} else {
				collectCountView.setVisibility(View.VISIBLE);
			}
			// View.post queues the store writes behind the current click, after the article field
			// already holds the new count.
			post(new CollectSyncTask(this));
		}
	}

	/**
	 * The disliked flag lets this run once per article. The count is raised, the article is
	 * rebuilt with it, and the server is told. The DislikeSyncTask then persists the rebuilt
	 * article.
	 */
	private void dislike() {
		if (!disliked) {
			Analytics.onEvent(getContext(), "8", "Down");
			dislikeCount++;
			dislikeCountView.setText(dislikeCount + "");
			ArticleInfo.Builder builder = ArticleInfo.newBuilder(article);
			builder.setDislikeCount(dislikeCount);
			article = builder.build();

			dislikeCountView.setVisibility(View.VISIBLE);
			disliked = true;
			CommonUtils.showToast(
					getContext(),
					getContext().getString(R.string.article_cai_already),
					Gravity.CENTER, 0, 0, 0);
			if (dislikeButton != null) {
				dislikeButton.setEnabled(false);
			}

			AppState
					.getInstance2()
					.getRequestSender()
					.sendAction(article.getId(), ObjectInfo.E_Action_Bad);
			post(new DislikeSyncTask(this));
		}
	}

	/**
	 * Same sequence as dislike, but for the like count and LikeSyncTask.
	 */
	private void like() {
		if (!liked) {
			Analytics.onEvent(getContext(), "8", "Up");
			likeCount++;
			likeCountView.setText(likeCount + "");
			likeCountView.setVisibility(View.VISIBLE);
			ArticleInfo.Builder builder = ArticleInfo.newBuilder(article);
			builder.setLikeCount(likeCount);
			article = builder.build();

			liked = true;
			CommonUtils.showToast(getContext(),
					getContext().getString(R.string.article_ding_already),
					Gravity.CENTER, 0, 0, 0);
			if (likeButton != null) {
				likeButton.setEnabled(false);
			}
			AppState
					.getInstance2()
					.getRequestSender()
					.sendAction(article.getId(), ObjectInfo.E_Action_Good);
			post(new LikeSyncTask(this));
		}
	}

	/**
	 * Joins the asset's lines with no separator, so line breaks are lost. If reading fails, the
	 * exception is printed and the text read so far is returned, which may be empty.
	 */
	public String readAsset(String fileName) {
		String jsCode = "";
		BufferedReader bufferedReader = null;
		try {
			InputStreamReader isr = new InputStreamReader(getResources()
					.getAssets().open(fileName));
			bufferedReader = new BufferedReader(isr);
			String line = "";
			while ((line = bufferedReader.readLine()) != null) {
				jsCode += line;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return jsCode;
	}

	/**
	 * Must run before onTransAnimEnd. The cached article may be null, and onTransAnimEnd then
	 * requests the article by this id. isXF goes to the base class's mIsXF.
	 */
	public void loadArticle(boolean isXF, int id, int minDate) {
		this.mIsXF = isXF;
		this.articleId = id;
		this.article = AppState.getInstance2().getArticleStore()
				.getArticle(id);
		this.minDate = minDate;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Carries an ArticleDetailResponse. A non-success result only shows an error toast and
		// closes the dialog, leaving the old article in place. On success the article is rendered
		// and saved back to the article store.
		case 13:
			int resultCode = ErrorToastHandler.getResult(msg);
			if (resultCode != ResultCode.Succ.getNumber()) {
				ErrorToastHandler.showErrorToast(getContext(), resultCode);
				removeProgressDialog();
				break;
			}
			ArticleDetailResponse response = (ArticleDetailResponse) msg.obj;
			article = response.getArticleInfo();
			tipText = response.getErrorMsg();
			comments = response.getCommentsList();
			listType = response.getTotal();
			renderArticle(false);
			AppState.getInstance2().getArticleStore().saveArticle(article);
			removeProgressDialog();
			break;

		// Cases 502 and 503 post the article title through the login helper, with a progress
		// dialog around the call.
		case 15:
			GetCommentResponse comment = (GetCommentResponse) msg.obj;
			comments = comment.getCommentsList();
			listType = comment.getPageCount();
			break;

		case 502:
			showProgressDialog(R.string.loading_tip);
			AppState
					.getInstance2()
					.getLoginHelper()
					.postTencentShare(article.getTitle(), "", "");
			removeProgressDialog();
			break;

		case 503:
			showProgressDialog(R.string.loading_tip);
			AppState
					.getInstance2()
					.getLoginHelper()
					.postSinaStatus(article.getTitle(), "", "");
			removeProgressDialog();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivXFBack:
			AppState.getInstance2().getViewFlipper().getPreviousView();
			break;
		case R.id.ivXFClose:
			AppState.getInstance2().getHandler()
					.obtainMessage(514)
					.sendToTarget();
			break;

		// Each action is reachable from either its row container or its inner button id.
		case R.id.rlDing:
			like();
			break;

		case R.id.btnDing:
			like();
			break;

		case R.id.rlCai:
			dislike();
			break;

		case R.id.btnCai:
			dislike();
			break;

		case R.id.rlComment:
			onComment();
			break;

		case R.id.btnComment:
			onComment();
			break;

		case R.id.ivFenXiang:
			share();
			break;

		case R.id.btnCollage:
			toggleCollect();
			break;

		case R.id.rlShare:
			share();
			break;

		case R.id.rlCollate:
			toggleCollect();
			break;
		}
	}

	@Override
	public void onOrientationChanged(int orientation) {
	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onViewResume() {
		if (article != null) {
			int count;
			// Uses the larger count. With maxCommentCount 5 and an article count of 3, it shows 5
			// and saves a copy with count 5 to the article store.
			if (ArticleDetailView.maxCommentCount > article.getCommentCount()) {
				count = ArticleDetailView.maxCommentCount;
			} else {
				count = article.getCommentCount();
			}
			if (count > 0) {
				commentCountView.setText(count + "");
				commentCountView.setVisibility(View.VISIBLE);
				ArticleInfo.Builder builder = article.toBuilder();
				builder.setCommentCount(count);
				ArticleInfo info = builder.build();
				AppState.getInstance2().getArticleStore().saveArticle(info);
			}
		}
	}

	@Override
	public void onViewPause() {
	}

	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();
		showProgressDialog(R.string.loading_tip);
		// Fetches when nothing is cached or the cache is older than minDate. With minDate 0, any
		// cached article with a non-negative time is rendered from cache by RenderArticleTask,
		// which also closes the dialog opened here.
		if (article == null || article.getTime() < minDate) {
			// A negative network type is read as no connection, so the dialog is closed and a
			// toast is shown instead of sending a request.
			if (NetworkUtils.getNetworkType(getContext()) < 0) {
				removeProgressDialog();
				CommonUtils.showToast(getContext(), getContext().getString(
						R.string.network_error), Gravity.CENTER, 0, 0,
						0);
			} else {
				AppState
						.getInstance2()
						.getRequestSender()
						.requestArticle(articleId, 0);
			}
		} else {
			post(new RenderArticleTask(this));
		}
	}
}
