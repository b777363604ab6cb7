package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seldaro.library.ui.ITOViewFlipperCommon;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShellTest
{
  /** A page that records each message as "what:result". */
  static class RecordingView extends BaseView
  {
    final List<String> received = new ArrayList<String>();

    RecordingView(Context context, ITOViewFlipperCommon flipper, int id)
    {
      super(context, flipper);
      mViewId = id;
    }

    @Override
    public void handleMessage(Message msg)
    {
      received.add(msg.what + ":" + BaseResultHandler.getResult(msg));
    }

    @Override
    public boolean onKeyBackPressed() { return false; }

    @Override
    public void onOrientationChanged(int orientation) { }

    @Override
    public void onViewPause() { }

    @Override
    public void onViewResume() { }
  }

  static class TestFlipper extends ITOViewFlipperCommon
  {
    TestFlipper(Context context) { super(context, null); }

    @Override
    public BaseView createView(int itoId)
    {
      return new RecordingView(getContext(), this, itoId);
    }
  }

  private TestFlipper flipper;
  private Handler handler;

  @Before
  public void setUp()
  {
    Context context = RuntimeEnvironment.getApplication();
    flipper = new TestFlipper(context);
    handler = new BaseResultHandler() { };
    GameApplication.getInstance3().init(context, handler, flipper, new ProtocolMessageHandler());
  }

  @Test
  public void flipperShowsDispatchesAndGoesBack()
  {
    BaseView first = flipper.showView(-100);
    assertEquals(-100, first.getITOId());
    // Type 0 swaps at once, without the sliding snapshots.
    BaseView second = flipper.showViewWithType(7, 0);
    assertSame(second, flipper.getCurrent());
    assertSame(second, flipper.getViewByITOId(7));

    flipper.dispatchMessage(Message.obtain(null, 11));
    assertEquals("[11:0]", ((RecordingView) first).received.toString());
    assertEquals("[11:0]", ((RecordingView) second).received.toString());

    assertSame(first, flipper.getPreviousView());
    assertSame(first, flipper.getCurrent());
    assertEquals(-100, flipper.getCurrentViewITOId());
  }

  @Test
  public void serverReplyReachesViewsWithItsResultCode()
  {
    RecordingView home = (RecordingView) flipper.showView(-100);
    assertSame(flipper, AppContext.getInstance().getViewFlipper());

    Message reply = handler.obtainMessage(22);
    BaseResultHandler.setResult(reply, ResultCode.Succ);
    handler.sendMessage(reply);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("[22:" + ResultCode.Succ.getNumber() + "]", home.received.toString());
  }
}
