/*
 * Shows one user's profile: avatar, name, ID, four activity counts, badges and the posts they
 * asked. setUser stores the PostAttachment, and when the flipper's transition animation ends a
 * progress dialog appears and refreshUserInfo runs 50 ms later, filling the views from that user
 * and requesting the post list. handleMessage then refills postList, which PostListAdapter shows,
 * and removes the dialog; it also draws a downloaded avatar if it matches the current user. On the
 * viewer's own profile the report button becomes an exit button.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldaro.library.ui.ITOViewFlipperCommon;
import com.seldaro.library.widget.MyListView;
import com.seldaro.luobo2gl.R;

import java.util.ArrayList;
import java.util.List;

public class UserInfoView extends FlipperViewBase implements View.OnClickListener {
	
	private PostAttachment user;
	
	private PostListAdapter adapter;
	
	private TextView noPostView, noRewardView;
	
	private Button askButton, answerButton, adoptButton, beAdoptedButton;
	private TextView idView, dsView, nameView;
	private ImageView avatarView;
	private LinearLayout badgeContainer;
	
	private MyListView listView;
	
	/**
	 * Passed to PostListAdapter.setItems and read by UserInfoItemClickListener; handleMessage
	 * clears and refills this same list instead of replacing it.
	 */
	List postList = new ArrayList();
	private Button reportButton;
	/**
	 * The layout's label, saved so refreshUserInfo can restore it after showing the exit label on
	 * the viewer's own profile.
	 */
	private CharSequence reportLabel;
	
	public UserInfoView(Context context, ITOViewFlipperCommon viewFlipper) {
		super(context, viewFlipper);
		
		// 50 is the id that UserAvatarClickListener and UserListItemClickListener pass to showView
		// to reach this page.
		mViewId = 50;
		mInflater.inflate(R.layout.bbs_userinfo, this);
		
		initViews();
	}
	
	private void initViews() {
		noPostView = (TextView)findViewById(R.id.tvFaQiNoContent);
		noRewardView = (TextView)findViewById(R.id.tvXunZhangNoContent);
		
		avatarView = (ImageView)findViewById(R.id.ivHead);
		nameView = (TextView)findViewById(R.id.tvName);
		idView = (TextView)findViewById(R.id.tvId);
		
		askButton = (Button)findViewById(R.id.btnNumTiWen);
		answerButton = (Button)findViewById(R.id.btnNumHuiDa);
		adoptButton = (Button)findViewById(R.id.btnNumCaiNa);
		beAdoptedButton = (Button)findViewById(R.id.btnNumBeiCaiNa);
		
		badgeContainer = (LinearLayout)findViewById(R.id.layoutContainerXZ);
		
		dsView = (TextView)findViewById(R.id.tvDS);
		
		reportButton = (Button)findViewById(R.id.btnJuBao);
		reportButton.setOnClickListener(this);
		reportLabel = reportButton.getText();
		
		adapter = new PostListAdapter(this, getContext());
		adapter.setItems(postList);
		
		listView = (MyListView)findViewById(R.id.listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new UserInfoItemClickListener(this));
	}
	
	/**
	 * Does nothing until setUser has stored a user; runs from UserInfoLoadRunnable.
	 */
	final void refreshUserInfo() {
		if (user == null)
			return;
		
		String key = user.getAvatarUrl().replaceAll(":", "").replaceAll("/", "");
		avatarView.setTag(key);
		// Type 13 is the avatar type: UserListView requests avatars with it, and handleMessage
		// only draws bitmaps of that type.
		Bitmap bitmap = ImageFileCache.loadBitmap(key, 13);
		if (bitmap != null) {
			avatarView.setImageBitmap(CommonUtils.roundCorners(bitmap,
					0xFFF59C48));
		} else {
			avatarView.setImageResource(R.drawable.head_bg);
		}
		nameView.setText(user.getNickName());
		idView.setText("ID：" + user.getId());
		
		askButton.setText(user.getAskCount() + "提问");
		answerButton.setText(user.getAnswerCount() + "回答");
		adoptButton.setText(user.getAdoptCount() + "采纳");
		beAdoptedButton.setText(user.getBeAdoptedCount() + "被采纳");
		
		// The badge area and the title row are reset first because the page is reused for
		// different users, and only a type 4 badge turns the title row back on.
		badgeContainer.removeAllViews();
		findViewById(R.id.tvDSTitle).setVisibility(View.GONE);
		dsView.setVisibility(View.GONE);
		// Badge types 2, 3 and 4 each add one inflated row and any other type adds none, so fewer
		// rows than getBadgeCount can appear.
		for (int i = 0; i < user.getBadgeCount(); ++i) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.bbs_userinfo_xunzhang, null);
			ImageView ivHead = (ImageView)view.findViewById(R.id.ivHead);
			ImageView ivHeadFlag = (ImageView)view.findViewById(R.id.ivHeadFlag);
			TextView tvName = (TextView)view.findViewById(R.id.tvName);
			ForumUserFlag flag = user.getBadge(i);
			if (flag.getFlagType() == 2) {
				ivHead.setImageResource(R.drawable.icon_bbs_logo_guan);
				ivHeadFlag.setImageResource(R.drawable.icon_bbs_headflag_guan);
				tvName.setText(getContext().getString(R.string.bbs_accoutn_guan));
				badgeContainer.addView(view);
			} else if (flag.getFlagType() == 4) {
				ivHead.setImageResource(R.drawable.icon_bbs_logo_shen);
				ivHeadFlag.setImageResource(R.drawable.icon_bbs_headflag_shen);
				tvName.setText(getContext().getString(R.string.bbs_game_dashen));
				badgeContainer.addView(view);
				
				TextView tvDSTitle = (TextView)findViewById(R.id.tvDSTitle);
				tvDSTitle.setVisibility(View.VISIBLE);
				dsView.setVisibility(View.VISIBLE);
				dsView.setText(flag.getDashenTitle());
			} else if (flag.getFlagType() == 3) {
				// A type 3 badge image is looked up under the file name of its URL; on a miss the
				// placeholder is shown and a type 1 download is requested.
				String imgKey = CommonUtils.getFileName(flag.getImageUrl());
				Bitmap bitmap2 = ImageFileCache.loadBitmap(imgKey, 1);
				if (bitmap2 != null) {
					ivHead.setImageBitmap(CommonUtils.roundCorners(bitmap2, 0xFFF59C48));
				} else {
					ivHead.setImageResource(R.drawable.head_bg);
					RequestSender dm = AppState.getInstance2().getRequestSender();
					dm.requestBitmap(flag.getImageUrl(), new BitmapEntry(null, null, 1, imgKey));
				}
				tvName.setText(flag.getName());
				ivHeadFlag.setImageResource(R.drawable.icon_bbs_headflag_zhuan);
				badgeContainer.addView(view);
			}
		}
		
		// Driven by the rows actually added, not by getBadgeCount.
		noRewardView.setVisibility(badgeContainer.getChildCount() == 0 ? View.VISIBLE : View.GONE);
		
		RequestSender dm = AppState.getInstance2().getRequestSender();
		// Only page 0 of the user's asked posts is requested; the reply is handled as message 45.
		dm.requestPosts(user.getId(), PostType.E_PostType_Ask, 0);
		
		// Viewing one's own profile turns the report button into an exit button
		if (user.getId() == AppState.getInstance2().getConnection().getUserId()) {
			reportButton.setText(getContext().getString(R.string.exit_btn));
		} else {
			reportButton.setText(reportLabel);
		}
	}

	@Override
	public void onViewPause() {
	}

	@Override
	public void onViewResume() {
	}

	@Override
	public void handleMessage(Message msg) {
		int err = ErrorToastHandler.getResult(msg);
		switch (msg.what) {
		case 45: {
			// Hidden first so it stays visible only for codes 5 and 6.
			noPostView.setVisibility(View.GONE);
			
			// On any failure the list is emptied so the previous user's posts do not linger; codes
			// 5 and 6 show the no-post text, any other code a toast.
			if (err != ResultCode.Succ.getNumber()) {
				postList.clear();
				adapter.notifyDataSetChanged();
				if (err == 6 || err == 5)
					noPostView.setVisibility(View.VISIBLE);
				else
					ErrorToastHandler.showErrorToast(getContext(), err);
				
				removeProgressDialog();
				break;
			}
			
			GetMyArticleListResponse v = (GetMyArticleListResponse)msg.obj;
			// A success without a response object keeps the old list but still ends the progress
			// dialog.
			if (v == null) {
				removeProgressDialog();
				break;
			}
			
			postList.clear();
			postList.addAll(v.getListList());
			adapter.notifyDataSetChanged();
			removeProgressDialog();
			break;
		}
		case 16773122: {
			BitmapEntry entry = (BitmapEntry)msg.obj;
			// Only avatar downloads (type 13) count, and only one whose file name equals the tag
			// set in refreshUserInfo, so a late reply for another user is ignored.
			if (entry.getType() != 13)
				break;
			
			if (entry.getFileName().equals(avatarView.getTag())) {
				byte[] data = entry.getData();
				Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
				avatarView.setImageBitmap(CommonUtils.roundCorners(bmp, 0xFFF59C48));
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onOrientationChanged(int orient) {

	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnJuBao: {
			// Matches the label chosen in refreshUserInfo: on the viewer's own profile this opens
			// view 15 and loads it if it is a UserView; otherwise only a report toast appears.
			if (user.getId() == AppState.getInstance2().getConnection().getUserId()) {
				BaseView view = AppState.getInstance2().getViewFlipper().showView(15);
				if (view instanceof UserView) {
					((UserView) view).loadData();
				}
			} else {
				CommonUtils.showToast(AppContext.getInstance().
					getContext(), getContext().getString(R.string.bbs_userinfo_jubao_msg),
					Gravity.CENTER, 0, 0, 0);
			}
			break;
		}
		}
	}
	
	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();
		
		// The dialog is removed in handleMessage once message 45 arrives.
		showProgressDialog(R.string.loading_tip);
		postDelayed(new UserInfoLoadRunnable(this), 50);
	}
	
	/**
	 * Callers call this right after showView(50); the user is only read when refreshUserInfo runs.
	 */
	public void setUser(PostAttachment user) {
		this.user = user;
	}
}
