package unnamed;

import android.content.Context;
import android.os.Handler;

import com.seldaro.library.ui.ITOViewFlipperCommon;

/**
 * Shared base of AppState and GameApplication: the context, the message handler, the view flipper
 * and the protocol manager that init stores. getInstance returns whichever subclass set instance
 * last.
 */
public class AppContext {
    protected static AppContext instance;
    protected Context context;
    protected Handler handler;
    protected ITOViewFlipperCommon viewFlipper;
    protected ProtocolMessagePlugin manager;

    public static AppContext getInstance() {
        return instance;
    }

    public void init(Context context, Handler handler, ITOViewFlipperCommon viewFlipper) {
        this.context = context;
        this.handler = handler;
        this.viewFlipper = viewFlipper;
    }

    public Context getContext() {
        return context;
    }

    public Handler getHandler() {
        return handler;
    }

    public ITOViewFlipperCommon getViewFlipper() {
        return viewFlipper;
    }

    public void setViewFlipper(ITOViewFlipperCommon viewFlipper) {
        this.viewFlipper = viewFlipper;
    }

    public ProtocolMessagePlugin getManager() {
        return manager;
    }

    /**
     * Called when memory runs low: frees the shared transition bitmaps, which the flipper
     * recreates on its next transition. A running transition still draws them, so they are kept
     * then.
     */
    public void clearImageCache() {
        if (viewFlipper == null || !ITOViewFlipperCommon.isAnimating(viewFlipper))
            BitmapBuffer.getInstance().recycle();
        System.gc();
    }
}
