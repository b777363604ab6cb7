/*
 * A thread's reply screen: a paged list of replies with pull-to-refresh plus a reply box that can
 * carry a picture. setParams supplies the thread, forum and start page. onTransAnimEnd then posts
 * ReloadPageTask, which requests that page. Responses come back through handleMessage, which edits
 * the replies list shared with ReplyListAdapter and calls notifyDataSetChanged. Tapping ivPostTop
 * sets fromTop, which changes what the header and footer pulls load and how arriving pages are
 * merged. The chosen picture's path is kept in picView's tag until a posted reply uploads it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.seldaro.library.ui.ITOViewFlipperCommon;
import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReplyListView extends BaseView implements OnHeaderRefreshListener, OnFooterRefreshListener, View.OnClickListener, DialogCallback {
	
	private PullToRefreshView refreshView;
	
	private ReplyListAdapter replyAdapter;
	
	private ListView listView;
	
	private ImageView picView;
	
	private EditText inputView;
	
	/**
	 * While this is -1, loadPage sends no request, so setParams must run first.
	 */
	private int forumId = -1;
	
	private int threadId;
	
	private int pageIndex;
	
	private int pageCount;
	
	/**
	 * This same list instance is handed to the adapter, so it is edited in place and never
	 * replaced.
	 */
	private List replies = new ArrayList();
	
	/**
	 * Set by the ivPostTop click; nothing in this class sets it back to false.
	 */
	private boolean fromTop = false;
	
	/**
	 * Sent with the first page request and cleared once the first non-top page with replies
	 * arrives, which scrolls the list to the end a single time.
	 */
	private boolean firstLoad = true;
	
	// GB2312 byte length halved and rounded up: a Chinese character counts as one, an ASCII character as half
	private int getTextLength(String input) {
		try {
			// For example, "你好a" is 5 GB2312 bytes, which become 5 chars in ISO-8859-1, so the
			// result is 5/2+1 = 3. If gb2312 is unsupported, the plain char count is used instead.
			input = new String(input.getBytes("gb2312"), "iso-8859-1");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		int length = input.length();
		if (length % 2 != 0) {
			length = length / 2 + 1;
		} else {
			length = length / 2;
		}
		return length;
	}
	
	private void initViews() {
		refreshView = (PullToRefreshView) findViewById(R.id.plRefresh);
		replyAdapter = new ReplyListAdapter(getContext());
		replyAdapter.setItems(replies);
		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(replyAdapter);
		picView = (ImageView) findViewById(R.id.ivPic);
		picView.setOnClickListener(this);
		inputView = (EditText) findViewById(R.id.etInput);
		findViewById(R.id.tvSend).setOnClickListener(this);
		findViewById(R.id.ivPostTop).setOnClickListener(this);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
	}
	
	/**
	 * Asks for each attachment's avatar under the same stripped-URL name and type 13 that
	 * BbsListAdapter reads from the cache. A type-13 BitmapEntry arriving in handleMessage later
	 * refreshes the list.
	 */
	private void preloadAvatars(List posts) {
		if (posts != null && posts.size() > 0) {
			for (int j = 0; j < posts.size(); j++) {
				PostAttachment attachment = ((Comment2) posts.get(j)).getAttachment();
				if (attachment != null) {
					String url = attachment.getAvatarUrl();
					String name = attachment.getAvatarUrl().replaceAll(":", "").replaceAll("/", "");
					AppState.getInstance2().getRequestSender().downloadBitmap(url, new BitmapEntry(null, null, 13, name));
				}
			}
		}
	}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView paramPullToRefreshView) {
		// In top mode a header pull appends the next page unless the last page is already shown;
		// outside top mode it only resets the header.
		if (fromTop) {
			if (pageIndex != pageCount - 1) {
				AppState.getInstance2().getRequestSender().loadReplies(this.forumId, this.threadId, this.pageIndex + 1, false);
			} else {
				refreshView.resetHeader();
			}
		} else {
			refreshView.resetHeader();
		}
	}
	
	final void loadPage() {
		if (forumId != -1) {
			AppState.getInstance2().getRequestSender().loadReplies(forumId, threadId, pageIndex, firstLoad);
		}
	}
	
	@Override
	public void onFooterRefresh(PullToRefreshView paramPullToRefreshView) {
		// In top mode a footer pull reloads page 0, which replaces the whole list. Otherwise it
		// prepends the previous page, or does nothing when page 0 is already shown.
		if (fromTop) {
			AppState.getInstance2().getRequestSender().loadReplies(this.forumId, this.threadId, 0, false);
		} else if (pageIndex < 1) {
			refreshView.resetFooter();
		} else {
			AppState.getInstance2().getRequestSender().loadReplies(this.forumId, this.threadId, pageIndex - 1, false);
		}
	}
	
	@Override
	public void handleMessage(Message paramMessage) {
		// The result code is read once and used by cases 41 and 46.
		int msgCode = ErrorToastHandler.getResult(paramMessage);
		switch (paramMessage.what) {
		case 41:
			// NoData is handled the same way as success.
			if (msgCode == ResultCode.NoData.getNumber() || msgCode == ResultCode.Succ.getNumber()) {
				final GetPostArticlesListResponse response = (GetPostArticlesListResponse) paramMessage.obj;
				if (response == null) {
					return;
				}
				// Paging values change only when the response carries them; otherwise the previous
				// values stay.
				if (response.hasPageIndex()) {
					pageIndex = response.getPageIndex();
					replyAdapter.setPageIndex(pageIndex);
				}
				if (response.hasPageCount()) {
					pageCount = (response.getPageCount());
				}
				replyAdapter.setReply(response.getPost());
				// With no replies, the list is reset to just the thread's own post.
				if (response.getRepliesList() == null || response.getRepliesList().size() == 0) {
					List tempPosts = new ArrayList();
					tempPosts.add(response.getPost());
					preloadAvatars(tempPosts);
					replies.clear();
					replies.add(0, response.getPost());
					replyAdapter.notifyDataSetChanged();
					refreshView.resetHeader();
					refreshView.resetFooter();
				} else {
					preloadAvatars(response.getRepliesList());
					if (fromTop) {
						// Page 0 replaces the list with the post and its replies and scrolls to
						// the top; later pages are appended to the end.
						if (pageIndex == 0) {
							replies.clear();
							replies.add(0, response.getPost());
							replies.addAll(response.getRepliesList());
							replyAdapter.notifyDataSetChanged();
							listView.setSelection(0);
							SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
							String date = sdf.format(new Date());
							refreshView.onRefreshComplete(getResources().getString(R.string.pull_to_refresh_last_time) + date);
							refreshView.resetFooter();
						} else if (pageIndex > 0) {
							replies.addAll(response.getRepliesList());
							replyAdapter.notifyDataSetChanged();
							refreshView.resetHeader();
							refreshView.resetFooter();
						}
						// For example, with pageCount 3 the footer shows "no more" once pageIndex
						// is 2.
						if (pageIndex == pageCount - 1) {
							refreshView.setFooterNoMore();
						}
					} else {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
						String date = sdf.format(new Date());
						refreshView.onRefreshComplete(getResources().getString(R.string.pull_to_refresh_last_time) + date);
						refreshView.resetFooter();
						// Outside top mode, earlier pages go in front. Opening at page 2 and
						// pulling twice gives page 1 prepended, then the post at row 0 and page
						// 0's replies from row 1.
						if (pageIndex == 0) {
							this.replies.add(0, response.getPost());
							this.replies.addAll(1, response.getRepliesList());
						} else {
							this.replies.addAll(0, response.getRepliesList());
						}
						this.replyAdapter.notifyDataSetChanged();
						if (firstLoad) {
							firstLoad = false;
							listView.setSelection(replies.size() - 1);
						}
					}
				}
				removeProgressDialog();
			} else if (msgCode == 6 || msgCode == 5) {
				refreshView.resetHeader();
				refreshView.resetFooter();
				removeProgressDialog();
			} else {
				ErrorToastHandler.showErrorToast(getContext(), msgCode);
				removeProgressDialog();
			}
			break;
		case 46:
			if (msgCode == ResultCode.Succ.getNumber()) {
				PostArticleResponse paResponse = (PostArticleResponse) paramMessage.obj;
				if (paResponse != null && paResponse.getPostType() == PostType.E_PostType_Answer) {
					// A null tag means no picture was chosen, so only the text reply has to be
					// shown.
					if (picView.getTag() == null) {
						picView.setImageResource(R.drawable.bbs_post_pic_normal);
						inputView.setText("");
						replies.addAll(paResponse.getPostsList());
						replyAdapter.notifyDataSetChanged();
						listView.setSelection(replies.size() - 1);
						removeProgressDialog();
					} else {
						int serverPostId = paResponse.getThreadId();
						int serverForumId = paResponse.getForumId();
						int serverPostType = paResponse.getPostType().getNumber();
						String filePath = (String) picView.getTag();
						String destPath = null;
						// A camera shot at picPath was already compressed in case 520 and is used
						// as it is. A gallery file is first compressed into a new capture path.
						if (!filePath.equals(this.picPath)) {
							destPath = ImageFileCache.createCapturePath(".jpg");
							CommonUtils.compressImageToFile(getContext(), filePath, destPath, 100);
						}
						Bitmap bitmap = null;
						if (destPath != null) {
							bitmap = CommonUtils.decodeFile(destPath);
						} else {
							bitmap = CommonUtils.decodeFile(filePath);
						}
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						try {
							// The JPEG at quality 60 is saved with the server's thread id, forum
							// id and post type and image index 1, ready for upload.
							bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
							byte[] data = baos.toByteArray();
							AppState.getInstance2().getUploadPicDao().savePic(serverPostId, serverForumId, serverPostType, 1, data,
									bitmap.getWidth(), bitmap.getHeight());
						} catch (Exception e) {
							e.printStackTrace();
							CommonUtils.showToast(getContext(), "图片上传失败", Gravity.CENTER, 0, 0, 0);
						} finally {
							try {
								if (baos != null) {
									baos.close();
								}
							} catch (Exception e2) {
							}
						}
						
						List posts = paResponse.getPostsList();
						// A full-quality copy is written under the first returned picture's URL,
						// stripped of ':' and '/', in the type-13 cache.
						String key = ((Comment2) posts.get(0)).getPics(0).getUrl().replaceAll(":", "").replaceAll("/", "");
						key = ImageFileCache.buildCachePath(key, 13);
						FileOutputStream fos = null;
						try {
							fos = new FileOutputStream(key);
							bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
						} catch (Exception e3) {
							e3.printStackTrace();
						} finally {
							if (fos != null) {
								try {
									fos.flush();
									fos.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}
						this.replies.addAll(posts);
						this.replyAdapter.notifyDataSetChanged();
						this.listView.setSelection(this.replies.size() - 1);
						inputView.setText("");
						// Clearing the tag and input makes the next reply start with no text and
						// no picture.
						picView.setTag(null);
						picView.setImageResource(R.drawable.bbs_post_pic_normal);
						// After the upload, any pending article held by the UploadPicDao is
						// resent.
						PendingArticle pendingArticle = AppState.getInstance2().getUploadPicDao().loadFirstPic();
						if (pendingArticle != null) {
							// The pending article's fields are passed through unchanged, with the
							// post type rebuilt from its stored number.
							AppState.getInstance2().getRequestSender().resendPendingArticle(pendingArticle.articleId, pendingArticle.floor, PostType.valueOf(pendingArticle.postType), pendingArticle.imageIndex, pendingArticle.imageData, pendingArticle.width, pendingArticle.height);
						}
						removeProgressDialog();
					}
				}
			} else {
				ErrorToastHandler.showErrorToast(getContext(), msgCode);
				removeProgressDialog();
			}
			break;
		case 520:
			int selection = (Integer) paramMessage.obj;
			// -1 keeps the camera file: it is compressed in place at quality 80, shown and tagged.
			// Any other value drops picPath.
			if (selection != -1) {
				picPath = null;
			} else {
				if (picPath != null) {
					CommonUtils.compressImageToFile(getContext(), picPath, null, 80);
					picView.setImageBitmap(CommonUtils.decodeFile(picPath));
					picView.setTag(picPath);
				}
			}
			break;
		case 521:
			// The path arrives ready to use and is shown and tagged without compression.
			String path = (String) paramMessage.obj;
			picView.setImageBitmap(CommonUtils.decodeFile(path));
			picView.setTag(path);
			break;
		case 16773122:
			BitmapEntry bitmapInfo = (BitmapEntry) paramMessage.obj;
			// Type 13 covers avatars, so redrawing lets rows pick up newly cached images.
			if (bitmapInfo.getType() == 13) {
				replyAdapter.notifyDataSetChanged();
			}
			// When the zoom image's tag matches the entry's file name, the downloaded bytes are
			// decoded into it.
			if ((replyAdapter.getZoomImage() != null) && bitmapInfo.getFileName() == replyAdapter.getZoomImage().getTag()) {
				byte[] bytes = bitmapInfo.getData();
				replyAdapter.getZoomImage().setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
			}
			break;
		} 
	}
	
	/**
	 * Checks run in a fixed order: network, login, non-empty text, then length. The progress
	 * dialog appears only after all of them pass.
	 */
	private void sendReply() {

		if (NetworkUtils.getNetworkType(getContext()) < 0) {
			CommonUtils.showToast(getContext(), AppState.getInstance2().getContext().getString(R.string.network_error), Gravity.CENTER, 0, 0, 0);
			return;
		}
		
		if (AppState.sharedState == null) {
			AppState.getInstance2().getLoginHelper().showLoginDialog(getContext().getString(R.string.login_default_tip), this, false);
			return;
		}
		String content = this.inputView.getText().toString();
		if (TextUtils.isEmpty(content)) {
			CommonUtils.showToast(getContext(), "内容不能为空", Gravity.CENTER, 0, 0, 0);
			return;
		}
		int len = this.getTextLength(content);
		// For example, 140 Chinese characters count as 140 and pass, while 281 ASCII characters
		// count as 141 and are rejected.
		if (len > 140) {
			CommonUtils.showToast(getContext(), "请不要超过140字!", Gravity.CENTER, 0, 0, 0);
			return;
		}
		showProgressDialog(R.string.submiting_tip);
		CommonUtils.hideKeyboard(inputView);
		
		Comment2.Builder builder = Comment2.newBuilder();
		builder.setStatus(0);
		builder.setThreadId(threadId);
		builder.setParentId(-1);
		builder.setContent(content);
		builder.setRewardCount(0);
		builder.setAdoptFlag(0);
		// The creation time is in whole seconds.
		builder.setCreateTime((int) (System.currentTimeMillis() / 1000));
		builder.setDeleted(0);
		
		PostAttachment.Builder b = PostAttachment.newBuilder();
		b.setUserId(AppState.getInstance2().getConnection().getUserId());
		b.setNickName(AppState.sharedState.getNickName());
		b.setAvatarUrl(AppState.sharedState.getAvatarUrl());
		builder.setAttachment(b.build());
		// Only the flag is sent here; the picture bytes are handled later, when case 46 arrives.
		int hasImage = 0;
		if (this.picView.getTag() != null) {
			hasImage = 1;
		}
		AppState.getInstance2().getRequestSender().submitPost(PostType.E_PostType_Answer, builder.build(), hasImage);
	}
	
	private void showPicDialog() {
		String[] titles = new String[2];
		titles[0] = getContext().getString(R.string.bbs_add_dialog_camera);
		titles[1] = getContext().getString(R.string.bbs_add_dialog_albums);
		new AlertDialog.Builder(getContext()).setTitle(getContext().getString(R.string.update_image))
		.setItems(titles, new PickImageDialogListener(this)).show();
	}
	
	String picPath;
	
	public ReplyListView(Context contenxt, ITOViewFlipperCommon paramITOViewFlipperCommon) {
		super(contenxt, paramITOViewFlipperCommon);
		// The view id is 48, and initViews needs the layout inflated just before it.
		mViewId = 48;
		mInflater.inflate(R.layout.bbs_replylist, this);
		initViews();
	}
	
	public void setParams(int postId, int forumId, int index) {
		threadId = postId;
		this.forumId = forumId;
		this.pageIndex = index;
		// The adapter is given the same thread and page.
		replyAdapter.setThreadId(threadId);
		replyAdapter.setPageIndex(pageIndex);
	}
	
	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();
		
		showProgressDialog(R.string.loading_tip);
		// The short delay lets the progress dialog appear before the page request starts.
		postDelayed(new ReloadPageTask(this), 50);
	}
	
	@Override
	public void onClick(View paramView) {
		switch (paramView.getId()) {
		case R.id.ivPic:
			showPicDialog();
			break;
		case R.id.tvSend:
			sendReply();
			break;
		case R.id.ivPostTop:
			// From here on, pulls and arriving pages follow top-mode paging.
			fromTop = true;
			showProgressDialog(R.string.loading_tip);
			AppState.getInstance2().getRequestSender().loadReplies(forumId, threadId, 0, false);
			break;
		}
	}
	
	@Override
	public boolean onKeyBackPressed() {
		// Returning false leaves back-key handling to the caller.
		return false;
	}
	
	@Override
	public void onViewPause() {
		
	}
	
	@Override
	public void onViewResume() {
		
	}
	
	@Override
	public void onOrientationChanged(int paramInt) {
		
	}
}
