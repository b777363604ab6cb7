/*
 * Shows one gift's detail page and drives claiming, copying, filtering and sharing it. setGift
 * must be called before the page's transition ends, because onTransAnimEnd calls updateView, and
 * updateView reads gift to set the button states, keyMode, active and the dialog button texts. A
 * tap on the copy button either sends a claim request or copies the held card number, depending on
 * keyMode. The claim reply arrives in handleMessage, which merges it into gift, redraws, and
 * forwards the new gift to another view. The two dialog listeners read gift and active back from
 * this view at click time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 礼包详情页*/
public class GiftDetailView extends FlipperViewBase implements View.OnClickListener{	
	/**
	 * In modeGet the copy button sends a claim request; in modeCopy it puts the card number
	 * already held in gift on the clipboard. updateView chooses the mode.
	 */
	private final int modeGet = 0;							//领取礼包
	private final int modeCopy = 1;							//复制礼包
	
	private ImageView iconView;									//礼包icon
	private TextView titleView;									//标题
	private TextView infoView;									//描述
	private TextView cardView;									//卡号
	private Button copyButton;									//复制按钮
	private Button getGiftButton;
	private RelativeLayout downloadLayout;
	private TextView useServerView;
	private TextView endTimeView;								//到期时间
	private TextView giftContentView;							//礼包内容
	private TextView ptView;
	private TextView ugView;
	private TextView gameInfoView;								//游戏信息
	private Button tuCaoButton;
	
	GiftInfo gift;
	/**
	 * True when the gift's game package is installed. updateView sets it; the confirm listener
	 * reads it, and the filter view receives it, to choose between launching the game and opening
	 * its download link.
	 */
	boolean active = false;
	protected int keyMode = modeGet;
	
	/**
	 * Seconds since the epoch, taken once in the constructor and compared with the gift's start
	 * and end times, which are also seconds. The page is therefore judged against the moment it
	 * was built, not the current clock.
	 */
	private int startTime;
	
	/**
	 * Filled by updateView according to the install state. showGiftDialog only reads them, so
	 * updateView must have run before any dialog opens.
	 */
	private String primaryButtonText;//提示对话框主要按键文字
	private String secondaryButtonText;//提示对话框次要按键文字
	
	private TextView titleLabel;

	public GiftDetailView(Context context, ITOViewFlipper flipper) {
		super(context, flipper);
		mViewId = 27;
		mInflater.inflate(R.layout.gift_detail, this);
		initViews();
		startTime = (int) (System.currentTimeMillis() / 1000);
	}
	
//-----------------------------------------PRIVATE METHODS-----------------------------------------
	
	private void initViews(){
		iconView = (ImageView)findViewById(R.id.ivIcon);
		titleView = (TextView)findViewById(R.id.tvTitle);
		infoView = (TextView)findViewById(R.id.tvInfo);
		cardView = (TextView)findViewById(R.id.tvCard);
		copyButton = (Button)findViewById(R.id.btnCopy);
		useServerView = (TextView)findViewById(R.id.tvUseServer);
		getGiftButton = (Button)findViewById(R.id.btnGetGift);
		downloadLayout = (RelativeLayout)findViewById(R.id.rlDownload);
		tuCaoButton = (Button)findViewById(R.id.btnTuCao);
		copyButton.setOnClickListener(this);
		getGiftButton.setOnClickListener(this);
		downloadLayout.setOnClickListener(this);
		tuCaoButton.setOnClickListener(this);
		
		((TextView)findViewById(R.id.tvEndTimeTitle)).getPaint().setFakeBoldText(true);
		((TextView)findViewById(R.id.tvGiftContentTitle)).getPaint().setFakeBoldText(true);
		((TextView)findViewById(R.id.tvPtTitle)).getPaint().setFakeBoldText(true);
		((TextView)findViewById(R.id.tvUgTitle)).getPaint().setFakeBoldText(true);
		((TextView)findViewById(R.id.tvGameInfoTitle)).getPaint().setFakeBoldText(true);
		
		endTimeView = (TextView)findViewById(R.id.tvEndTime);
		giftContentView = (TextView)findViewById(R.id.tvGiftContent);
		ptView = (TextView)findViewById(R.id.tvPt);
		ugView = (TextView)findViewById(R.id.tvUg);
		gameInfoView = (TextView)findViewById(R.id.tvGameInfo);
		
		findViewById(R.id.flShare).setOnClickListener(this);
	}
	
