/*
 * Shows the accounts that a filter request returns for one gift and lets each be copied.
 * GiftDetailView sets giftId, params, active and packageName after showing this view.
 * onTransAnimEnd then calls loadAccounts, which sends the request, and handleMessage fills the
 * accounts list that GiftFilterAdapter draws. Copying runs AccountCopyListener, then
 * showCopyDialog, then the confirm or cancel listener, and these read giftId, active and
 * packageName from here.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.seldaro.luobo2gl.ui.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.List;

public class GiftFilterView extends FlipperViewBase implements View.OnClickListener{
	/**
	 * Shared with GiftFilterAdapter, which casts each entry to String. Only handleMessage changes
	 * it.
	 */
	List accounts = new ArrayList();//礼包账号列表
	private ListView listView;
	private GiftFilterAdapter adapter;
	private TextView resultView;
	private TextView accountView;
	private TextView noAccountView;
	private Button getAccountButton;
	private String primaryButtonText;//提示对话框主要按键文字
	private String secondaryButtonText;//提示对话框次要按键文字
	private NormalTitleBar titleBar;
	
	int giftId;
	private GiftRequestParams params;
	
	/**
	 * Holds the package name when the game is installed and the download URL otherwise;
	 * GiftFilterConfirmListener uses it either way.
	 */
	String packageName;
	boolean active = false;

	public GiftFilterView(Context context, ITOViewFlipper flipper) {
		super(context, flipper);
		mViewId = 34;
		mInflater.inflate(R.layout.gift_fliter, this);
		initViews();
	}
	
	private void initViews(){
		listView = (ListView)findViewById(R.id.listView);
		resultView = (TextView)findViewById(R.id.tvFliterResult);
		accountView = (TextView)findViewById(R.id.tvFliterNowAccount);
		getAccountButton = (Button)findViewById(R.id.btnGetAccount);
		noAccountView = (TextView)findViewById(R.id.tvNoAccountTips);
		adapter = new GiftFilterAdapter(this);
		listView.setAdapter(adapter);
		getAccountButton.setOnClickListener(this);
		noAccountView.setOnClickListener(this);
		findViewById(R.id.rlTuCao).setOnClickListener(this);
	}
	
	/**
	 * The button texts are chosen again from active each time, so they follow the latest
	 * setFilterParams.
	 */
	final void showCopyDialog(){
		ConfirmDialog mDialog = new ConfirmDialog(getContext());
		mDialog.setMessage(R.string.gift_copy_key_msg);
		if(active){
			primaryButtonText = getResources().getString(R.string.gift_active_now);
			secondaryButtonText = getResources().getString(R.string.gift_active_after);
		}
		else{
			primaryButtonText = getResources().getString(R.string.game_download);
			secondaryButtonText = getResources().getString(R.string.cancel);
		}
		mDialog.setOkButton(primaryButtonText, new GiftFilterConfirmListener(this , mDialog));
		mDialog.setCancelButton(secondaryButtonText, new GiftFilterCancelListener(this , mDialog));
		mDialog.show();
	}
	
	public void loadAccounts(){
		showProgressDialog(R.string.loading_tip);
		if(titleBar!=null)
		{
			titleBar.setTitle(R.string.gift_filter_info);
		}
		// The reply arrives in handleMessage case 32, which also clears the progress dialog shown
		// above.
		AppState.getInstance2().getRequestSender().getGiftByFilter(giftId, params);
	}
	
	public void setFilterParams(int gid, GiftRequestParams reqParams, boolean active){
		giftId = gid;
		params = reqParams;
		this.active = active;
	}
	
	@Override
	public void handleMessage(Message msg){
		switch (msg.what) {
		case 32:
			int resultCode = ErrorToastHandler.getResult(msg);
			if (resultCode == 1){
				GetGiftByFilterResponse response 
					= (GetGiftByFilterResponse)msg.obj;
				if (response.getSuccess() && response.hasData()){
					// A non-empty list replaces the accounts with clear then addAll, so repeated
					// requests do not duplicate rows. An empty list or a failed reply only swaps
					// the visible panels and keeps the old entries.
					if (response.getGiftList() != null && response.getGiftList().size() > 0){
						resultView.setText(R.string.gift_filter_succ);
						accounts.clear();
						accounts.addAll(response.getGiftList());
						adapter.notifyDataSetChanged();
						noAccountView.setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
					}
					else{
						resultView.setText(R.string.gift_filter_no_data);
						noAccountView.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
					}					
				}
				else{
					resultView.setText(R.string.gift_filter_fail);
					noAccountView.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
			}else{
				// Result 6 shows the no-data text without a toast; other codes also show the error
				// toast.
				if(resultCode == 6) {
					resultView.setText(R.string.gift_filter_no_data);
				} else {
					ErrorToastHandler.showErrorToast(getContext(), resultCode);
					resultView.setText(R.string.gift_filter_fail);
				}
				noAccountView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				// The failure path removes the progress dialog and returns early. The success path
				// and other message types reach the removeProgressDialog call at the end.
				removeProgressDialog();
				return;
			}
			break;
		default:
			break;
		}
		removeProgressDialog();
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
		super.onTransAnimEnd();
		loadAccounts();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnGetAccount:
			Analytics.logEvent(getContext(), "33", String.valueOf(giftId));
			// Sends the same filter request again as loadAccounts does, but leaves the title
			// unchanged.
			showProgressDialog(R.string.loading_tip);
			AppState.getInstance2().getRequestSender().getGiftByFilter(giftId, params);
			break;
		case R.id.rlTuCao:
			Analytics.logEvent(getContext(), "35", String.valueOf(giftId));
			BaseView feedbackView = AppState.getInstance2().getViewFlipper().showView(8);
			((FeedbackView)feedbackView).setFeedbackType(1);
			break;
		default:
			break;
		}
	}
	
	public void setMpackgeName(String packageName){
		this.packageName = packageName;
	}

}
