/*
 * Form for adding an account: the user picks an account type and a sex in check rows, fills in the
 * account, nickname and message fields, and then submits or backs out. OK runs
 * submitAccount(true), which checks the input and sends the request. Its result returns as message
 * 25 in handleMessage, which clears the form and the draft on success. The back icon and the back
 * key run submitAccount(false), which stores non-empty input as a draft on the connection object;
 * restoreDraft reads that draft back when the view is built. Message -102 places cards into
 * kpCards by slot, and getKPCards joins their ids for the request.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.util.ArrayList;
import java.util.List;

//添加帐号
public class AccountAddView extends FlipperViewBase implements View.OnClickListener{
	private AccountType accountType;//账号类型
	/**
	 * Package-private so that ShowInputKeyboardTask can reach it and open the keyboard on it.
	 */
	EditText accountEdit;// 帐号输入框
	private EditText nickNameEdit;//昵称输入框
	private EditText infoEdit;//留言框
	/**
	 * Current sex choice. It is sent with the request and stored in drafts, and updateSexCheck
	 * mirrors it in the two check images.
	 */
	private Sex sex;
	private ImageView qqCheck;
	private ImageView weixinCheck;
	private ImageView gameIdCheck;
	private ImageView maleCheck;
	private ImageView femaleCheck;
	/**
	 * Values last read from the edit fields by submitAccount, held between its validation and send
	 * steps.
	 */
	private String accountText;
	private String nickNameText;
	private String infoText;
	/**
	 * Chosen cards as ConfigMessage objects. Screen slot n is index n-1, and containsKpCard keeps
	 * their ids distinct.
	 */
	private final List kpCards = new ArrayList();
	/**
	 * Slot views for cards 1 to 5, drawn by showKpCard and reset by resetKpCardViews.
	 */
	private ImageView kpCardView1;
	private ImageView kpCardView2;
	private ImageView kpCardView3;
	private ImageView kpCardView4;
	private ImageView kpCardView5;

	/**
	 * Inflates the layout and wires the click rows. Sex defaults to female. Any saved draft is
	 * restored after the layout branch runs.
	 */
	public AccountAddView(Context context, ITOViewFlipper flipper) {
		super(context, flipper);
		mViewId = 23;

		mInflater.inflate(R.layout.love_account_add, this);
		((Button)this.findViewById(R.id.btnOK)).setOnClickListener(this);
		this.findViewById(R.id.llQQ).setOnClickListener(this);
		this.findViewById(R.id.llWeixin).setOnClickListener(this);
		this.findViewById(R.id.llNan).setOnClickListener(this);
		this.findViewById(R.id.llNv).setOnClickListener(this);
		this.findViewById(R.id.ivBack).setOnClickListener(this);
		qqCheck = (ImageView)this.findViewById(R.id.ivQQ);
		weixinCheck = (ImageView)this.findViewById(R.id.ivWeixin);
		gameIdCheck = (ImageView)this.findViewById(R.id.ivGameID);
		maleCheck = (ImageView)this.findViewById(R.id.ivNan);
		femaleCheck = (ImageView)this.findViewById(R.id.ivNv);
		sex = Sex.E_Sex_F;

		accountEdit = (EditText)findViewById(R.id.etAccount);
		nickNameEdit = (EditText)findViewById(R.id.etNickName);
		infoEdit = (EditText)findViewById(R.id.etInfo);

		// rlMore shows or hides the optional message section; see onClick.
		findViewById(R.id.rlMore).setOnClickListener(this);


		// The switch value is the constant 17, which matches no case, so the default QQ layout is
		// the one applied.
		switch (17) {
			case 18:
				accountType = AccountType.E_LoveAccountType_QQ;
				findViewById(R.id.llQQ).setVisibility(View.VISIBLE);
				findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
				findViewById(R.id.llGameID).setVisibility(View.GONE);
				((TextView)this.findViewById(R.id.tvInputAccount)).setText(Html.fromHtml(this.getResources().getString(R.string.love_account_add_input_account)));
				accountEdit.setHint(this.getResources().getString(R.string.love_account_add_input_account_tip_land));
				break;

			case 66:
				showSelfAccountLayout();
				break;

			default:
				showQqAccountLayout();
		}
		// After the layout branch, so that the draft's account type is the one kept.
		restoreDraft();
	}

	/**
	 * Layout for the SELF type: shows the game ID row, relabels the nickname field as a server
	 * name, opens the message section and hides its toggle. The check images are not updated here.
	 */
	private void showSelfAccountLayout() {
		accountType = AccountType.E_LoveAccountType_SELF;
		findViewById(R.id.llGameID).setVisibility(View.VISIBLE);
		((TextView)this.findViewById(R.id.tvInputAccount)).setText(Html.fromHtml(this.getResources().getString(R.string.love_account_add_input_account)));
		((TextView)this.findViewById(R.id.tvGameDesc)).setText(Html.fromHtml(this.getResources().getString(R.string.love_account_add_input_account_game_name)));
		accountEdit.setHint(this.getResources().getString(R.string.love_account_add_input_account_tip_name));
		((TextView)this.findViewById(R.id.tvInputNickName)).setText(this.getResources().getString(R.string.love_account_add_input_server_name));
		nickNameEdit.setHint(this.getResources().getString(R.string.love_account_add_input_server_name_tip));


		findViewById(R.id.llInputInfo).setVisibility(View.VISIBLE);
		findViewById(R.id.rlMore).setVisibility(View.GONE);
	}


	/**
	 * Draws the card picture into slot index, counted 1 to 5. A negative index, a null config, a
	 * bitmap that fails to load or any index outside 1 to 5 leaves every view unchanged.
	 */
	private void showKpCard(int index, ConfigMessage configMsg) {
		if (index < 0 || null == configMsg) {
			return;
		}

		Bitmap bm = GamePicLoader.loadBitmap(this.getContext(), CommonUtils.getFileName(configMsg.getPicName()));
		if (null == bm) {
			return;
		}

		switch (index) {
			case 1:
				kpCardView1.setImageBitmap(bm);
				break;

			case 2:
				kpCardView2.setImageBitmap(bm);
				break;

			case 3:
				kpCardView3.setImageBitmap(bm);
				break;

			case 4:
				kpCardView4.setImageBitmap(bm);
				break;

			case 5:
				kpCardView5.setImageBitmap(bm);
				break;

		}
	}

	/**
	 * Reads the three fields, then either sends them (send2Server true) or stores them as a draft.
	 * When sending, an empty account or a missing connection stops with a toast before any
	 * request. The progress dialog opened here is closed by handleMessage case 25.
	 */
	private void submitAccount(boolean send2Server) {
		accountText = accountEdit.getText().toString();
		if (TextUtils.isEmpty(accountText) && send2Server) {
			Toast.makeText(this.getContext(), R.string.love_account_account_none_tip, Toast.LENGTH_LONG).show();
			return;
		}

		// With 17 no case matches, so the card count check is skipped, and an empty kpCards goes
		// out as an empty string.
		switch (17) {
			case 61:
			case 68:
				if (kpCards.size() <= 0 && send2Server) {
					Toast.makeText(this.getContext(), R.string.love_account_account_none_kp_tip, Toast.LENGTH_LONG).show();
					return;
				}

				break;

			default:
				break;
		}


		nickNameText = nickNameEdit.getText().toString();
		// Again no case matches 17, so no nickname check runs and the nickname may be empty.
		switch (17) {
			case 66:
				if (TextUtils.isEmpty(nickNameText)) {
					Toast.makeText(this.getContext(), R.string.love_account_add_input_server_name_tip, Toast.LENGTH_LONG).show();
					return;
				}
				break;

			default:
				//nothing
		}

		infoText = infoEdit.getText().toString();

		if (send2Server) {
			// A negative network type counts as no connection: nothing is sent and no dialog is
			// opened.
			if (NetworkUtils.getNetworkType(this.getContext()) < 0) {
				CommonUtils.showToast(this.getContext(),
						AppState.getInstance2().getContext().getString(R.string.network_error),
						Gravity.CENTER, 0, 0, 0);
				return;
			}

			showProgressDialog(R.string.loading_tip);
			Analytics.logEvent(this.getContext(), "19");
			AppState.getInstance2().getRequestSender().submitAccount(accountType, accountText, sex, nickNameText, infoText, this.getKPCards());
		}
		else {
			// if input is empty, do NOT show any tips!!!
			if (TextUtils.isEmpty(accountText)
					&& TextUtils.isEmpty(nickNameText)
					&& TextUtils.isEmpty(infoText)) {
				// Draft type 0 means no draft and makes restoreDraft return at once, so leaving an
				// empty form discards any older draft.
				AppState.getInstance2().getConnection().setLoveDraftType(0);
			}
			else {
				Toast.makeText(this.getContext(), "已保存草稿", Toast.LENGTH_LONG).show();

				// Type and sex are stored as numbers. restoreDraft maps type 1 and 2 to QQ and WX
				// and sex 1 and 2 to male and female; any other value keeps the current choice.
				AppState.getInstance2().getConnection().setLoveDraftType(accountType.getNumber());
				AppState.getInstance2().getConnection().setLoveDraftAccount(accountText);
				AppState.getInstance2().getConnection().setLoveDraftSex(sex.getNumber());
				AppState.getInstance2().getConnection().setLoveDraftNickname(nickNameText);
				AppState.getInstance2().getConnection().setLoveDraftInfo(infoText);
			}
		}


	}


	/**
	 * Linear scan that matches on id alone, so a different object with the same id counts as
	 * present.
	 */
	private boolean containsKpCard(ConfigMessage _kpCard) {
		boolean result = false;

		for (int i = 0; i < kpCards.size(); i++) {
			ConfigMessage tempCard = (ConfigMessage)kpCards.get(i);
			if (_kpCard.getId() == tempCard.getId()) {
				result = true;
				break;
			}
		}


		return result;
	}



	@Override
	public void handleMessage(Message msg) {
		int errorCode;
		List temp;
		Message kpMsg;
		switch (msg.what) {
			case 25:
				errorCode = ErrorToastHandler.getResult(msg);
				// Success empties the fields and sets draft type 0. Message 507 then goes to view
				// 21, and the flipper returns to the previous view without going through the draft
				// save.
				if (errorCode == ResultCode.Succ.getNumber()) {
					Toast.makeText(this.getContext(), "添加帐号成功", Toast.LENGTH_SHORT).show();
					// reset draft data
					accountEdit.setText("");
					nickNameEdit.setText("");
					infoEdit.setText("");

					switch (17) {
						case 61:
							resetKpCardViews();
							break;

						default:
					}

					AppState.getInstance2().getConnection().setLoveDraftType(0);

					kpMsg = new Message();
					kpMsg.what = 507;
					AppState.getInstance2().getViewFlipper().sendMessageToView(kpMsg, 21);

					AppState.getInstance2().getViewFlipper().getPreviousView();//返回上一界面
				}
				else {
					if (errorCode == ResultCode.Save1.getNumber()) {
						// Account already added: the keyboard reopens on the account field 100 ms
						// later so the user can edit it.
						this.postDelayed(new ShowInputKeyboardTask(this), 100);
						Toast.makeText(this.getContext(), "已添加过这个帐号", Toast.LENGTH_SHORT).show();
					}
					else {
						ErrorToastHandler.showErrorToast(this.getContext(), errorCode);
					}
				}
				// Runs for every result code and closes the dialog opened in submitAccount.
				removeProgressDialog();
				break;



			case -102:
				// arg1 is the 1-based slot the card is meant for, and obj holds the ConfigMessage;
				// a null obj is ignored.
				int pos = msg.arg1;
				if (null == msg.obj) {
					break;
				}

				ConfigMessage newCard = (ConfigMessage)msg.obj;

				// card exist, don't add!
				if (this.containsKpCard(newCard)) {
					Toast.makeText(this.getContext(), "已添加此卡牌", Toast.LENGTH_SHORT).show();
					// Returns instead of breaking; the effect is the same because nothing follows
					// the switch.
					return;
				}

				// 切换卡牌
				if (pos <= kpCards.size()) {
					// The slot already exists, so the list is rebuilt with newCard at index pos-1.
					// For example, cards [A, B] with pos 2 become [A, newCard]. A pos of 0 or less
					// copies the list unchanged.
					temp = new ArrayList();

					for (int i = 0; i < kpCards.size(); i++) {
						if (pos != i + 1) {
							temp.add(kpCards.get(i));
						}
						else {
							temp.add(newCard);
						}
					}

					kpCards.clear();
					kpCards.addAll(temp);
				}
				else {
					// 添加新卡牌
					kpCards.add(newCard);
					// After the append the size is at least 1, so pos becomes the new size: [A, B]
					// with pos 5 becomes [A, B, newCard], drawn in slot 3.
					pos = kpCards.size() == 0 ? 1 : kpCards.size();
				}

				this.showKpCard(pos, newCard);
				break;


			default:
		}
	}


	/**
	 * Default layout: QQ type, llQQ and llWeixin rows shown, game ID row hidden, and the check
	 * images brought in line with the type.
	 */
	private void showQqAccountLayout() {
		accountType = AccountType.E_LoveAccountType_QQ;
		findViewById(R.id.llQQ).setVisibility(View.VISIBLE);
		findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
		findViewById(R.id.llGameID).setVisibility(View.GONE);
		updateAccountTypeCheck();
		((TextView)this.findViewById(R.id.tvInputAccount)).setText(Html.fromHtml(this.getResources().getString(R.string.love_account_add_input_account_land)));
		accountEdit.setHint(this.getResources().getString(R.string.love_account_add_input_account_tip_land));
	}


	// restore the saved draft
	private void restoreDraft() {
		// Draft type 0 means nothing was saved. Any type other than 1 or 2 keeps the layout's
		// type, but the text fields and sex are still restored.
		int type = AppState.getInstance2().getConnection().getLoveDraftType();
		if (type == 0) {
			return;
		}

		if (type == 1) {
			accountType = AccountType.E_LoveAccountType_QQ;
			updateAccountTypeCheck();
		}
		else if (type == 2) {
			accountType = AccountType.E_LoveAccountType_WX;
			updateAccountTypeCheck();
		}


		accountEdit.setText(AppState.getInstance2().getConnection().getLoveDraftAccount());
		type = AppState.getInstance2().getConnection().getLoveDraftSex();
		if (type == 1) {
			sex = Sex.E_Sex_M;
			updateSexCheck();
		}
		else if (type == 2) {
			sex = Sex.E_Sex_F;
			updateSexCheck();
		}

		nickNameEdit.setText(AppState.getInstance2().getConnection().getLoveDraftNickname());
		infoEdit.setText(AppState.getInstance2().getConnection().getLoveDraftInfo());
	}



	//选择账号类型
	private void updateAccountTypeCheck() {
		// Marks exactly one of the three check images yes for QQ, WX or SELF; a null or any other
		// type changes none of them.
		if (accountType == AccountType.E_LoveAccountType_QQ) {//QQ
			qqCheck.setImageResource(R.drawable.love_check_yes);
			weixinCheck.setImageResource(R.drawable.love_check_no);
			gameIdCheck.setImageResource(R.drawable.love_check_no);
		} else if (accountType == AccountType.E_LoveAccountType_WX) {//微信
			weixinCheck.setImageResource(R.drawable.love_check_yes);
			qqCheck.setImageResource(R.drawable.love_check_no);
			gameIdCheck.setImageResource(R.drawable.love_check_no);
		} else if (accountType == AccountType.E_LoveAccountType_SELF) {
			gameIdCheck.setImageResource(R.drawable.love_check_yes);
			qqCheck.setImageResource(R.drawable.love_check_no);
			weixinCheck.setImageResource(R.drawable.love_check_no);
		}
	}


	/**
	 * Marks the female or male image yes and the other no; any other value leaves both unchanged.
	 */
	private void updateSexCheck() {
		if (sex == Sex.E_Sex_F) {//女
			femaleCheck.setImageResource(R.drawable.love_check_yes);
			maleCheck.setImageResource(R.drawable.love_check_no);
		} else if (sex == Sex.E_Sex_M) {// 男
			maleCheck.setImageResource(R.drawable.love_check_yes);
			femaleCheck.setImageResource(R.drawable.love_check_no);
		}
	}




	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.btnOK:
				submitAccount(true);

				break;

			case R.id.ivBack:
				// Save as draft
				this.submitAccount(false);

				// submitAccount(false) has no early return, so the draft is always written or
				// cleared before the view goes back.
				AppState.getInstance2().getViewFlipper().getPreviousView();
				break;

			case R.id.llQQ:
				accountType = AccountType.E_LoveAccountType_QQ;

				// The row hints are fixed strings, unlike the resource hints set by the layout
				// methods.
				accountEdit.setHint("请输入QQ号");
				
				updateAccountTypeCheck();
				break;

			case R.id.llWeixin:
				accountType = AccountType.E_LoveAccountType_WX;
				accountEdit.setHint("请输入微信号");


				updateAccountTypeCheck();
				break;

			case R.id.llGameID:
				accountType = AccountType.E_LoveAccountType_SELF;

				accountEdit.setHint("请输入游戏ID");

				updateAccountTypeCheck();
				break;

			case R.id.llNan:
				sex = Sex.E_Sex_M;
				updateSexCheck();
				break;
				
			case R.id.llNv:
				sex = Sex.E_Sex_F;
				updateSexCheck();
				break;

			case R.id.rlMore:
				// Each tap flips llInputInfo between visible and gone.
				if (this.findViewById(R.id.llInputInfo).getVisibility() == View.VISIBLE) {
					this.findViewById(R.id.llInputInfo).setVisibility(View.GONE);
				} else {
					this.findViewById(R.id.llInputInfo).setVisibility(View.VISIBLE);
				}
				break;

			default:
		}
	}

	private void resetKpCardViews() {
		kpCardView1.setImageResource(R.drawable.db_61_dbkp_add_bg);
		kpCardView2.setImageResource(R.drawable.db_61_dbkp_add_bg);
		kpCardView3.setImageResource(R.drawable.db_61_dbkp_add_bg);
		kpCardView4.setImageResource(R.drawable.db_61_dbkp_add_bg);
		kpCardView5.setImageResource(R.drawable.db_61_dbkp_add_bg);
	}

	/**
	 * Joins card ids in list order with "|" and no trailing separator: ids 3 and 7 give "3|7", and
	 * an empty list gives an empty string.
	 */
	private String getKPCards() {
		StringBuilder builder = new StringBuilder();
		ConfigMessage tempCard;
		for (int i = 0; i < kpCards.size(); i++) {
			tempCard = (ConfigMessage)kpCards.get(i);
			if (i != kpCards.size() - 1) {
				builder.append(tempCard.getId() + "|");
			}
			else {
				builder.append(tempCard.getId());
			}
		}

		return builder.toString();
	}


	@Override
	public void onOrientationChanged(int orientation) {
	}


	@Override
	public void onViewPause() {
		// The keyboard is hidden through infoEdit whenever the view pauses.
		CommonUtils.hideKeyboard(infoEdit);
	}

	@Override
	public void onViewResume() {
	}


	@Override
	public boolean onKeyBackPressed() {
		// Save as draft
		this.submitAccount(false);

		// Every back key press stores or clears the draft first; false is then handed back to the
		// caller.
		return false;
	}

}
