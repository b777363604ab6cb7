/*
 * Implements a side menu panel. The constructor inflates sider_bar, registers this view as the
 * click listener on each row and applies the shared typeface to the labels. onClick records an
 * analytics event, sends a message to the view flipper and then posts a row-specific task 100 ms
 * later. The recommend row differs: it opens a dialog instead. refreshUserInfo redraws the
 * nickname, the unread badge and the avatar from AppState.sharedState and
 * HomeView.offlineMsgCount.
 */
package com.seldaro.luobo2gl.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppState;
import unnamed.Analytics;
import unnamed.BitmapEntry;
import unnamed.CommonUtils;
import unnamed.ContextMenuDialog;
import unnamed.DialogCallback;
import unnamed.HomeView;
import unnamed.ImageFileCache;
import unnamed.SiderBarAboutTask;
import unnamed.SiderBarClearTask;
import unnamed.SiderBarRefreshCollageTask;
import unnamed.SiderBarFamilyTask;
import unnamed.SiderBarFeedbackTask;
import unnamed.SiderBarSmsShareListener;
import unnamed.SiderBarRefreshUserTask;

/**
 * Acts as DialogCallback so that the login dialog opened from the user row reports back to this
 * view.
 */
public class SiderBar extends RelativeLayout implements View.OnClickListener, DialogCallback {

    private ImageView avatarView;
    private TextView nickNameView;
    private TextView msgNumView;
    private final LinearLayout hotLayout;
    private TextView hotView;
    
    private List cachedItems = new ArrayList();
    private List pendingItems = new ArrayList();

