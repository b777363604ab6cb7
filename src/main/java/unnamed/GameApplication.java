/*
 * Holds the single application object and the GameDatabase it opens when first asked. init must
 * run before getGameDatabase, because init creates the storage config that GameDatabase reads for
 * both its path and its copy policy.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.seldaro.library.ui.ITOViewFlipperCommon;

public class GameApplication extends AppContext {
    private static final GameApplication INSTANCE = new GameApplication();
    /**
     * Stays null until setGameDatabase or the first getGameDatabase call sets it.
     */
    private GameDatabase gameDatabase;
    private HandlerConfig storageConfig;

    public static GameApplication getInstance() {
        return INSTANCE;
    }

    private GameApplication() {

    }

    public void init(Context context, Handler handler,
                     ITOViewFlipperCommon viewFlipper, ProtocolMessagePlugin manager) {
        super.init(context, handler, viewFlipper);

        instance = this;
        this.manager = manager;

        storageConfig = new HandlerConfig();
    }

    public void setGameDatabase(GameDatabase database) {
        gameDatabase = database;
    }

    @Override
    public void clearImageCache() {
        super.clearImageCache();
    }

    public HandlerConfig getStorageConfig() {
        return storageConfig;
    }

    public GameDatabase getGameDatabase() {
        // Later calls reuse the same object, and a release on it does not reset this field.
        if (gameDatabase == null) {
            gameDatabase = new GameDatabase(context);
        }

        return gameDatabase;
    }
}
