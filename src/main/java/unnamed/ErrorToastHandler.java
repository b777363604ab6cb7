/*
 * Turns failure reports into results the user can see. A static helper shows a short toast for a
 * numeric error code. For a failed request whose obj is an Integer command code, the handler maps
 * the command to the what code its screen expects, marks the message with a network-error result
 * and dispatches it to the view flipper. A failed image is forwarded as a separate message that
 * carries the image data.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import com.seldaro.luobo2gl.R;

public class ErrorToastHandler extends GameMessageHandler {
    /**
     * Codes 2 and 4 to 8 each pick a string resource and reach a single toast at the end. Any
     * other code, such as 3 or -1, shows the sys_error text formatted with that number and returns
     * early, so resId 0 never reaches Toast.
     */
    public static void showErrorToast(final Context context, final int errorCode) {
        int resId = 0;
        switch (errorCode) {
            case 2:
                resId = R.string.fail_error;
                break;
            case 4:
                resId = R.string.network_error;
                break;
            case 5:
                resId = R.string.param_error;
                break;
            case 6:
                resId = R.string.nodata_error;
                break;
            case 7:
                resId = R.string.dirtywords_error;
                break;
            case 8:
                resId = R.string.frenquence_error;
                break;
            default:
                Toast.makeText(context, context.getString(R.string.sys_error, errorCode), Toast.LENGTH_SHORT).show();
                return;
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleMessage(final Message msg) {
        // The base handler sees every message first, before any of the cases below.
        super.handleMessage(msg);
        switch (msg.what) {
            case 16773123:
            case 16773124: {
                // The type of obj decides the kind of failure: an Integer is a command code and
                // ImageData is a failed image. Any other obj is ignored.
                if (msg.obj instanceof Integer) {
                    final int code = ((Integer) msg.obj).intValue();
                    ApiCommand command = ApiCommand.fromCode(code);
                    // A code that matches no ApiCommand is dropped without any dispatch.
                    if (command != null) {
                        Message m = translateMessage(command, msg);
                        if (m != null) {
                            setResult(m,
                                    ResultCode.NetWorkError);
                            AppContext.getInstance().getViewFlipper().dispatchMessage(m);
                        }
                    }
                } else if (msg.obj instanceof ImageData) {
                    CommonUtils.logDebug("get image fault.");
                    // The new message keeps the original ImageData as obj, so the receiving screen
                    // can tell which image failed.
                    Message m = obtainMessage(16773126);
                    m.obj = msg.obj;
                    AppContext.getInstance().getViewFlipper().dispatchMessage(m);
                }
                break;
            }

            case 16773122: {
                // save image.
                ImageFileCache.saveBitmap((BitmapEntry) msg.obj);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Maps a failed command to the message code its screen expects.
     */
    protected Message translateMessage(ApiCommand command, Message msg) {
        // Each listed command maps to a fixed what code; for example, Cmd_GetComment becomes 15
        // and Cmd_GetGiftList becomes 27. Default login also sets arg1 to -1.
        switch (command) {
            case Cmd_NewGongLue: {
                return obtainMessage(12);
            }
            case Cmd_CheckNum: {
                return obtainMessage(37);
            }
            case Cmd_OrdinaryList:
                return obtainMessage(11);

            case Cmd_GetArticleDetail:
                return obtainMessage(13);

            case Cmd_DefaultLogin: {
                Message errorMsg = obtainMessage(9);
                errorMsg.arg1 = -1;
                return errorMsg;
            }

            case Cmd_SearchArticle:
                return obtainMessage(14);

            case Cmd_GetComment:
                return obtainMessage(15);

            case Cmd_Comment:
                return obtainMessage(16);

            case Cmd_GetFamily:
                return obtainMessage(19);

            case Cmd_GetNotifyList:
                return obtainMessage(18);

            case Cmd_Wallpaper:
                return obtainMessage(20);

            case Cmd_GetHomeDynamicData: {
                return obtainMessage(36);
            }

            case Cmd_GetMyLoveAccount: {
                return obtainMessage(22);
            }
            case Cmd_GetLoveAccountList: {
                return obtainMessage(21);
            }
            case Cmd_GetLoveCommentList: {
                return obtainMessage(23);
            }
            case Cmd_LoveAction: {
                return obtainMessage(24);
            }
            case Cmd_NewLoveAccount: {
                return obtainMessage(25);
            }
            case Cmd_LoveComment: {
                return obtainMessage(26);
            }
            case Cmd_GetGiftList: {
                return obtainMessage(27);
            }

            case Cmd_GetMyGiftList: {
                return obtainMessage(28);
            }
            case Cmd_GetGift: {
                return obtainMessage(29);
            }
            case Cmd_GetVideoCatalog: {
                return obtainMessage(30);
            }
            case Cmd_GetVideoList: {
                return obtainMessage(31);
            }
            case Cmd_GetDBCardCommentList:
                return obtainMessage(38);
            case Cmd_DBCardComment:
                return obtainMessage(39);
            // Any other command gets a copy of the incoming message, keeping its what, args and
            // obj.
            default:
                return Message.obtain(msg);
        }
    }
}
