/*
 * Holds one process-wide AppState that owns the app's data stores, settings, request sender, login
 * helper, tick timer, download manager and sliding menu. The instance exists from class load, but
 * every component field stays null until init runs with the application context, handler and view
 * flipper. init builds the components in an order some of them rely on, then configures
 * GameApplication's storage settings from the stored settings. Other classes reach the components
 * through the getters; for example, TickTimer asks for the login helper and request sender on each
 * pass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;

import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class AppState extends AppContext {
    /**
     * Created eagerly, so getInstance2 never returns null, and the private constructor keeps it
     * the only instance.
     */
    private static final AppState INSTANCE = new AppState();

    public static boolean loggedIn = false;
    public static String lastToken = null;
    public static String lastOpenId = null;
    private String pageTitle;
    public static UserInfo sharedState;
    private GameEntry currentScreen;
    private Typeface defaultTypeface;
    /**
     * *************************************************************************
     * data manager
     */
    private YxglDbHelper dataManager;
    private AppSettings connection;
    private UploadPicDao uploadPicDao;
    private CollectStore collectStore;
    private ArticleStore articleStore;
    private ActionStore actionStore;
    private DynamicReadDao dynamicReadDao;
    private AdStore adStore;
    private GroupStore groupStore;
    private StoreBase storeBase;
    private LoveCopyDao loveCopyDao;
    private LoveCommentDao loveCommentDao;
    private XfDataDao xfDataDao;
    private ContextHolder contextHolder;
    private DownloadManager downloadManager;
    private RequestSender requestSender;
    private RandomHolder randomHolder;
    private HandlerHolder handlerHolder;
    private TickTimer tickTimer;
    private LoginShareHelper loginHelper;
    /**
     * Copied from the settings only in init, so isLight keeps returning this copy until init runs
     * again.
     */
    private boolean light = false;

    private SlidingMenu slidingMenu;

    private AppState() {
    }

    public static AppState getInstance2() {
        return INSTANCE;
    }

    public GameEntry getCurrentScreen() {
        return this.currentScreen;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    /**
     * Must run before any getter is used, because the getters return the fields assigned here and
     * those are null until then. context is not assigned in this class, and the stores read the
     * field inherited from AppContext, so super.init has to come first.
     */
    public void init(Context appContext, Handler m, ITOViewFlipper vf) {
        super.init(appContext, m, vf);
        // Makes this object AppContext's static instance as well, so both entry points reach the
        // same state.
        AppContext.instance = this;
        manager = new ProtocolResponseHandler();
        dataManager = new YxglDbHelper(context);
        connection = new AppSettings(context, m);
        collectStore = new CollectStore(context);
        articleStore = new ArticleStore(context);
        actionStore = new ActionStore(context);
        dynamicReadDao = new DynamicReadDao(context);
        adStore = new AdStore(context);
        groupStore = new GroupStore(context);
        storeBase = new StoreBase(context);
        loveCopyDao = new LoveCopyDao(context);
        loveCommentDao = new LoveCommentDao(context);
        xfDataDao = new XfDataDao(context);
        contextHolder = new ContextHolder(context);
        requestSender = new RequestSender();
        randomHolder = new RandomHolder();
        handlerHolder = new HandlerHolder();
        loginHelper = new LoginShareHelper(context);
        // Reads connection, so it has to follow that field's assignment.
        light = connection.isLight();
        // Constructing TickTimer starts its thread at once, and that thread calls getLoginHelper()
        // and getRequestSender(). Both are assigned on the lines above, so this must stay after
        // them.
        tickTimer = new TickTimer();
        downloadManager = new DownloadManager(context);
        uploadPicDao = new UploadPicDao();
        slidingMenu = new SlidingMenu(context);
        defaultTypeface = Typeface.DEFAULT;
        // Hands the same handler, view flipper and response handler to GameApplication, and the
        // storage settings below are changed only after this call.
        GameApplication.getInstance().init(appContext, m, vf, manager);
        // Goes back through getInstance2 to this same object, so connection must already be
        // assigned. The image path becomes the storage tag, and whether the version changed
        // decides whether storage is enabled.
        GameApplication.getInstance().getStorageConfig()
                .setTag(AppState.getInstance2().getConnection().getImagePath());
        GameApplication
                .getInstance()
                .getStorageConfig()
                .setEnabled(AppState.getInstance2().getConnection()
                        .checkVersionChanged());
        GameApplication.getInstance().getStorageConfig()
                .setHandler(new MainMessageHandler());
    }



    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setCurrentScreen(GameEntry screen) {
        this.currentScreen = screen;
    }

    @Override
    public void clearImageCache() {
        super.clearImageCache();
    }

    public YxglDbHelper getDataManager() {
        return dataManager;
    }

    public LoginShareHelper getLoginHelper() {
        return loginHelper;
    }

    public AppSettings getConnection() {
        return connection;
    }

    public CollectStore getCollectStore() {
        return collectStore;
    }

    public ArticleStore getArticleStore() {
        return articleStore;
    }

    public ActionStore getActionStore() {
        return actionStore;
    }

    public DynamicReadDao getDynamicReadDao() {
        return dynamicReadDao;
    }

    public AdStore getAdStore() {
        return adStore;
    }

    public GroupStore getGroupStore() {
        return groupStore;
    }

    public LoveCopyDao getLoveCopyDao() {
        return loveCopyDao;
    }

    public LoveCommentDao getLoveCommentDao() {
        return loveCommentDao;
    }

    public XfDataDao getXfDataDao() {
        return xfDataDao;
    }

    public RequestSender getRequestSender() {
        return requestSender;
    }

    /** The float window's sync (the game list) goes through the same sender. */
    public RequestSender getSyncManager() {
        return requestSender;
    }

    public TickTimer getTickTimer() {
        return tickTimer;
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public UploadPicDao getUploadPicDao() {
        return uploadPicDao;
    }

    public boolean isLight() {
        return light;
    }

    public Typeface getTypeface() {
        return defaultTypeface;
    }
}
