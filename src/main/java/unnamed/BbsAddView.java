/*
 * Composes a question post of 5 to 25 counted characters with up to three attached pictures, then
 * submits it and queues the pictures once the server answers. Each picture slot stores its file
 * path in the ImageView tag, and a null tag means the slot is empty. imageIndex records which slot
 * the picker will fill. Pictures arrive in handleMessage either as a chosen path (521) or as a
 * camera result (520), which uses pendingPhotoPath set by ImagePickerListener. On the post
 * response (46), the tagged pictures are compressed, saved to the upload store, and the first
 * pending one is sent.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.library.ui.ITOViewFlipperCommon;
import com.seldaro.luobo2gl.R;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class BbsAddView extends FlipperViewBase implements View.OnClickListener,DialogCallback{

	EditText contentEdit;
	TextView countText;
	private ImageView image1;
	private ImageView image2;
	private ImageView image3;

	private ImageView delete1;
	private ImageView delete2;
	private ImageView delete3;
	
	/**
	 * File path the camera was told to write to. ImagePickerListener sets it before launching the
	 * capture, and handleMessage clears it when the capture is not confirmed.
	 */
	String pendingPhotoPath;
	
	/**
	 * Slot 0, 1 or 2 that setImage fills. onClick sets it just before the picker opens.
	 */
	private int imageIndex = 0;
	public BbsAddView(Context context, ITOViewFlipperCommon flipper) {
		super(context, flipper);
		mViewId = 52;
		mInflater.inflate(R.layout.bbs_add, this);
		initViews();
	}
	/*
	 * 计算字符串长度
	 */
	final int countChars(String s) {
		// The text is encoded to GB2312 and each byte is read back as one ISO-8859-1 char, so the
		// length equals the byte count: 1 per ASCII letter, 2 per GB2312 Chinese character.
		// Halving and rounding up gives counted characters, e.g. "abc" is 3 bytes, giving 2, and
		// two Chinese characters are 4 bytes, giving 2.
		try {
			s = new String(s.getBytes("gb2312"), "iso-8859-1");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return s.length() % 2 != 0 ? s.length() / 2 + 1 : s.length() / 2;
	}
	private void initViews(){
		contentEdit = (EditText) findViewById(R.id.edtContent);
		countText = (TextView) findViewById(R.id.tvTextNum);
		image1 = (ImageView) findViewById(R.id.ivImage1);
		image2 = (ImageView) findViewById(R.id.ivImage2);
		image3 = (ImageView) findViewById(R.id.ivImage3);
		
		delete1 = (ImageView) findViewById(R.id.ivImageDel1);
		delete1.setOnClickListener(this);
		delete2 = (ImageView) findViewById(R.id.ivImageDel2);
		delete2.setOnClickListener(this);
		delete3 = (ImageView) findViewById(R.id.ivImageDel3);
		delete3.setOnClickListener(this);
		
		findViewById(R.id.rlSubmit).setOnClickListener(this);
		image1.setOnClickListener(this);
		image2.setOnClickListener(this);
		image3.setOnClickListener(this);
		// Initial remaining count, matching the 25-unit limit that ContentTextWatcher updates as
		// the user types.
		countText.setText("25");
		contentEdit.addTextChangedListener(new ContentTextWatcher(this));
	}
	
	private void submitPost(){
		// Network and login are checked before the content, so an offline or logged-out user sees
		// those prompts even with empty text. A null shared state opens the login dialog with this
		// view as the callback.
		if(NetworkUtils.getNetworkType(getContext()) < 0){
			CommonUtils.showToast(getContext(), AppState.getInstance2().getContext().getString(R.string.network_error), Gravity.CENTER, 0, 0, 0);
			return;
		}
		if(AppState.sharedState == null){
			AppState.getInstance2().getLoginHelper().showLoginDialog(getContext().getString(R.string.login_default_tip), this, false);
			return;
		}
		String content = contentEdit.getText().toString();
		int count = countChars(content);
		// The limits use countChars, so 5 to 25 counted units pass; e.g. 12 Chinese characters
		// count 12, and 30 ASCII letters count 15.
		if(TextUtils.isEmpty(content)){
			CommonUtils.showToast(getContext(), "内容不能为空", Gravity.CENTER, 0, 0, 0);
		}else if(count < 5){
			CommonUtils.showToast(getContext(), "提问至少5字!", Gravity.CENTER, 0, 0, 0);
		}else if(count > 25){
			CommonUtils.showToast(getContext(), "请不要超过25字!", Gravity.CENTER, 0, 0, 0);
		}else {
			showProgressDialog(R.string.submiting_tip);
			CommonUtils.hideKeyboard(contentEdit);
			// Builds a top-level question: parent id -1, not anonymous, not hidden, time in Unix
			// seconds, and author data taken from the shared login state.
			Comment2.Builder builder = Comment2.newBuilder();
			builder.setType(0);
			builder.setStatus(0);
			builder.setParentId(-1);
			builder.setContent(content);
			builder.setAnonymous(0); //是否匿名
			builder.setHidden(0);
			builder.setTime((int) (System.currentTimeMillis() / 1000L));
			PostAttachment.Builder attachment = PostAttachment.newBuilder();
			attachment.setUserId(AppState.getInstance2().getConnection().getUserId());
			attachment.setNickName(AppState.sharedState.getNickName());
			attachment.setAvatarUrl(AppState.sharedState.getAvatarUrl());
			builder.setAttachment(attachment.build());
			// Only the number of filled slots goes with the post. The picture bytes are saved
			// later, when the response arrives in handleMessage case 46.
			int imageCount = 0;
			if(image1.getTag() != null){
				imageCount ++;
			}
			if(image2.getTag() != null){
				imageCount ++;
			}
			if(image3.getTag() != null){
				imageCount ++;
			}
			builder.setFlag(0);
			AppState.getInstance2().getRequestSender().submitPost(PostType.E_PostType_Ask, builder.build(), imageCount);
		}
	}
	private void showImagePicker(){
		final String[] items = new String[]{
				getContext().getString(R.string.bbs_add_dialog_camera), 
				getContext().getString(R.string.bbs_add_dialog_albums)
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(getContext().getString(R.string.update_image));
		builder.setItems(items, new ImagePickerListener(this));
		builder.show();
	}
	
	/**
	 * Decodes the file for display and stores the path as the slot tag, which marks the slot as
	 * filled for onClick and for submission. An imageIndex outside 0 to 2 changes nothing.
	 */
	private void setImage(String imageUrl){
		Bitmap bm = CommonUtils.decodeFile(imageUrl);
		switch (imageIndex) {
		case 0:
			image1.setImageBitmap(bm);
			image1.setTag(imageUrl);
			delete1.setImageResource(R.drawable.icon_bbs_add_del);
			break;
		case 1:
			image2.setImageBitmap(bm);
			image2.setTag(imageUrl);
			delete2.setImageResource(R.drawable.icon_bbs_add_del);
			break;
		case 2:
			image3.setImageBitmap(bm);
			image3.setTag(imageUrl);
			delete3.setImageResource(R.drawable.icon_bbs_add_del);
			break;
		}
	}
	
	@Override
	public void onViewResume() {
	}

	@Override
	public void onViewPause() {
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlSubmit:
			submitPost();
			break;
		// A picture and its delete icon share one action. An empty slot opens the picker for that
		// slot. A filled slot is reset to the add placeholder, and its tag is set back to null.
		case R.id.ivImage1:
		case R.id.ivImageDel1:
			if(image1.getTag() == null){
				imageIndex = 0;
				showImagePicker();
			}else{
				image1.setImageResource(R.drawable.btn_bbs_add_addimage);
				delete1.setImageResource(R.drawable.transparent);
				image1.setTag(null);
			}
			
			break;
		case R.id.ivImage2:
		case R.id.ivImageDel2:
			if(image2.getTag() == null){
				imageIndex = 1;
				showImagePicker();
			}else{
				image2.setImageResource(R.drawable.btn_bbs_add_addimage);
				delete2.setImageResource(R.drawable.transparent);
				image2.setTag(null);
			}
			break;
		case R.id.ivImage3:
		case R.id.ivImageDel3:
			if(image3.getTag() == null){
				imageIndex = 2;
				showImagePicker();
			}else{
				image3.setImageResource(R.drawable.btn_bbs_add_addimage);
				delete3.setImageResource(R.drawable.transparent);
				image3.setTag(null);
			}
			break;
		}
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 521: // selected image path
			setImage((String) msg.obj);
			break;
		case 520: // camera capture result
			// Only the BUTTON1 result keeps the photo, which is recompressed in place at quality
			// 80 before display. Any other result drops the pending path.
			if((Integer)msg.obj == DialogInterface.BUTTON1){
				if(pendingPhotoPath != null){
					CommonUtils.compressImageToFile(getContext(), pendingPhotoPath, null, 80);
					setImage(pendingPhotoPath);
				}
			}else{
				pendingPhotoPath = null;
			}
			break;
		case 46:{ // post submit response
			int code = ErrorToastHandler.getResult(msg);
			if (code == ResultCode.Succ.getNumber()) {
				PostArticleResponse response = (PostArticleResponse)msg.obj;
				// Only an Ask response is handled here. The text is cleared, and the article id
				// and floor returned by the server key the saved pictures.
				if(response.getPostType() == PostType.E_PostType_Ask){
					contentEdit.setText("");
					removeProgressDialog();
					int parentId = response.getArticleId();
					int floor = response.getFloor();
					int type = response.getPostType().getNumber();
					ImageView[] images = new ImageView[]{image1,image2,image3};
					// Picture indexes start at 1 and advance only for pictures actually saved, so
					// if slot 1 is empty, slots 2 and 3 save as 1 and 2.
					int index = 1;
					for (ImageView iv : images) {
						if(iv.getTag() instanceof String){
							Bitmap bm = CommonUtils.decodeFile((String) iv.getTag());
							if (bm == null)
								continue;
							ByteArrayOutputStream baos = null;
							byte[] data = null;
							try{
								// Compressed as JPEG at quality 60. An OutOfMemoryError leaves
								// data null, and the picture is skipped without using an index.
								baos = new ByteArrayOutputStream();
								bm.compress(Bitmap.CompressFormat.JPEG, 60, baos);
								data = baos.toByteArray();
							}catch(OutOfMemoryError e){
							}finally{
								try {
									if(baos != null){
										baos.close();
									}
								} catch (Exception e2) {}
							}
							if(data != null){
								AppState.getInstance2().getUploadPicDao().savePic(parentId, floor, type, index++, data, bm.getWidth(), bm.getHeight());
							}
						}
					}
					/**
					 * 提交/更新发布中的数据
					 */
					PendingArticle pa = AppState.getInstance2().getUploadPicDao().loadFirstPic();
					// Sends only the first picture the upload store returns, if there is one.
					if(pa != null){
						AppState.getInstance2().getRequestSender().submitPendingArticle(pa.articleId, pa.floor, PostType.valueOf(pa.postType), pa.imageIndex, pa.imageData, pa.width, pa.height);
					}
					// After the toast, message 522 goes to the app handler (BbsListView reloads
					// page 0 on 522), and the view returns to the previous one.
					CommonUtils.showToast(getContext(), "发贴成功", Gravity.CENTER, 0, 0, 1);
					//刷新列表
					AppState.getInstance2().getHandler().obtainMessage(522).sendToTarget();
				AppState.getInstance2().getViewFlipper().getPreviousView();
				}
			} else {
				// Codes 5 and 6 end without an error toast, but the progress dialog is still
				// removed in every failure case.
				if (code != 6 && code != 5) {
					ErrorToastHandler.showErrorToast(getContext(), code);
				}
				removeProgressDialog();
			}
			
		}
		
			break;

		default:
			break;
		}
	}
	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onOrientationChanged(int orientation) {
	}

	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();
	}
}
