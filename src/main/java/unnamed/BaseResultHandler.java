/*
 * Base handler for the app's message loop. Its static helpers store and read a protobuf enum
 * result code in a message's data bundle under the key "result". In handleMessage, one code goes
 * to the app manager's process call and stops there. Another shows a parse-error toast with the
 * message id, and another toasts the String carried in obj. Every message except the manager case
 * is then passed on to the shared view flipper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.seldaro.library.ui.ITOViewFlipperCommon;

public abstract class BaseResultHandler extends Handler
{
  public static int getResult(Message paramMessage)
  {
    // A null message, or one without the key, yields 0.
    return paramMessage != null ? paramMessage.getData().getInt("result", 0) : 0;
  }

  public static Message setResult(Message paramMessage, com.google.protobuf.ProtocolMessageEnum paramResultCode)
  {
    // Nothing is written when either argument is null; the same message is returned either way so
    // the call can be chained.
    if ((paramMessage != null) && (paramResultCode != null))
      paramMessage.getData().putInt("result", paramResultCode.getNumber());
    return paramMessage;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    ITOViewFlipperCommon localITOViewFlipperCommon = AppContext.getInstance().getViewFlipper();
    // Stays 1 unless the manager takes the message, and decides below whether the flipper also
    // sees it.
    int i = 1;
    switch (paramMessage.what)
    {
    case 16773121:
      AppContext.getInstance().getManager().process(paramMessage, this);
      i = 0;
      break;
    case 16773125:
      Toast.makeText(AppContext.getInstance().getContext(), AppContext.getInstance().getContext().getString(StringRes.parse_server_msg_error) + " " + "id:" + paramMessage.what, Toast.LENGTH_LONG).show();
      break;
    case 16773129:
      // obj must hold a String for this code, or the cast throws ClassCastException.
      CommonUtils.showToast(AppContext.getInstance().getContext(), (String)paramMessage.obj, Gravity.CENTER, 0, 0, 1);
      break;
    default:
      break;
    }
    // everything not consumed above goes on to the view flipper
    if (i != 0)
      localITOViewFlipperCommon.dispatchMessage(paramMessage);
  }
}
