/*
 * The home screen. It wires up menu tiles found by resource name and routes their clicks to other
 * flipper screens. It reacts to handler messages for login results, update tips, download progress
 * and banner paging. Banners come from the ad store, filtered by end time, and are shown through
 * HomeBanner. Picture download counts live here and are shared with ShowUpdateTipRunnable, which
 * checks for missing pictures and opens the update dialog, and with DownloadProgressRunnable,
 * which advances the counts on later messages. The static group and offline-count fields are
 * shared by every instance and by the dialog listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.seldaro.luobo2gl.ui.widget.HomeBanner;
import com.seldaro.luobo2gl.ui.widget.SiderBar;

import java.util.ArrayList;
import java.util.List;

public class HomeView extends HomeBwlbPluginView implements
        OnHeaderRefreshListener, OnFooterRefreshListener,
        DownloadProgressListener {
    /**
     * Filled by message 12 with at most four items per response.
     */
    private final List hotItems = new ArrayList();
    private final List pendingItems = new ArrayList();
    /**
     * Resource type passed to getIdentifier whenever a tile is looked up by name.
     */
    private final String idType = "id";
    /**
     * Set in the constructor before any name lookup; getIdentifier needs it to resolve ids.
     */
    private String packageName;
    /**
     * Read by onHeaderRefresh together with pageCount to decide whether a next page exists.
     */
    private int currentPage;
    private int pageCount;
    private LinearLayout listLayout;
    private RelativeLayout searchBar;
    private Context context;
    private MessageListAdapter adapter;
    public final static int[] shortcutIds = { 1, 5 };
    /**
     * Static, so applyGroupFlag restores flags and times from whatever group was stored here last,
     * across instances.
     */
    public static CheckNumResponse lastBackupGroup = null;
    /**
     * Static. Each constructor replaces it with the request sender's current group, and
     * applyGroupFlag builds its modified copy from it.
     */
    public static CheckNumResponse currentGroup = null;
    final HomeBanner banner;
    /**
     * Count shown in the offline dialog. It is set from login data and reset to 0 by
     * OfflineDialogReadListener.
     */
    public static int offlineMsgCount = 0;

    EditText searchInput;
    /**
     * Null until ShowUpdateTipRunnable creates it. DownloadProgressRunnable and onProgress then
     * act on it.
     */
    DataUpdateDialog updateDialog;
    /**
     * Set by ShowUpdateTipRunnable from hasMissingPictures. It also changes how hasMissingPictures
     * counts on its next call.
     */
    boolean needDownload;
    /**
     * Grows in hasMissingPictures and is replaced by a positive arg1 in message 518.
     * DownloadProgressRunnable divides by it.
     */
    int picTotal = 0;
    /**
     * Raised by one per type-12 event in DownloadProgressRunnable.
     */
    int picDownloaded = 0;

    /**
     * Order matters here: packageName must be set before bindMenuClicks resolves names, and banner
     * must be found before refreshBanner uses it.
     */
    public HomeView(final Context affactx, final ITOViewFlipper flipper) {
        super(affactx, flipper);
        context = affactx;
        packageName = context.getPackageName();
        currentGroup = AppState.getInstance2().getRequestSender().getCurrentGroup();
        setBackgroundResource(R.drawable.home_bg);
        banner = (HomeBanner) findViewById(R.id.homeBanner);
        bindMenuClicks();
        refreshBanner();
    }

    /**
     * Each tile is looked up by resource name. If the name is absent, getIdentifier returns 0 and
     * findViewById yields null, so calling setOnClickListener throws, and the throw is caught.
     */
    private void bindMenuClicks() {
        // A separate try per tile means one missing tile does not stop the remaining ones from
        // being bound.
        try {
            findViewById(getResources().getIdentifier("homeMenu", idType,
                    packageName)).setOnClickListener(this);
        } catch (final NullPointerException npe) {
            // Do nothing.
        }
        try {
            findViewById(getResources().getIdentifier("homeLove", idType,
                    packageName)).setOnClickListener(this);
        } catch (final NullPointerException npe) {
            // Do nothing.
        }
        try {
            findViewById(getResources().getIdentifier("homeGift", idType,
                    packageName)).setOnClickListener(this);
        } catch (final NullPointerException npe) {
            // Do nothing.
        }
        try {
            findViewById(getResources().getIdentifier("homeGonglue", idType,
                    packageName)).setOnClickListener(this);
        } catch (final NullPointerException npe) {
            // Do nothing.
        }
        try {
            findViewById(getResources().getIdentifier("homeVideo", idType,
                    packageName)).setOnClickListener(this);
        } catch (final NullPointerException npe) {
            // Do nothing.
        }
        try {
            findViewById(getResources().getIdentifier("homeBiZhi", idType,
                    packageName)).setOnClickListener(this);
        } catch (final NullPointerException npe) {
            // Do nothing.
        }
        try {
            findViewById(getResources().getIdentifier("homeOpenGame", idType,
                    packageName)).setOnClickListener(this);
        } catch (final NullPointerException npe) {
            // Do nothing.
        }
        try {
            findViewById(getResources().getIdentifier("homeBBS", idType,
                    packageName)).setOnClickListener(this);
        } catch (final NullPointerException npe) {
            // Do nothing.
        }
    }

    /**
     * Opens the guide-list screen and, when it is an ArticleTabView, shows the category with the
     * given title and id, passing -1 as the third argument. onClick calls it with fixed title and
     * id pairs.
     */
    private void sendGroupMessage(final String title, final int id) {
        final BaseView gongLueView = GameApplication
                .getInstance().getViewFlipper().showView(FlipperViewBase.VIEW_GL_LIST);
        if (gongLueView instanceof ArticleTabView) {
            final ArticleTabView tmpView = (ArticleTabView) gongLueView;
            tmpView.showCategory(title, id, -1);
        }
    }

    /**
     * Rebuilds the banner pager from stored banners.
     */
    private void refreshBanner() {

        final List filtedBanners = new ArrayList();
        // Times are compared in whole seconds since the epoch, matching the end times.
        final int currentTime = (int) (System.currentTimeMillis() / 1000);
        final List<BannerInfo> orginalBanners = (List<BannerInfo>) AppState.getInstance2()
                .getAdStore().loadAll();
        for (final BannerInfo tmpInfo : orginalBanners) {
            // A banner is kept only while its end time lies in the future. With now at 1000, an
            // end time of 1000 is dropped and 1001 is kept.
            if (currentTime < tmpInfo.getEndTime()) {
                filtedBanners.add(tmpInfo);
            }
        }
        if (filtedBanners != null && filtedBanners.size() <= 0) {
            // Placeholder banner shown when nothing is valid.
            final BannerInfo.Builder defaultBanner = BannerInfo.newBuilder();
            defaultBanner.setTitle("");
            defaultBanner.setSubtitle("");
            defaultBanner.setExternal(false);
            defaultBanner.setType("default");
            defaultBanner.setImageUrl("");
            defaultBanner.setArticleId(0);
            defaultBanner.setEndTime((int) (System.currentTimeMillis() / 1000L)
                    + 10000);
            filtedBanners.add(defaultBanner.build());
        }
        banner.setBanners(filtedBanners, (LinearLayout) findViewById(R.id.llBannerPager),
                (TextView) findViewById(R.id.tvBannerText));
    }

    /**
     * Marks every item of the current group whose flag equals groupFlag, then sends the rebuilt
     * group to the connection only if at least one item was changed. currentGroup must not be
     * null.
     */
    private void applyGroupFlag(final int groupFlag) {
        final CheckNumResponse oldGroup = HomeView.currentGroup;
        // The builder starts as a copy, so items that are not matched are written back unchanged
        // by setItems.
        final CheckNumResponse.Builder builder = CheckNumResponse
                .newBuilder(HomeView.currentGroup);
        boolean isChanged = false;
        for (int index = 0; index < oldGroup.getItemsList().size(); index++) {
            final ConfigItem oldItem = oldGroup.getItemsList().get(
                    index);
            final ConfigItem.Builder configBuilder = ConfigItem.newBuilder(oldItem);
            if (oldItem.getFlag() == groupFlag) {
                // If a non-empty backup group exists, the time comes from the first backup item
                // with the same flag. If no backup item matches, the item stays unchanged and does
                // not set isChanged.
                if (HomeView.lastBackupGroup != null
                        && HomeView.lastBackupGroup.getItemsList() != null
                        && HomeView.lastBackupGroup.getItemsList().size() > 0) {
                    // Try to restore same shortcut.
                    for (int lastFlag = 0; lastFlag < HomeView.lastBackupGroup
                            .getItemsList().size(); lastFlag++) {
                        final ConfigItem item = HomeView.lastBackupGroup
                                .getItemsList().get(lastFlag);
                        if (item.getFlag() == groupFlag) {
                            configBuilder.setFlag(item.getFlag());
                            configBuilder.setTime(item.getTime());
                            configBuilder.setState(0);
                            isChanged = true;
                            break;
                        }
                    }
                } else {
                    // Without a backup, the item gets the current time in seconds and state 0. For
                    // example, groupFlag 5 with items flagged [1, 5] changes only the second item,
                    // and the group is sent.
                    configBuilder.setFlag(groupFlag);
                    configBuilder.setTime((int) (System
                            .currentTimeMillis() / 1000));
                    configBuilder.setState(0);
                    isChanged = true;
                }
            }
            builder.setItems(index, configBuilder.build());
        }
        if (isChanged) {
            final CheckNumResponse newGroup = builder.build();
            AppState.getInstance2().getConnection()
                    .setCheckTips(newGroup);
        }
    }

    @Override
    public void handleMessage(final Message msg) {
        // The base class handles the message first. Then each case here acts on msg.what.
        super.handleMessage(msg);
        switch (msg.what) {
        case 9: {
            // Message 9 carries a login response. arg1 of -1, or a null obj, skips all of the
            // updates below.
            if (msg.obj != null && msg.arg1 != -1) {
                final LoginResponse loginInfo = (LoginResponse) msg.obj;
                final View myMenu = AppState.getInstance2()
                        .getSlidingMenu().getMenu();
                SiderBar menuView = null;
                if (myMenu instanceof SiderBar) {
                    menuView = (SiderBar) myMenu;
                }
                // New banners are stored and their version saved before refreshBanner rereads the
                // store.
                if (loginInfo.getBannerCount() > 0) {
                    AppState.getInstance2().getAdStore()
                            .saveAll(loginInfo.getBannerList());
                    AppState.getInstance2().getConnection()
                            .updateBannerVersion(loginInfo.getBannerVersion());
                    refreshBanner();

                }
                if (loginInfo.getLoveAccountCount() > 0) {
                    AppState.getInstance2().getGroupStore()
                            .saveAll(loginInfo.getLoveAccountList());
                    AppState.getInstance2().getConnection()
                            .updateLoveVersion(loginInfo.getLoveVersion());
                }
                // The offline notice needs the offline type and non-empty content. If the content
                // is not a number, the earlier count stays and the dialog still opens.
                if (loginInfo.hasNotifyMsg()
                        && !TextUtils.isEmpty(loginInfo.getNotifyMsg().getContent())
                        && loginInfo.getNotifyMsg().getType() == NotifyMsgType.NotifyMsg_OffLineMsg) {
                    try {
                        offlineMsgCount = Integer.parseInt(loginInfo
                                .getNotifyMsg().getContent());
                    } catch (Exception e) {

                    }
                    showOfflineDialog();
                }

                if (menuView != null) {
                    menuView.refreshUserInfo();
                }

                final List bannerList = AppState.getInstance2()
                        .getAdStore().loadAll();
                // The banner area is shown when the store holds two or more banners, or exactly
                // one with a non-empty image URL. A single banner without an image hides it.
                if (bannerList != null
                        && bannerList.size() > 0
                        && (bannerList.size() != 1 || !TextUtils
                                .isEmpty(((BannerInfo) bannerList.get(
                                        0)).getImageUrl()))) {
                    findViewById(R.id.rlBannerTip)
                            .setVisibility(View.VISIBLE);
                    findViewById(R.id.llBannerPager).setVisibility(
                            View.VISIBLE);
                } else {
                    findViewById(R.id.rlBannerTip).setVisibility(
                            View.GONE);
                    findViewById(R.id.llBannerPager).setVisibility(
                            View.GONE);
                }

                int giftLabelId;
                switch (17) {
                case 61: {
                    giftLabelId = getResources().getIdentifier(
                            "tvTipGift", "id", packageName);
                    break;
                }
                default: {
                    giftLabelId = 0;
                    break;
                }
                }
                // When logged in, the open-game and gift tiles are hidden. When logged out, the
                // gift tile is shown, and message 42 decides whether the open-game tile appears.
                if (AppState.loggedIn) {
                    findViewById(R.id.homeOpenGame).setVisibility(
                            View.INVISIBLE);
                    findViewById(
                            getResources().getIdentifier("homeGift",
                                    idType, packageName))
                            .setVisibility(View.INVISIBLE);

                    if (giftLabelId != 0
                            && findViewById(giftLabelId) != null) {
                        findViewById(giftLabelId).setVisibility(
                                View.GONE);
                    }
                } else {
                    findViewById(
                            getResources().getIdentifier("homeGift",
                                    idType, packageName))
                            .setVisibility(View.VISIBLE);
                    if (giftLabelId != 0
                            && findViewById(giftLabelId) != null) {
                        findViewById(giftLabelId).setVisibility(
                                View.VISIBLE);
                    }
                }
                removeProgressDialog();
            }
            break;
        }
        case 10: {
            removeProgressDialog();
            break;
        }
        case 33: {
            // The update tip is posted to the UI queue, where ShowUpdateTipRunnable checks
            // pictures and may open the update dialog.
            if (msg.arg1 != -1 && msg.obj != null) {
                post(new ShowUpdateTipRunnable(this, msg));
            }
            break;
        }
        case 12: {
            final int errorCode = ErrorToastHandler
                    .getResult(msg);
            final NewGongLueResponse tmpinfo = (NewGongLueResponse) msg.obj;
            // Wrong-parameter and no-data results are ignored, as is any other code besides
            // success.
            if (errorCode == ResultCode.WrongPara.getNumber()
                    || errorCode == ResultCode.NoData.getNumber()) {
                // Something is wrong.
            } else if (errorCode == ResultCode.Succ.getNumber()) {
                // At most the first four items are added, and earlier entries are kept.
                for (int index = 0; index < tmpinfo.getItemsList().size()
                        && index < 4; index++) {
                    final ItemInfo info = tmpinfo.getItems(index);
                    hotItems.add(info);
                }
            }
            break;
        }
        case 36: {
            removeProgressDialog();
            break;
        }
        case 42: {
            if (ErrorToastHandler.getResult(msg) == 1) {
                final GetGameConfigResponse rsp = (GetGameConfigResponse) msg.obj;
                // The token and open id are taken only while logged out. The open-game tile
                // appears only if both are non-empty, because the click and the download prompt
                // each need one of them.
                if (!AppState.loggedIn && rsp != null) {
                    AppState.lastToken = rsp.getToken();
                    AppState.lastOpenId = rsp.getOpenId();
                    if (!TextUtils.isEmpty(AppState.lastToken)
                            && !TextUtils
                                    .isEmpty(AppState.lastOpenId)) {
                        findViewById(R.id.homeOpenGame)
                                .setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.homeOpenGame).setVisibility(
                                View.INVISIBLE);
                    }
                }
            }
            break;
        }
        case 16773122: {
            // Download progress is handled on the UI queue through DownloadProgressRunnable.
            final BitmapEntry data = (BitmapEntry) msg.obj;
            post(new DownloadProgressRunnable(this, data));
            break;
        }
        case 505: {
            // The main menu's head row and each side-menu row send 505 to close the side menu before their view opens.
            AppState.getInstance2().getSlidingMenu().showContent();
            break;
        }
        case 518: {
            // A zero or negative arg1 keeps the total that hasMissingPictures counted.
            if (msg.arg1 > 0) {
                picTotal = msg.arg1;
            }
            break;
        }
        case 519: {
            banner.showNextPage();
            break;
        }
        default:
            break;
        }
    }

    /**
     * Checks each game item's four picture names and each group's icon against the "/gamepic/"
     * cache and the bundled pictures. A name counts as missing only if it is non-empty, absent
     * from the cache and not bundled.
     */
    final boolean hasMissingPictures() {
        final List list = GameApplication
                .getInstance().getGameDatabase().getGame17Items();
        final String cacheRoot = ImageFileCache.getCacheRoot("/gamepic/");
        final Context ctx = getContext();
        for (int cacheIndex = 0; cacheIndex < list.size(); cacheIndex++) {
            final ConfigMessage message = (ConfigMessage) list
                    .get(cacheIndex);
            final String logo = CommonUtils.getFileName(message.getThumbnailPicName());
            final String headImage = CommonUtils.getFileName(message.getPicName());
            if (!TextUtils.isEmpty(logo)
                    && !CommonUtils.hasExternalFile(logo,
                            cacheRoot)
                    && !GamePicLoader.hasBundledPic(ctx, logo)) {
                // If needDownload is false, the first missing name raises picTotal by one, sets
                // the flag and returns at once. If the flag is already true, the scan goes on and
                // counts every missing name.
                picTotal++;
                if (!needDownload) {
                    needDownload = true;
                    return needDownload;
                }
            }
            if (!TextUtils.isEmpty(headImage)
                    && !CommonUtils.hasExternalFile(headImage,
                            cacheRoot)
                    && !GamePicLoader.hasBundledPic(ctx, headImage)) {
                picTotal++;
                if (!needDownload) {
                    needDownload = true;
                    return needDownload;
                }
            }

            final String bannerImg = CommonUtils.getFileName(message.getSavePic1());
            if (!TextUtils.isEmpty(bannerImg)
                    && !CommonUtils.hasExternalFile(bannerImg,
                            cacheRoot)
                    && !GamePicLoader.hasBundledPic(ctx, bannerImg)) {
                picTotal++;
                if (!needDownload) {
                    needDownload = true;
                    return needDownload;
                }
            }

            final String palyVideo = CommonUtils.getFileName(message.getSavePic2());
            if (!TextUtils.isEmpty(palyVideo)
                    && !CommonUtils.hasExternalFile(palyVideo,
                            cacheRoot)
                    && !GamePicLoader.hasBundledPic(ctx, palyVideo)) {
                // This fourth check sets the flag but does not return, so the scan continues to
                // the next item and the group icons.
                picTotal++;
                if (!needDownload) {
                    needDownload = true;
                }
            }
        }
        CommonUtils.logDebug("-------group-------" + list.size()
                + "-----mDBPicTotalNum-----" + picTotal);
        final List bannerlist = GameApplication
                .getInstance().getGameDatabase().getAllGroups();
        for (int index = 0; index < bannerlist.size(); index++) {
            final DbItem message = (DbItem) bannerlist.get(index);
            final String fileName = CommonUtils.getFileName(message.getIconUrl());
            if (!TextUtils.isEmpty(fileName)
                    && !CommonUtils.hasExternalFile(fileName,
                            cacheRoot)
                    && !GamePicLoader.hasBundledPic(ctx, fileName)) {
                picTotal++;
                if (!needDownload) {
                    needDownload = true;
                    return needDownload;
                }
            }
        }
        return needDownload;
    }

    /**
     * Closes the update dialog when the progress event matches the request's own type and nothing
     * needs downloading.
     */
    @Override
    public void onProgress(final int requestType,
            final DownloadRequest request) {
        if (requestType == request.getRequestType() && !needDownload) {
            updateDialog.cancel();
        }
    }

    @Override
    public void onClick(final View v) {
        // The base class sees the click first. Each branch then compares the id with names
        // resolved at click time, and with the literal ids 1, 2, 3, 5 and 6.
        super.onClick(v);
        final int id = v.getId();
        if (id == getResources().getIdentifier("homeMenu", idType,
                packageName)) {
            final MoreDialog moreDialog = new MoreDialog(
                    getContext());
            moreDialog.show();
        } else if (id == getResources().getIdentifier("homeLove",
                idType, packageName)) {
            final BaseView loveView = AppState.getInstance2()
                    .getViewFlipper()
                    .showView(FlipperViewBase.VIEW_LOVE_ACCOUNT);
            if (loveView instanceof LoveAccountListView) {
                String loveTitle = "爱心大使";
                switch (17) {
                case 40: {
                    loveTitle = "互送体力";
                    break;
                }
                case 68: {
                    loveTitle = "交友";
                    break;
                }
                default: {
                    break;
                }
                }
                ((LoveAccountListView) loveView)
                        .setTitle(loveTitle);
            }
        } else if (id == getResources().getIdentifier("homeGift",
                idType, packageName)) {
            final BaseView giftView = AppState.getInstance2()
                    .getViewFlipper().showView(FlipperViewBase.VIEW_GIFT);
            if (giftView instanceof GiftView) {
                ((GiftView) giftView).setGiftTitle("礼包中心");
            }
            // Opening gifts marks flag-5 items in the group and updates the badge for 5. Shortcut
            // id 5 does the same, but passes true.
            applyGroupFlag(5);
            updateMenuBadge(5, 0, false, listLayout);
        } else if (id == getResources().getIdentifier("homeGonglue",
                idType, packageName)) {
            AppState.getInstance2().getViewFlipper()
                    .showView(FlipperViewBase.VIEW_GL_LIST);

            applyGroupFlag(1);
            updateMenuBadge(1, 0, false, listLayout);
        } else if (id == getResources().getIdentifier("homeVideo",
                idType, packageName)) {
            final BaseView videoView = AppState.getInstance2()
                    .getViewFlipper()
                    .showView(FlipperViewBase.VIEW_VIDEO);
            if (videoView instanceof VideoTabView) {
                ((VideoTabView) videoView).setTitle("视频中心");
            }
        } else if (id == getResources().getIdentifier("homeBiZhi",
                idType, packageName)) {
            AppState.getInstance2().getViewFlipper()
                    .showView(FlipperViewBase.VIEW_WALLPAPER);
        } else if (id == getResources().getIdentifier(
                "homeOpenGame", idType, packageName)) {
            if (!TextUtils.isEmpty(AppState.lastToken)) {
                // A "+" is added only when one is missing, so repeated clicks do not keep
                // extending the token.
                if (!AppState.lastToken.contains("+")) {
                    AppState.lastToken = new StringBuilder(String.valueOf(
                            AppState.lastToken)).append("+")
                            .toString();
                }
                final String installedPackage = CommonUtils
                        .findInstalledPackage(getContext(),
                                AppState.lastToken);
                // If no installed package matches the token, the download prompt is shown. It is
                // shown only when an open id exists.
                if (TextUtils.isEmpty(installedPackage)) {
                    showGameDownloadDialog();
                } else {
                    Analytics.onEvent(getContext(), "51");
                    CommonUtils.launchApp(getContext(),
                            installedPackage);
                }
            }
        } else if (id == getResources().getIdentifier("homeBBS", idType,
                packageName)) {
            AppState.getInstance2().getViewFlipper()
                    .showView(FlipperViewBase.VIEW_BBS_LIST);
        } else if (id == getResources().getIdentifier("ivSearch",
                idType, packageName)) {
            searchBar
                    .setVisibility(searchBar.getVisibility() == View.VISIBLE ? View.GONE
                            : View.VISIBLE);
            // Focus is posted rather than requested directly, so the keyboard opens after the
            // bar's new visibility is applied.
            if (searchBar.getVisibility() == View.VISIBLE) {
                final FocusSearchRunnable runnable = new FocusSearchRunnable(
                        this);
                postDelayed(runnable, 0);
            } else {
                CommonUtils.hideKeyboard(searchInput);
            }
        } else if (id == 1) {
            AppState.getInstance2().getViewFlipper()
                    .showView(FlipperViewBase.VIEW_GL_LIST);

            applyGroupFlag(1);
            updateMenuBadge(1, 0, true, listLayout);
        } else if (id == 5) {
            Analytics.onEvent(getContext(), "24");
            final BaseView giftView = AppState.getInstance2()
                    .getViewFlipper().showView(FlipperViewBase.VIEW_GIFT);
            if (giftView instanceof GiftView) {
                ((GiftView) giftView).setGiftTitle("礼包中心");
            }
            applyGroupFlag(5);
            updateMenuBadge(5, 0, true, listLayout);
        } else if (id == 2) {
            AppState.getInstance2().getViewFlipper()
                    .showView(FlipperViewBase.VIEW_WALLPAPER);
        } else if (id == 3) {
            final BaseView videoView = AppState.getInstance2()
                    .getViewFlipper()
                    .showView(FlipperViewBase.VIEW_VIDEO);
            if (videoView instanceof VideoTabView) {
                ((VideoTabView) videoView).setTitle("视频中心");
            }
        } else if (id == 6) {
            final BaseView loveView = AppState.getInstance2()
                    .getViewFlipper()
                    .showView(FlipperViewBase.VIEW_LOVE_ACCOUNT);
            if (loveView instanceof LoveAccountListView) {
                String loveTitle = "爱心大使";
                switch (17) {
                case 40: {
                    loveTitle = "互送体力";
                    break;
                }
                default: {
                    break;
                }
                }
                ((LoveAccountListView) loveView)
                        .setTitle(loveTitle);
            }
        } else if (id == getResources().getIdentifier("ivJqxd",
                idType, packageName)) {
            sendGroupMessage("技巧心得", 393);
        } else if (id == getResources().getIdentifier("ivTggl",
                idType, packageName)) {
            sendGroupMessage("通关攻略", 495);
        } else if (id == getResources().getIdentifier("ivCjwt",
                idType, packageName)) {
            sendGroupMessage("常见问题", 554);
        } else if (id == getResources().getIdentifier("ivZb",
                idType, packageName)) {
            sendGroupMessage("装备", 392);
        }
    }

    /**
     * Shown only when AppState.sharedState is set. It uses the app-level context, and the count is
     * formatted into HTML text.
     */
    private void showOfflineDialog() {
        if (AppState.sharedState != null) {
            final ConfirmDialog dialog = new ConfirmDialog(
                    AppState.getInstance2().getContext());
            dialog.setMessage(Html.fromHtml(getContext().getString(
                    R.string.offline_msg_tip, offlineMsgCount)));
            dialog.setCancelable(true);
            dialog.setOkButton(R.string.offline_go_read,
                    new OfflineDialogReadListener(this,
                            dialog));
            dialog.setCancelButton(R.string.offline_next_read,
                    new OfflineDialogCancelListener(
                            this, dialog));
            dialog.show();
        }
    }

    /**
     * Needs a non-empty open id, because the confirm listener opens a link built from it.
     */
    private void showGameDownloadDialog() {
        if (!TextUtils.isEmpty(AppState.lastOpenId)) {
            final ConfirmDialog dialog = new ConfirmDialog(
                    getContext());
            dialog.setMessage(R.string.home_game_go_download_tip);
            dialog.setOkButton(R.string.home_game_go_download,
                    new GameDownloadListener(this, dialog));
            dialog.setCancelButton(R.string.home_game_go_later,
                    new GameDownloadLaterListener(
                            this, dialog));
            dialog.show();
        }
    }

    @Override
    public boolean onKeyBackPressed() {
        return false;
    }

    @Override
    public void onOrientationChanged(final int orientation) {
    }

    @Override
    public void onTransAnimEnd() {
        super.onTransAnimEnd();
        // Pending push messages are dispatched only after the screen transition has finished.
        PushHelper.dispatchPendingPush();

        pendingItems.size();
    }

    @Override
    public void onHeaderRefresh(final PullToRefreshView view) {

        switch (17) {
        case 61: {
            break;
        }
        default: {
            // A next page is requested unless the current page is the last. With pageCount 3, page
            // 1 requests page 2, and page 2 requests nothing.
            if (currentPage != pageCount - 1) {
                AppState.getInstance2()
                        .getRequestSender()
                        .requestPage(currentPage + 1);
            }
            break;
        }
        }
    }

    @Override
    public void onFooterRefresh(final PullToRefreshView view) {

        switch (17) {
        case 61: {
            break;
        }
        default: {
            // A footer refresh always asks for the first page again.
            AppState.getInstance2().getRequestSender()
                    .requestPage(0);
            break;
        }
        }
    }

    @Override
    public void onViewPause() {
        // Pausing hides the keyboard and suspends the shared tick timer; onViewResume resumes it.
        CommonUtils.hideKeyboard(searchInput);
        AppState.getInstance2().getTickTimer().suspend();
    }

    @Override
    public void onViewResume() {
        // The pop-up ad appears only when logged out, the pop state is 2 and an ad is present.
        // Setting the state to 3 stops it from appearing on later resumes.
        if (!AppState.loggedIn
                && AppState.getInstance2().getConnection()
                        .getPopStat() == 2
                && AppState.getInstance2().getConnection().getPop() != null) {
            final PopAdDialog dialog = new PopAdDialog(
                    getContext());
            dialog.setAd(AppState.getInstance2()
                    .getConnection().getPop());
            dialog.show();
            AppState.getInstance2()
                    .getConnection()
                    .setPopStat(3);
        }
        AppState.getInstance2().getTickTimer().resume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