    public SiderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sider_bar, this);

        avatarView = (ImageView) findViewById(R.id.ivHead);
        nickNameView = (TextView) findViewById(R.id.tvNickName);
        nickNameView.setTypeface(AppState.getInstance2().getTypeface());

        findViewById(R.id.rlHome).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvHome)).setTypeface(AppState.getInstance2().getTypeface());

        findViewById(R.id.rlCollage).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvCollage)).setTypeface(AppState.getInstance2().getTypeface());

        findViewById(R.id.rlAbout).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvAbout)).setTypeface(AppState.getInstance2().getTypeface());

        findViewById(R.id.rlRecom).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvRecom)).setTypeface(AppState.getInstance2().getTypeface());

        findViewById(R.id.rlFeedback).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvFeedback)).setTypeface(AppState.getInstance2().getTypeface());
        
        findViewById(R.id.rlFamily).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvFamily)).setTypeface(AppState.getInstance2().getTypeface());

        // The user row gets no label typeface here; its nickname and badge views are styled
        // separately.
        findViewById(R.id.rlUser).setOnClickListener(this);

        msgNumView = (TextView) findViewById(R.id.ivMsgNum);
        msgNumView.setTypeface(AppState.getInstance2().getTypeface());
        
        ((TextView) findViewById(R.id.tvHot)).setTypeface(AppState.getInstance2().getTypeface());
        
        hotLayout = (LinearLayout) findViewById(R.id.llHot);
        hotView = (TextView) findViewById(R.id.tvHot);
    }
    
    /**
     * Nothing is read unless AppState.sharedState is set. Without it, the bar falls back to the
     * not-logged-in text and hides both the badge and the avatar.
     */
    public void refreshUserInfo() {
        if (AppState.sharedState != null) {
            String displayName = AppState.sharedState.getNickName();
            // An empty nickname is replaced with the login_no string, which is the same text shown
            // when no one is logged in.
            if ("".equals(displayName)) {
                displayName = getContext().getString(R.string.login_no);
            }
            nickNameView.setText(displayName);

            // The badge shows the raw count, so 3 becomes "3"; a count of zero hides the badge.
            if (HomeView.offlineMsgCount != 0) {
                msgNumView.setVisibility(View.VISIBLE);
                msgNumView.setText(HomeView.offlineMsgCount + "");
            } else {
                msgNumView.setVisibility(View.GONE);
            }

            // The avatar is looked up in the image cache under the file name userId + ".jpg". A
            // cache hit is rounded and shown at once.
            Bitmap bitmap = ImageFileCache.loadBitmap(AppState.getInstance2().getConnection().getUserId() + ".jpg", 2);
            if (bitmap != null) {
                bitmap = CommonUtils.roundCornersWithRadius(bitmap, 50, -680888);
                avatarView.setVisibility(View.VISIBLE);
                avatarView.setImageBitmap(bitmap);
            } else {
                // On a cache miss, a download is requested into a BitmapEntry carrying the same
                // file name the lookup above uses. The avatar view keeps whatever visibility and
                // image it already had.
                AppState.getInstance2().getRequestSender()
                .download(AppState.sharedState.getAvatarUrl(), new BitmapEntry(
                        null, null, 2, AppState.getInstance2().getConnection().getUserId() + ".jpg"));
            }
        } else {
            nickNameView.setText(R.string.login_no);
            msgNumView.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Stays null for the recommend row, which opens a dialog instead of sending a message.
        Message message = null;

        switch (v.getId()) {
            // Opening the user row clears the unread count and hides the badge first, whether or
            // not anyone is logged in.
            case R.id.rlUser:
                Analytics.onEvent(getContext(), "7");
                HomeView.offlineMsgCount = 0;
                msgNumView.setVisibility(View.GONE);
                // Without a logged-in state, the login dialog is shown with this view as its
                // callback and no refresh task is posted. Otherwise the user refresh task runs 100
                // ms after the message.
                if (AppState.sharedState == null) {
                    AppState.getInstance2().getLoginHelper()
                    .showLoginDialog(getContext().getString(R.string.login_default_tip), this, false);
                    message = new Message();
                    message.what = 505;
                   AppState.getInstance2().getViewFlipper().sendMessageToView(message, -100);
                } else {
                    message = new Message();
                    message.what = 505;
                   AppState.getInstance2().getViewFlipper().sendMessageToView(message, -100);
                    postDelayed(new SiderBarRefreshUserTask(this), 100L);
                }
                break;

            case R.id.rlHome:
                Analytics.onEvent(getContext(), "5", "MainView");
                message = new Message();
                message.what = 505;
               AppState.getInstance2().getViewFlipper().sendMessageToView(message, -100);
                // If the flipper already shows a HomeView, the method returns right after the
                // message, so the clear task is skipped.
                if ((AppState.getInstance2().getViewFlipper().getCurrent() instanceof HomeView)) {
                    return;
                }
                postDelayed(new SiderBarClearTask(this), 100L);
                break;

            case R.id.rlCollage:
                Analytics.onEvent(getContext(), "5", "Collect");
                message = new Message();
                message.what = 505;
               AppState.getInstance2().getViewFlipper().sendMessageToView(message, -100);
                // Each task is posted on this view 100 ms after the message, so it runs on the UI
                // thread after the current click handler has returned.
                postDelayed(new SiderBarRefreshCollageTask(this), 100L);
                break;

            case R.id.rlFeedback:
                Analytics.onEvent(getContext(), "5", "Feed");
                message = new Message();
                message.what = 505;
               AppState.getInstance2().getViewFlipper().sendMessageToView(message, -100);
                postDelayed(new SiderBarFeedbackTask(this), 100L);
                break;

            case R.id.rlAbout:
                Analytics.onEvent(getContext(), "5", "About");
                message = new Message();
                message.what = 505;
               AppState.getInstance2().getViewFlipper().sendMessageToView(message, -100);
                postDelayed(new SiderBarAboutTask(this), 100L);
                break;

            // The recommend row sends no message. It opens a two-entry menu, SMS share and cancel,
            // and the choice is handled by SiderBarSmsShareListener.
            case R.id.rlRecom:
                Analytics.onEvent(getContext(), "5", "TuiJian");
                new ContextMenuDialog(getContext(),
                    getContext().getString(R.string.siderbar_tuijian_title),
                    new int[] { R.string.siderbar_tuijian_sms, R.string.cancel },
                    new SiderBarSmsShareListener(this), null).show();
                break;
                
            // This is the last case, so it needs no break. It follows the same pattern as the
            // other rows: the message first, then the delayed task.
            case R.id.rlFamily:
                Analytics.onEvent(getContext(), "5", "Family");
                message = new Message();
                message.what = 505;
                AppState.getInstance2().getViewFlipper().sendMessageToView(message, -100);
                postDelayed(new SiderBarFamilyTask(this), 100L);
	    }
    }
}
