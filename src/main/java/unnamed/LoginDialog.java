/*
 * Login chooser dialog offering two account rows and a cancel button. A tap on rlQQ plays a scale
 * animation first and reaches handleAccountClick through ButtonAnimationListener when the
 * animation ends. A tap on rlSina posts the same message and calls handleAccountClick directly.
 * handleAccountClick closes the dialog and then either opens the authorization view or logs in
 * again with the token, open id and expiry the connection already holds.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

public class LoginDialog extends BaseDialog implements View.OnClickListener {

	private ViewGroup contentView;
	/**
	 * When true, every choice goes through the authorization view, even if it matches the saved
	 * login type.
	 */
	private final boolean fromMain;
	private DialogCallback listener;

	public LoginDialog(Context context,
			DialogCallback listener, String message,
			boolean fromMain) {
		super(context, R.style.DDLDialogStyle);
		contentView = (ViewGroup) LayoutInflater.from(context).inflate(
				R.layout.login, null);
		setContentView(contentView);

		((TextView) findViewById(R.id.tvTip)).setText(message);
		((TextView) findViewById(R.id.tvTip)).setTypeface(AppState.getInstance2()
				.getTypeface());
		((TextView) findViewById(R.id.tvTitle))
				.setTypeface(AppState.getInstance2().getTypeface());
		((TextView) findViewById(R.id.tvSinaTxt))
				.setTypeface(AppState.getInstance2().getTypeface());
		((TextView) findViewById(R.id.tvQQTxt))
				.setTypeface(AppState.getInstance2().getTypeface());
		findViewById(R.id.rlSina).setOnClickListener(this);
		findViewById(R.id.rlQQ).setOnClickListener(this);

		Button cancelButton = (Button) findViewById(R.id.btnCancel);
		cancelButton.setTypeface(AppState.getInstance2().getTypeface());
		cancelButton.setOnClickListener(this);

		this.listener = listener;
		this.fromMain = fromMain;
	}

	/**
	 * getSinaUid must not return null. When it equals the literal YOUR_SINA_UID, the Sina
	 * choice only closes the dialog.
	 */
	final void handleAccountClick(int id) {
		if (id == R.id.rlSina) {
			if (AppState.getInstance2().getConnection()
					.getSinaUid().equals("YOUR_SINA_UID")) {
				dismiss();
				return;
			}
		}

		// Any id other than the two account rows leaves type null, which then differs from any
		// non-null saved login type.
		AccountType2 type = null;
		if (id == R.id.rlSina) {
			type = AccountType2.Account_Sina;
		} else if (id == R.id.rlQQ) {
			type = AccountType2.Account_Tencent;
		}

		dismiss();
		AccountType2 defaultType = AppState.getInstance2()
				.getLoginHelper().getLoginType();
		// Authorization runs when the dialog came from the main screen or the chosen type differs
		// from the saved one. Example: saved type Account_Tencent, rlSina chosen, fromMain false
		// gives authorization with Account_Sina.
		if (fromMain || (defaultType != type)) {

			BaseView baseView = AppState.getInstance2().getViewFlipper()
					.showView(11);
			// startAuth is called only when view 11 turns out to be an OAuthView.
			if (baseView instanceof OAuthView) {
				((OAuthView) baseView).startAuth(
						100, type);
			}
		} else {
			// Otherwise the saved credentials are reused: a progress dialog is shown on the
			// current view before the login request is sent with the saved type.
			AppState
					.getInstance2()
					.getViewFlipper()
					.getCurrent()
					.showProgressDialog(
							R.string.login_kkn_ing);

			String accessToken = AppState.getInstance2()
					.getConnection().getToken();
			String openId = AppState.getInstance2().getConnection()
					.getOpenId();
			int expiresIn = AppState.getInstance2().getConnection()
					.getExpireTime();
			AppState
					.getInstance2()
					.getRequestSender()
					.login(defaultType, openId, accessToken,
							expiresIn);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCancel:
			dismiss();
			break;
		// Unlike rlQQ, this row skips the animation and acts at once.
		case R.id.rlSina:
			Message message = new Message();
			message.what = 505;
			AppState.getInstance2().getViewFlipper().sendMessageToView(message,
					46);
			handleAccountClick(v.getId());
			break;
		case R.id.rlQQ:
			final int accountId = v.getId();
			Animation animation = AnimationUtils.loadAnimation(getContext(),
					R.anim.wave_scale_nav);
			animation
					.setAnimationListener(new ButtonAnimationListener(this, accountId));
			v.startAnimation(animation);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		setCancelable(true);
		setCanceledOnTouchOutside(true);

		// Fixes the window at 253 dp wide, with the height fitting the content.
		getWindow()
				.setLayout(CommonUtils.dpToPx(getContext(), 253.0F), WindowManager.LayoutParams.WRAP_CONTENT);
		getWindow().setWindowAnimations(R.style.ITODialogAnimation);

		// Dims whatever lies behind the dialog to half strength.
		getWindow().getAttributes().dimAmount = 0.5f;
	}
}
