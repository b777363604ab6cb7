package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;

import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Process-wide singleton. Every field below stays null until init runs, so the getters return null
 * before that.
 */
public class AppState extends AppContext {
    /**
     * Created eagerly, and the private constructor keeps it the only instance.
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
    private UploadPicDao settingsManager;
    private CollectStore userManager;
    private ArticleStore forumManager;
    private ActionStore articleManager;
    private DynamicReadDao giftManager;
    private AdStore videoManager;
    private GroupStore loveManager;
    private StoreBase notifyManager;
    private LoveCopyDao searchManager;
    private LoveCommentDao adManager;
    private XfDataDao downloadManager;
    private ContextHolder familyManager;
    private DownloadManager cacheManager;
    private RequestSender requestSender;
    private RandomHolder commentManager;
    private HandlerHolder shareManager;
    private TickTimer tickTimer;
    private LoginShareHelper loginHelper;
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
     * Order matters here. super.init must run first because the stores are built from the
     * inherited context. connection must also exist before light is read from it and before the
     * storage config gets its image path and version check.
     */
    public void init(Context appContext, Handler m, ITOViewFlipper vf) {
        super.init(appContext, m, vf);
        // Makes AppContext.getInstance() return this object, which other classes use to reach the
        // handler and view flipper.
        AppContext.instance = this;
        manager = new ProtocolResponseHandler();
        dataManager = new YxglDbHelper(context);
        connection = new AppSettings(context, m);
        userManager = new CollectStore(context);
        forumManager = new ArticleStore(context);
        articleManager = new ActionStore(context);
        giftManager = new DynamicReadDao(context);
        videoManager = new AdStore(context);
        loveManager = new GroupStore(context);
        notifyManager = new StoreBase(context);
        searchManager = new LoveCopyDao(context);
        adManager = new LoveCommentDao(context);
        downloadManager = new XfDataDao(context);
        familyManager = new ContextHolder(context);
        requestSender = new RequestSender();
        commentManager = new RandomHolder();
        shareManager = new HandlerHolder();
        loginHelper = new LoginShareHelper(context);
        light = connection.isLight();
        // Constructing TickTimer starts its thread at once, and that thread calls getLoginHelper()
        // and getRequestSender(). Both are assigned on the lines above, so this must stay after
        // them.
        tickTimer = new TickTimer();
        cacheManager = new DownloadManager(context);
        settingsManager = new UploadPicDao();
        slidingMenu = new SlidingMenu(context);
        defaultTypeface = Typeface.DEFAULT;
        // GameApplication receives the same handler, flipper and protocol handler, so both objects
        // share one message route.
        GameApplication.getInstance3().init(appContext, m, vf, manager);
        // getInstance2() is this same object, and connection is already set at this point.
        GameApplication.getInstance3().getStorageConfig()
                .setTag(AppState.getInstance2().getConnection().getImagePath());
        GameApplication
                .getInstance3()
                .getStorageConfig()
                .setEnabled(AppState.getInstance2().getConnection()
                        .checkVersionChanged());
        GameApplication.getInstance3().getStorageConfig()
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

    public CollectStore getUserManager() {
        return userManager;
    }

    public ArticleStore getForumManager() {
        return forumManager;
    }

    public ActionStore getArticleManager() {
        return articleManager;
    }

    public DynamicReadDao getGiftManager() {
        return giftManager;
    }

    public AdStore getVideoManager() {
        return videoManager;
    }

    public GroupStore getLoveManager() {
        return loveManager;
    }

    public LoveCopyDao getNotifyManager() {
        return searchManager;
    }

    public LoveCommentDao getSearchManager() {
        return adManager;
    }

    public XfDataDao getAdManager() {
        return downloadManager;
    }

    public RequestSender getRequestSender() {
        return requestSender;
    }

    /** The same sender as getRequestSender(), under the name the login callbacks use. */
    public RequestSender getDownloadManager() {
        return requestSender;
    }

    /** The float window's sync (the game list) goes through the same sender. */
    public RequestSender getSyncManager() {
        return requestSender;
    }

    public TickTimer getFamilyManager() {
        return tickTimer;
    }

    public DownloadManager getWallpaperManager() {
        return cacheManager;
    }

    public UploadPicDao getCommentManager() {
        return settingsManager;
    }

    public boolean isLoggedIn() {
        return light;
    }

    public Typeface getTypeface() {
        return defaultTypeface;
    }
}