	/** 领取或复制礼包后弹出的对话框*/
	private void showGiftDialog(int msgId){					
		// msgId 0 shows the claim-success text, with a number inserted in red as HTML; msgId 1
		// shows the copy text; any other value leaves the message unset. Both buttons get
		// listeners that hold this view and dismiss the dialog.
		ConfirmDialog mDialog = new ConfirmDialog(getContext());
		switch (msgId) {
		case 0:
			mDialog.setMessage(Html.fromHtml(String.format(getResources().getString(R.string.gift_get_msg), "<font color=\"#ed5736\">" + 6 + "</font>")));
			break;
		case 1:
			mDialog.setMessage(R.string.gift_copy_key_msg);
			break;

		default:
			break;
		}
		mDialog.setOkButton(primaryButtonText, new GiftDialogConfirmListener(this , mDialog));
		mDialog.setCancelButton(secondaryButtonText, new GiftDialogCancelListener(this , mDialog));
		mDialog.show();
	}
	
	private void share(){
		// Logs the share event with the gift id and shares a message formatted from the gift
		// title.
		Analytics.logEvent(getContext(), "34", String.valueOf(gift.getId()));
		ShareData shareData = new ShareData(getContext(), "", getContext().getString(R.string.game_share_msg, gift.getTitle()), "http://www.gamesite.example/outer/dl?k=17");
		shareData.share();
	}

	
//-----------------------------------------PUBLIC METHODS------------------------------------------
	/** 更新礼包详情页*/
	public void updateView() {
		if(titleLabel!=null)
		{
			titleLabel.setText(gift.getTitle());
		}
		// The icon is looked up in the image cache by a file name derived from its URL. On a miss
		// a download is requested, and iconView keeps whatever image it already had.
		String iconFileNmae= CommonUtils.getFileName(gift.getIconUrl());
		Bitmap iconBitmap = ImageFileCache.loadBitmap(iconFileNmae, 9);
		if(iconBitmap != null){
			iconView.setImageBitmap(iconBitmap);
		}
		else{
			AppState.getInstance2().getRequestSender().requestBitmap(gift.getIconUrl(), 
					new BitmapEntry(null, null, 9, iconFileNmae));
		}
		// The install state sets active and both dialog texts together. Installed gives "activate
		// now / later"; not installed gives "download / cancel".
		if(CommonUtils.isPackageInstalled(getContext(), gift.getPackageName())){
			active = true;
			primaryButtonText = getResources().getString(R.string.gift_active_now);
			secondaryButtonText = getResources().getString(R.string.gift_active_after);
		}
		else{
			active = false;
			primaryButtonText = getResources().getString(R.string.game_download);
			secondaryButtonText = getResources().getString(R.string.cancel);
		}
		titleView.setText(gift.getTitle());
		infoView.setText(gift.getInfo());
		// Button states are picked in priority order: expired, not yet started, sold out,
		// available. For example, with startTime 1000, start 500 and end 900, the first branch
		// shows the disabled "ended" label even if keys remain.
		if(startTime > gift.getEndTime()){
			getGiftButton.setVisibility(View.INVISIBLE);
			copyButton.setText(R.string.gift_end);
			copyButton.setVisibility(View.VISIBLE);
			copyButton.setEnabled(false);
		}
		else if(startTime < gift.getStartTime()){
			getGiftButton.setVisibility(View.INVISIBLE);
			copyButton.setText(R.string.gift_coming_soon);
			copyButton.setVisibility(View.VISIBLE);
			copyButton.setEnabled(false);
		}
		else if(gift.getRemaining() <= 0){
			// Sold out: the filter button appears only when getCanFilter is true. A card number
			// the user already holds can still be copied; otherwise the copy button shows a
			// disabled "over" label and remaining/total in grey.
			if (gift.getCanFilter()){
				getGiftButton.setVisibility(View.VISIBLE);
				getGiftButton.setText(R.string.gift_filter);
			}
			else{
				getGiftButton.setVisibility(View.INVISIBLE);
			}
			cardView.setTypeface(AppState.getInstance2().getTypeface());
			if(gift.hasCardNumber()){
				keyMode = modeCopy;
				cardView.setText(Html.fromHtml("卡号: " + "<font color=\"#2C78F4\">" + 
						gift.getCardNumber() + "</font>"));
				copyButton.setVisibility(View.VISIBLE);
				copyButton.setText(R.string.gift_copy_key);
				copyButton.setEnabled(true);
			}
			else{
				keyMode = modeGet;
				cardView.setText(Html.fromHtml("剩余:" + "<font color=\"#7a7878\">" + 
						gift.getRemaining() + "</font>" + " / " + "<font color=\"#7a7878\">" + gift.getTotal()+ "</font>"));
				copyButton.setVisibility(View.VISIBLE);
				copyButton.setText(R.string.gift_over);
				copyButton.setEnabled(false);
			}
		}
		else{
			// Available: the filter button is hidden, and the copy button copies the held card
			// number or, without one, sends a claim request.
			getGiftButton.setVisibility(View.INVISIBLE);
			if(gift.hasCardNumber()){
				keyMode = modeCopy;
				cardView.setText(Html.fromHtml("卡号: " + "<font color=\"#2C78F4\">" + 
						gift.getCardNumber() + "</font>"));
				copyButton.setVisibility(View.VISIBLE);
				copyButton.setText(R.string.gift_copy_key);
				copyButton.setEnabled(true);
			}
			else{
				keyMode = modeGet;
				cardView.setText(Html.fromHtml("剩余: " + "<font color=\"#2C78F4\">" + 
						gift.getRemaining() + " / " + 
						gift.getTotal() + "</font>"));
				copyButton.setVisibility(View.VISIBLE);
				copyButton.setText(R.string.gift_get_now);
				copyButton.setEnabled(true);
			}
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The seconds are multiplied by 1000L so the product is a long. For example, 1,500,000,000
		// s × 1000 is far beyond the int range and would wrap in int arithmetic.
		String startTimeText = sdf.format(new Date(gift.getStartTime() * 1000L));
		String endTimeText = sdf.format(new Date(gift.getEndTime() * 1000L));
		endTimeView.setText(Html.fromHtml("<font color=\"#ed5736\">" + startTimeText + "</font>" + " 到 " + 
				"<font color=\"#ed5736\">" + endTimeText + "</font>"));
		giftContentView.setText(gift.getContent());
		ptView.setText(gift.getPt());
		useServerView.setText(gift.getUseServer());
		ugView.setText(gift.getUg());
		gameInfoView.setText(gift.getGameInfo());
		tuCaoButton.setVisibility(View.VISIBLE);
	}
	
	public void setGift(GiftInfo gift){
		this.gift = gift;
	}	

//--------------------------------------HANDLE MESSAGE---------------------------
	
	@Override
	public void handleMessage(Message msg){
		switch (msg.what) {
		// Reply to the claim request sent from the btnCopy case of onClick.
		case 29:						//接收到礼包领取的消息
			int resultCode = ErrorToastHandler.getResult(msg);
			if(resultCode == ResultCode.Succ.getNumber()){
				// The success dialog opens on any successful result, before the reply is checked
				// against the gift being shown.
				showGiftDialog(0);
				GetGiftResponse response = (GetGiftResponse) msg.obj;
				// The reply is merged only when it is valid and ready and its gift id matches the
				// current gift. A reply for another gift therefore leaves this page unchanged.
				if(response.getValid() && response.getReady() && (response.getGiftId() == gift.getId())){
					GiftInfo.Builder editor = gift.toBuilder();
					editor.mergeFrom(response.getGiftInfo());
					editor.setValid(true);
					// setRemaining runs after mergeFrom, so the local count minus one (5 becomes
					// 4) overrides any remaining value carried by the merged info.
					editor.setRemaining(gift.getRemaining() - 1);
					gift = editor.build();
					// The gift is rebuilt and then redrawn, so the merged card number and the new
					// count reach the buttons and keyMode.
					updateView();
					// Sends the updated gift to the view with id 25, so that view can pick up the
					// change.
					Message msg1 = new Message();
					msg1.what = 509;
					msg1.obj = gift;
					AppState.getInstance2().getViewFlipper()
					.sendMessageToView(msg1, 25);//传送更新后的礼包信息数据
				}
			} else if (resultCode == 9) {
				CommonUtils.showToast(getContext(), AppState.getInstance2().getContext().getString(R.string.gift_over_tip),
						Gravity.CENTER, 0, 0, 1);
			} else if (resultCode == 10) {
				CommonUtils.showToast(getContext(), AppState.getInstance2().getContext().getString(R.string.gift_fail_time),
						Gravity.CENTER, 0, 0, 1);
			} else if (resultCode == 11) {
				CommonUtils.showToast(getContext(), AppState.getInstance2().getContext().getString(R.string.gift_wuxiao_tip),
						Gravity.CENTER, 0, 0, 1);
			} else {
				ErrorToastHandler.showErrorToast(getContext(), resultCode);
			}
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlDownload://下载
			Analytics.logEvent(getContext(), "23", "Download");
			Analytics.logEvent(getContext(), "28", String.valueOf(gift.getId()));
			ForumUtils.openLink(getContext(), gift.getDownloadUrl());
			break;
		case R.id.flShare:
			share();
			break;
		case R.id.btnRight://分享
			share();
			break;
		case R.id.btnGetGift://筛选
			// Tapping this without login shows the login prompt and does nothing else.
			Analytics.logEvent(getContext(), "32", String.valueOf(gift.getId()));
			if (AppState.sharedState == null)
			{
				AppState.getInstance2().getLoginHelper().showLoginDialog(
						 getContext().getString(R.string.login_default_tip),
						 null,
						 false);
				return;
			}
			// The button is disabled briefly so a quick double tap does not open the filter view
			// twice.
			CommonUtils.disableViewTemporarily(getGiftButton, 1);
			showProgressDialog(getContext().getString(R.string.loading_tip), false);
			// The GiftFilterView constructor sets id 34, so this shows that view. It then receives
			// the gift id, request params and install state.
			BaseView filterView = AppState.getInstance2().getViewFlipper().showView(34);
			if (filterView instanceof GiftFilterView){
				((GiftFilterView)filterView).setFilterParams(gift.getId(), 
						gift.getRequestParams(), active);
				// The filter confirm listener launches packageName when active and opens it as a
				// link otherwise. So it receives the package name when the game is installed and
				// the download URL when it is not.
				if (active){
					((GiftFilterView)filterView).setMpackgeName(gift.getPackageName());
				}
				else{
					((GiftFilterView)filterView).setMpackgeName(gift.getDownloadUrl());
				}
			}
			break;
		case R.id.btnCopy://领取或复制礼包
			// Same login check as the filter button; without login, nothing is claimed or copied.
			if (AppState.sharedState == null)
			{
				AppState.getInstance2().getLoginHelper().showLoginDialog(
						 getContext().getString(R.string.login_default_tip),
						 null,
						 false);
				return;
			}
			if (keyMode == modeGet){
				CommonUtils.disableViewTemporarily(copyButton, 1);
				Analytics.logEvent(getContext(), "23", "Get");
				Analytics.logEvent(getContext(), "26", String.valueOf(gift.getId()));
				showProgressDialog(getContext().getString(R.string.loading_tip), false);//显示进度条对话框
				// The reply to this claim request is handled by case 29 in handleMessage.
				AppState.getInstance2().getRequestSender().getGift(gift.getId(), gift.getRequestParams());
			}
			else if (keyMode == modeCopy){
				CommonUtils.disableViewTemporarily(copyButton, 1);
				Analytics.logEvent(getContext(), "23", "Copy");
				Analytics.logEvent(getContext(), "27", String.valueOf(gift.getId()));
				ClipboardManager clipboard = (ClipboardManager)getContext()
						.getSystemService(Context.CLIPBOARD_SERVICE);
				// Appending "" turns the card number into a String for setText.
				clipboard.setText(gift.getCardNumber() + "");
				showGiftDialog(1);						//复制成功后，弹出对话框
			}
			break;
		case R.id.btnTuCao:
			Analytics.logEvent(getContext(), "35", String.valueOf(gift.getId()));
			BaseView view = AppState.getInstance2().getViewFlipper().showView(8);
			if (view instanceof FeedbackView)
			{
				((FeedbackView)view).setFeedbackType(1);
			}
			break;
		case R.id.flBack:
			AppState.getInstance2().getViewFlipper().getPreviousView();
			break;
		default:
			break;
		}
	}

	@Override
	public void onOrientationChanged(int newOrientation) {
		
	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onViewPause() {
		
	}

	@Override
	public void onViewResume() {
		
	}
	
	@Override
	public void onTransAnimEnd(){
		// The page is redrawn after each transition, so a gift passed through setGift before the
		// page is shown appears here.
		super.onTransAnimEnd();
		updateView();
	}

}
