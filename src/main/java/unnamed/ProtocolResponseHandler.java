/*
 * Decodes protobuf replies from the server and passes them on to the UI. process reads the command
 * code from arg1 and parses msg.obj as the matching response type. For most commands it wraps the
 * parsed response in a new Message whose what value identifies the reply, then hands it to the
 * view flipper. Some commands only update AppState values, storage or dialogs, and forward
 * nothing. Login and version-check replies share handleLoginResult, which shows the upgrade or
 * reinstall dialogs and reports whether the caller may carry on; a reply that fails to parse ends
 * the call without dispatch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.seldaro.library.ui.ITOViewFlipperCommon;
import com.seldaro.luobo2gl.R;

import java.util.List;

/**
 * Keeps no fields of its own. All state it reads or changes lives in the AppState singleton
 * reached through getInstance2, so every call works on the same connection, request sender and
 * DAOs.
 */
public class ProtocolResponseHandler extends ProtocolMessageHandler {

	/**
	 * Expects msg.arg1 to hold an ApiCommand code and msg.obj the raw reply bytes. handler is used
	 * only to obtain outgoing Messages, so the what value set on each one, not the handler,
	 * identifies the reply.
	 */
	@Override
	public void process(Message msg,Handler handler){
		// The base handler runs before the null check, so it also sees messages whose obj is null,
		// which are dropped here.
		super.process(msg, handler);

		// A null obj leaves no reply body to parse, so the message is logged and nothing is
		// dispatched.
		if (msg.obj == null){
			CommonUtils.logDebug("onReceiveProtocolMessage, obj is null.");
			return;
		}else {

			// 分发消息
			int target = -1;
			// Stays null for commands that only change local state; a null outMessage means
			// nothing reaches the view flipper at the end.
			Message outMessage = null;

			// Every case parses the same byte array as a different protobuf type, so a reply is
			// understood only by the case matching its command code.
			switch(ApiCommand.fromCode(msg.arg1)){
			case Cmd_DefaultLogin:{
				LoginResponse loginResponse = null;
				try {
					loginResponse = LoginResponse.parseFrom((byte[])msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}
				LoginResult code = loginResponse.getResult();

				int userId = loginResponse.getUserId();
				String url = loginResponse.getUrl();
				CommonUtils.logDebug("DefaultLogin succed. result:" + code.getNumber() + ",userId:" + userId + ",url:" + url);

				// handleLoginResult returns false only for the forced-upgrade and reinstall
				// results, which open a blocking dialog; those take the return below without
				// dispatching message 9.
				if(handleLoginResult(code,url,loginResponse.getMessage(),false)){
					Context context = AppState.getInstance2().getContext();
					if(code == LoginResult.E_LoginSuccNormally
							|| code == LoginResult.E_LoginSuccNeedHintUpgrade){
						boolean saveAccount = loginResponse.getSaveAccount();
						// Stores 2 when the server sets saveAccount, otherwise 1.
						AppState.getInstance2().getLoginHelper().setLoginState((saveAccount ? 2 : 1));
						AppState.getInstance2().getConnection().setUserId(userId);
						// The optional flag is read only when present; an absent flag gives false.
						AppState.loggedIn = (loginResponse.hasLoggedInFlag() ? loginResponse.getLoggedInFlag() : false);
						PushHelper.initPush(AppState.getInstance2().getContext());		
						
						// Downloads are refreshed only for login types 0 and 3, while
						// checkDownloads on the next step runs after every successful login.
						if(AppState.getInstance2().getConnection().getLoginType() == 3
								||
						   AppState.getInstance2().getConnection().getLoginType() == 0){
							AppState.getInstance2().getRequestSender().refreshDownloads();
						}
						
						AppState.getInstance2().getRequestSender().checkDownloads();

						// Profile and linked-account data are copied only when the server sets
						// saveAccount; otherwise the connection keeps the values it already held.
						if(saveAccount){
							LoginAccountInfo accountInfo = loginResponse.getAccountInfo();
							// A profile with an empty nickname is ignored entirely: avatar, gender
							// and user id stay unchanged and no welcome toast appears.
							if(accountInfo.hasUserInfo() && !TextUtils.isEmpty(accountInfo.getUserInfo().getNickName())){
								UserInfo userInfo = accountInfo.getUserInfo();
								AppState.getInstance2().getConnection().setNickname(userInfo.getNickName());
								AppState.getInstance2().getConnection().setGender(userInfo.getSex().getNumber());
								AppState.getInstance2().getConnection().setAvatarUrl(userInfo.getAvatarUrl());
								// Overwrites the id stored earlier from the top-level userId with
								// the id inside the profile.
								AppState.getInstance2().getConnection().setUserId(userInfo.getUserId());
								AppState.sharedState = userInfo;
								Toast.makeText(context, "欢迎回来: " + userInfo.getDisplayName(), Toast.LENGTH_SHORT).show();
							}

							List<AccountInfo> accountList = accountInfo.getAccountList();
							// Keeps, per provider, the account with the highest rank. Because &&
							// binds tighter than ||, each test reads (type matches and stored rank
							// is 0) or (type matches and rank is higher). The stored rank is
							// updated inside the loop. With stored rank 0 and Sina accounts ranked
							// 4 then 2, the first is taken because the stored rank is 0, and the
							// second is skipped because 2 is not above 4.
							for (int i = 0; i < accountList.size(); i++) {
								AccountInfo account = accountList.get(i);
								if(account.getAccountType() == AccountType2.Account_Sina
										&& AppState.getInstance2().getConnection().getSinaRank() == 0 ||
										account.getAccountType() == AccountType2.Account_Sina
										&& account.getRank() > AppState.getInstance2().getConnection().getSinaRank()){
									// The Sina account's token goes into setToken, the same slot
									// that a non-empty top-level token overwrites after the loop.
									AppState.getInstance2().getConnection().setSinaId(account.getName());
									AppState.getInstance2().getConnection().setSinaRank(account.getRank());
									AppState.getInstance2().getConnection().setToken(account.getToken());
								}
								else if(account.getAccountType() == AccountType2.Account_Tencent
										&& AppState.getInstance2().getConnection().getTencentRank() == 0 ||
										account.getAccountType() == AccountType2.Account_Tencent
										&& account.getRank() > AppState.getInstance2().getConnection().getTencentRank()){
									// Tencent accounts store their token through setQqToken,
									// separate from the Sina slot.
									AppState.getInstance2().getConnection().setTencentId(account.getName());
									AppState.getInstance2().getConnection().setTencentRank(account.getRank());
									AppState.getInstance2().getConnection().setQqToken(account.getToken());
								}
							}
							// An empty top-level token leaves the Sina token in place. A non-empty
							// one always takes the slot, because it is written after the loop.
							if(!"".equals(loginResponse.getToken())){
								AppState.getInstance2().getConnection().setToken(loginResponse.getToken());
							}
						}
					}
					else if(code == LoginResult.E_LoginFailNeedReVerify
							|| code == LoginResult.E_LoginFailSystemErrorWait){
						CommonUtils.logDebug("要重新授权");
						// Both the re-verify result and the wait-on-system-error result clear the
						// stored third-party type and reopen the login dialog with the
						// re-authorization text.
						AppState.getInstance2().getConnection().clearThirdType();
						AppState.getInstance2().getLoginHelper().showLoginDialog(AppState.getInstance2().getContext().getString(R.string.login_need_re_oauth), null, false);
					}
					else{
						// Any other code that handleLoginResult let through shows a toast with its
						// number filled into login_error.
						Toast.makeText(context, context.getString(R.string.login_error,code.getNumber()), Toast.LENGTH_SHORT).show();
					}

					// -100 is not positive, so this message still goes through dispatchMessage
					// like the -1 cases.
					target = -100;
					// Message 9 carries the whole LoginResponse, the user id in arg1 and 1 in
					// arg2. It is sent for success and failure codes alike once handleLoginResult
					// returned true.
					outMessage = handler.obtainMessage(9);
					ErrorToastHandler.setResult(outMessage, code);
					outMessage.obj = loginResponse;
					outMessage.arg1 = userId;
					outMessage.arg2 = 1;
					
					// Downloads are stopped before the queue is refreshed, and a pending picture
					// is submitted again only after the queue is rebuilt.
					AppState.getInstance2().getRequestSender().stopDownloads();
					AppState.getInstance2().getRequestSender().refreshQueue();
					// Only the first pending picture is submitted here; the rest follow one by one
					// as each successful Cmd_UploadPicToArticle reply submits the next.
					PendingArticle pending = AppState.getInstance2().getUploadPicDao().loadFirstPic();
					if(pending != null){
						AppState.getInstance2().getRequestSender().submitPendingArticle(pending.articleId, pending.floor, PostType.valueOf(pending.postType), pending.imageIndex, pending.imageData, pending.width, pending.height);
					}
				}
				else{
					return;
				}

				break;
			}
			case Cmd_OrdinaryList:{
				OrdinaryListResponse response = null;
				try {
					response = OrdinaryListResponse.parseFrom((byte[]) msg.obj);

				} catch (Exception e) {
					return;
				}

				// Most list and detail replies take this shape: target -1, a fixed what code for
				// the reply kind, the reply's result recorded by ErrorToastHandler.setResult, and
				// the parsed response as obj.
				target = -1;
				outMessage = handler.obtainMessage(11);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetArticleDetail:{
				ArticleDetailResponse response = null;
				try {
					response = ArticleDetailResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(13);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_UserAction:{
				UserActionResponse response = null;
				try {
					response = UserActionResponse.parseFrom((byte[])msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				// The user-action reply is only logged. No message is sent on, so views get no
				// acknowledgment.
				ResultCode code = response.getResult();
				if(code == ResultCode.Succ){
					CommonUtils.logDebug("Cmd_UserAction recive succ");
				}
				else{
					CommonUtils.logDebug("Cmd_UserAction recive fail = " + code.toString());
				}

				break;
			}
			case Cmd_SearchArticle:{
				SearchArticleResponse response = null;
				try {
					response = SearchArticleResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(14);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_PopAd:{
				PopAdResponse response = null;
				try {
					response = PopAdResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				// The pop-up ad is kept only when the reply succeeds, contains an ad and that ad's
				// rank is above 0. Its rank is saved as the pop stat, and the image download
				// starts at once under the name CommonUtils.getFileName gives for its URL.
				if(response.getResult() == ResultCode.Succ){
					if(response.hasPopAd()){
						if(response.getPopAd().getRank() > 0){
							AppState.getInstance2().getConnection().savePop(response.getPopAd());
							AppState.getInstance2().getConnection().setPopStat(response.getPopAd().getRank());
							AppState.getInstance2().getConnection().setPopAdFlag(1);
							AppState.getInstance2().getRequestSender().loadImage(response.getPopAd().getUrl(), new BitmapEntry(null,null, 8, CommonUtils.getFileName(response.getPopAd().getUrl())));
						}
					}
				}
				break;
			}
			case Cmd_CheckVersion:{
				CheckVersionResponse response = null;
				try {
					response = CheckVersionResponse.parseFrom((byte[]) msg.obj);
				} catch (Exception e) {
					return;
				}
				{
					// byUser is true here, so a hint-upgrade result always opens the update
					// dialog, whatever the prompt counter holds.
					LoginResult code = response.getResult();

					boolean cancancel = handleLoginResult(code,response.getUrl(),response.getMessage(),true);
					// The up-to-date toast appears when handleLoginResult returned true for any
					// code other than hint-upgrade. Forced upgrade and reinstall return false and
					// skip it.
					if(cancancel && code != LoginResult.E_LoginSuccNeedHintUpgrade){
						Toast.makeText(AppState.getInstance2().getContext(), R.string.check_version_newest, Toast.LENGTH_SHORT).show();
					}

				}
				// Unlike the login case, message 10 is sent even when handleLoginResult returned
				// false. It carries only the result, with obj left unset.
				outMessage = handler.obtainMessage(10);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				break;
			}
			case Cmd_NewGongLue:{
				NewGongLueResponse checkGLResponse = null;
				try {
					checkGLResponse = NewGongLueResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(12);
				ErrorToastHandler.setResult(outMessage, checkGLResponse.getResult());
				outMessage.obj = checkGLResponse;
				break;
			}
			case Cmd_CheckNum: {
				CheckNumResponse checkResponse = null;
				try {
					checkResponse = CheckNumResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(37);
				ErrorToastHandler.setResult(outMessage, checkResponse.getResult());
				outMessage.obj = checkResponse;
				break;
			}
			case Cmd_BindAccount:{
				BindAccountResponse bindResponse = null;
				try {
					bindResponse = BindAccountResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}
				if(bindResponse.getResult() == ResultCode.Succ){
					CommonUtils.logDebug("Cmd_BindAccount succ");
					// 登录绑定
				}
				break;
			}
			case Cmd_UploadIosDeviceToken:{

				UploadDeviceTokenResponse deviceResponse = null;
				try {
					deviceResponse = UploadDeviceTokenResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}
				if(deviceResponse.getResult() == ResultCode.Succ){
					CommonUtils.logDebug("Cmd_UploadIosDeviceToken succ");
				}
				break;
			}
			case Cmd_CheckResVersion:
			{
				ReplyMessage reply = null;
				try {
					reply = ReplyMessage.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}
				
				target = -1;
				outMessage = handler.obtainMessage(33);
				ErrorToastHandler.setResult(outMessage, reply.getStatus());
				outMessage.obj = reply;
				break;
			}
			case Cmd_Heart: {
				HeartResponse response = null;
				try {
					response = HeartResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}
				// A dialog is shown only for a successful heartbeat whose comment notice has a
				// non-empty user name. HomeView.offlineMsgCount rises by one for each such reply.
				if (response.getResult() == ResultCode.Succ
						&& response.hasCommentNotify() && !TextUtils.isEmpty(response.getCommentNotify().getUserName())) {
					HomeView.offlineMsgCount++;
					CommentNotify comment = response.getCommentNotify();
					// The text is HTML: names and content are wrapped in blue font tags, and the
					// content starts on a new line through <br/>. Direct replies name the replier
					// and the sender's nickname; indirect ones name only the sender. Any other
					// notify type leaves the builder empty.
					StringBuilder builder = new StringBuilder();
					if (comment.getType() == NotifyMsgType.NotifyMsg_directCommentReplied) {
						builder.append("<font color=\"#3A5FCD\">").append(
								comment.getUserName()).append("</font>");
						builder.append("回复了你在");
						builder.append("<font color=\"#3A5FCD\">").append(
								comment.getSender().getNickname()).append(
								"</font>");
						builder.append("的评论");
						builder.append("<font color=\"#3A5FCD\">")
								.append("<br/>").append(
										comment.getContent())
								.append("</font>");
					}else 
						if (comment.getType() == NotifyMsgType.NotifyMsg_IndirectCommentReplied) {
							builder.append("你参与讨论的");
							builder.append("<font color=\"#3A5FCD\">").append(
									comment.getSender().getNickname()).append(
									"</font>");
							builder.append("有了新的评论");
							builder.append("<font color=\"#3A5FCD\">")
									.append("<br/>").append(
											comment.getContent())
									.append("</font>");
						}

					CommonUtils.logDebug("recv heart succ");
					Context context = AppState.getInstance2().getContext();
					ConfirmDialog dialog = new ConfirmDialog(context);
					dialog.setMessage(Html.fromHtml(builder.toString()));
					
					dialog.setCancelable(true);

					// The OK button gets a listener built with this handler, the dialog and the
					// comment; the cancel button gets one built with only the handler and the
					// dialog.
					dialog.setOkButton(R.string.pop_go_read, new OpenPageClickListener(this,dialog,comment));
					dialog.setCancelButton(R.string.pop_next_read, new DismissClickListener(this,dialog));
					dialog.show();
				}
				else if (response.getResult() == ResultCode.NoData) {
					// A NoData reply is logged with the same text as a success and shows nothing.
					CommonUtils.logDebug("recv heart succ");
				}
				break;
			}
			case Cmd_Comment: {
				CommentResponse response = null;
				try {
					response = CommentResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(16);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetComment: {
				GetCommentResponse response = null;
				try {
					response = GetCommentResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(15);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetShareKey: {
				GetShareKeyResponse response = null;
				try {
					response = GetShareKeyResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}
				if (response.getResult() == ResultCode.Succ) {
					// Share fields are written only on success; a failed reply leaves the earlier
					// share values on the connection.
					AppState.getInstance2().getConnection().setShareKey(response.getKey());
					AppState.getInstance2().getConnection().setShareId(response.getId());
					AppState.getInstance2().getConnection().setShareTitle(response.getTitle());
					AppState.getInstance2().getConnection().setShareContent(response.getContent());
					AppState.getInstance2().getConnection().setShareImage(response.getImage());
					AppState.getInstance2().getConnection().setShareScore(response.getScore());
				}
				break;
			}
			case Cmd_GetNotifyList: {
				GetNotifyListResponse response = null;
				try {
					response = GetNotifyListResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(18);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetFamily: {
				GetFamilyResponse response = null;
				try {
					response = GetFamilyResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(19);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_Wallpaper:{
				WallpaperResponse response = null;
				try {
					response = WallpaperResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(20);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_NewLoveAccount: {
				AddAccountResponse response = null;
				try {
					response = AddAccountResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(25);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetLoveAccountList: {
				GetLoveAccountListResponse response = null;
				try {
					response = GetLoveAccountListResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(21);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetMyLoveAccount: {
				GetMyLoveAccountResponse response = null;
				try {
					response = GetMyLoveAccountResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(22);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_LoveAction: {
				LoveActionResponse response = null;
				try {
					response = LoveActionResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(24);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_LoveComment: {
				CommentResponse response = null;
				try {
					response = CommentResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(26);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetLoveCommentList: {
				CommentListResponse response = null;
				try {
					response = CommentListResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(23);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetGiftList: {
				GetGiftListResponse response = null;
				try {
					response = GetGiftListResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(27);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetMyGiftList: {
				GetMyGiftListResponse response = null;
				try {
					response = GetMyGiftListResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(28);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetGift: {
				GetGiftResponse response = null;
				try {
					response = GetGiftResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(29);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetVideoCatalog: {
				GetVideoCatalogResponse response = null;
				try {
					response = GetVideoCatalogResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(30);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetVideoList: {
				GetVideoListResponse response = null;
				try {
					response = GetVideoListResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(31);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetGiftByFilter:
			{
				GetGiftByFilterResponse response = null;
				try {
					response = GetGiftByFilterResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(32);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetGameConfig:
			{
				GetGameConfigResponse response = null;
				try {
					response = GetGameConfigResponse.parseFrom((byte[]) msg.obj);
				} catch (Exception e) {
					return;
				}
				
				target = -1;
				outMessage = handler.obtainMessage(42);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetHomeDynamicData:
			{
				GetHomeDynamicDataResponse response = null;
				try {
					response = GetHomeDynamicDataResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(36);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetFloatBar: {
				GetFloatBarResponse response = null;
				try {
					response = GetFloatBarResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}
				if (response.getResult() == ResultCode.Succ) {
					// The data is saved before the broadcast, so it is already stored when
					// MSG_GET_XF_DATA_SUCC goes out.
					AppState.getInstance2().getXfDataDao().saveData(response);

					// Throwable is caught so a failing broadcast cannot escape process after the
					// data has been stored.
					try{
						Intent intent = new Intent();
						intent.setAction("MSG_GET_XF_DATA_SUCC");
						AppState.getInstance2().getContext().sendBroadcast(intent);
					}catch(Throwable x){
						x.printStackTrace();
					}
				}
				break;
			}
			case Cmd_GetOrdinaryGroup:
			{
				GetOrdinaryGroupResponse response = null;
				try {
					response = GetOrdinaryGroupResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(35);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetArticlesListByBlockId:
			{
				GetArticlesListResponse response = null;
				try {
					response = GetArticlesListResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(40);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetPostArticlesListByArticleId:
			{
				GetPostArticlesListResponse response = null;
				try {
					response = GetPostArticlesListResponse.parseFrom((byte[]) msg.obj);
				} catch (Exception e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(41);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetMyArticleList:
			{
				GetMyArticleListResponse response = null;
				try {
					response = GetMyArticleListResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(45);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_PostArticle:
			{
				PostArticleResponse response = null;
				try {
					response = PostArticleResponse.parseFrom((byte[]) msg.obj);
				} catch (Exception e) {
					// Here a parse failure breaks instead of returning, but outMessage is still
					// null, so nothing is dispatched, as in the other cases.
					break;
				}

				target = -1;
				outMessage = handler.obtainMessage(46);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_UploadPicToArticle:
			{
				UploadPicResponse response = null;
				try {
					response = UploadPicResponse.parseFrom((byte[]) msg.obj);
				} catch (Exception e) {
					break;
				}

				target = -1;
				outMessage = handler.obtainMessage(47);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;

				// The uploaded picture leaves the queue before the next pending one is read back
				// and sent.
				if(response.getResult() == ResultCode.Succ){
					// setPendingArticle receives the topic id, author id, stored picture URL and
					// picture id from the reply.
					CommonUtils.logDebug("上传图片成功. 帖子ID:" + response.getTopicId() + ",主贴ID:" + response.getAuthorId());
					AppState.getInstance2().getUploadPicDao().setPendingArticle(
							response.getTopicId(), 
							response.getAuthorId(), 
							response.getPicture().getUrl(), 
							response.getPicId());
					// Each successful upload triggers at most one further submission, so on this
					// path queued pictures go up one at a time. A failed upload submits nothing
					// further, and the login path above submits the first pending picture again.
					PendingArticle pending = AppState.getInstance2().getUploadPicDao().loadFirstPic();
					if(pending != null){
						AppState.getInstance2().getRequestSender().submitPendingArticle(pending.articleId, pending.floor, PostType.valueOf(pending.postType), pending.imageIndex, pending.imageData, pending.width, pending.height);
					}
				}else{
					CommonUtils.logDebug("上传图片不成功. 帖子ID:" + response.getTopicId() + ",主贴ID:" + response.getAuthorId() + ",错误:" + response.getResult().name());
				}
				break;
			}
			case Cmd_GenGoodArticle:
			{
				GenGoodArticleResponse response = null;
				try {
					response = GenGoodArticleResponse.parseFrom((byte[]) msg.obj);
				} catch (Exception e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(48);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_SpecialGroupList:
			{
				SpecialGroupListResponse response = null;
				try {
					response = SpecialGroupListResponse.parseFrom((byte[]) msg.obj);
				} catch (Exception e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(44);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetForumRank:
			{
				GetForumRankResponse response = null;
				try {
					response = GetForumRankResponse.parseFrom((byte[]) msg.obj);
				} catch (Exception e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(43);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_DBCardComment:
			{
				DBCardCommentResponse response = null;
				try {
					response = DBCardCommentResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(39);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			case Cmd_GetDBCardCommentList:
			{
				GetDBCardCommentListResponse response = null;
				try {
					response = GetDBCardCommentListResponse.parseFrom((byte[]) msg.obj);
				} catch (InvalidProtocolBufferException e) {
					return;
				}

				target = -1;
				outMessage = handler.obtainMessage(38);
				ErrorToastHandler.setResult(outMessage, response.getResult());
				outMessage.obj = response;
				break;
			}
			default:
				target = -1;
				// Unknown commands are not parsed. Message.obtain(msg) copies the incoming
				// message, including what, arg1, arg2 and obj, and forwards the copy unchanged.
				outMessage = Message.obtain(msg);
				break;
			}

			// Delivery needs both a view flipper and an outgoing message; if either is missing,
			// the reply is dropped without notice.
			ITOViewFlipperCommon vf = AppState.getInstance2().getViewFlipper();
			if(vf != null && outMessage != null){
				// Every case here leaves target at -1 or -100, so dispatchMessage is the branch
				// taken; sendMessageToView runs only for positive targets.
				if(target > 0){
					vf.sendMessageToView(outMessage, target);
				}else{
					vf.dispatchMessage(outMessage);
				}
			}
		}
	}
	

	/**
	 * Opens the url in a browser; the update dialogs pass the download address.
	 */
	void openUrl(String url) {
		// Catching Exception also covers a URI that no installed activity can open, which makes
		// startActivity throw instead of crashing the caller.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			AppState.getInstance2().getContext().startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true when the caller may go on with the result and false when a blocking dialog
	 * takes over. byUser marks a check the user started, which skips the prompt throttle below.
	 * message is placed into the dialog text, and url is passed to the listener behind the OK
	 * button.
	 */
	protected boolean handleLoginResult(LoginResult code,final String url,String message,boolean byUser){
		Context context = AppState.getInstance2().getContext();
		boolean ret = false ;

		// The hint-upgrade case has no break, so after its dialog it falls into default and
		// returns true. default sits between cases, but Java still matches the two failure cases
		// by their labels.
		switch(code){
		case E_LoginSuccNeedHintUpgrade:{
			int count = AppState.getInstance2().getConnection().getUpdatePromptCount();
			// Automatic checks prompt only when the stored count is a multiple of 10: counts 0, 10
			// and 20 show the dialog, and counts 1 to 9 do not. The count is read before it is
			// raised.
			if(byUser || (count % 10) == 0){
				ConfirmDialog dialog = new ConfirmDialog(context);
				dialog.setMessage(context.getString(R.string.update_option, message));
				dialog.setCancelable(true);
				
				dialog.setOkButton(R.string.update_ok, new OpenUrlExitListener(this,url,context));
				dialog.setCancelButton(R.string.update_delay, new UpdateLaterClickListener(this,dialog));
				dialog.show();
			}

			// The count rises on every hint-upgrade result, including user-started ones, so a
			// manual check also shifts the schedule of automatic prompts.
			AppState.getInstance2().getConnection().setUpdatePromptCount(count + 1);
			
		}
		// every result without its own dialog lets the caller go on
		default:
			ret = true;
			break;
		// A forced upgrade returns false. Its dialog cannot be cancelled, and its two buttons get
		// OpenUrlFinishListener with the URL and FinishActivityListener.
		case E_LoginFailNeedUpgrade:{
			// Content is a TextView with the app typeface, instead of the setMessage used by the
			// hint dialog.
			TextView view2 = new TextView(context);
			view2.setTypeface(AppState.getInstance2().getTypeface());
			view2.setText(context.getString(R.string.update_force, message));

			ConfirmDialog dialog = new ConfirmDialog(context);
			dialog.setContentView(view2);
			
			dialog.setCancelable(false);
			
			dialog.setOkButton(R.string.update_ok, new OpenUrlFinishListener(this,url,context));
			dialog.setCancelButton(R.string.exit_btn, new FinishActivityListener(this,context));

			dialog.show();
			break;
		}
		// Reinstall also returns false. Its non-cancellable dialog has only an exit button in the
		// cancel position, handled by QuitClickListener.
		case E_LoginFailSystemErrorReInstall:{
			TextView view2 = new TextView(context);
			view2.setTypeface(AppState.getInstance2().getTypeface());
			view2.setText(context.getString(R.string.update_reinstall, message));

			ConfirmDialog dialog = new ConfirmDialog(context);
			dialog.setContentView(view2);
			
			dialog.setCancelable(false);
			
			dialog.setCancelButton(R.string.exit_btn, new QuitClickListener(this,context));

			dialog.show();
			break;
		}
		}
		// ret starts false, so only the default branch, reached by fall-through or by any code not
		// listed, yields true.
		return ret;
	}	
}
