/*
 * Dialog that offers either a game database update or the download of missing game pictures, and
 * then shows download progress. showUpdate picks the mode from the reply's flag and the caller's
 * pending flag, and OK starts either startDownload or downloadMissingPics. Because the dialog is
 * passed as the listener to the download manager, onProgress receives the database download's
 * progress. It posts percentages to the handler, and at completion it moves the temp file into
 * game_17.db, reopens GameDatabase, recounts missing pictures with checkMissingFiles and requests
 * them. PreDrawWidthListener fills in progressMaxWidth, which setProgress scales against.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

import java.io.File;
import java.util.List;

public class DataUpdateDialog extends Dialog implements
	DownloadProgressListener, View.OnClickListener {
    private Context context;

    private ViewGroup contentView;
    private TextView titleText;
    private ImageView clearButtonView;
    private LinearLayout tipsLayout;
    private TextView contentText;
    private Button okButton, cancelButton;
    private LinearLayout progressLayout;
    /**
     * Package-visible so that PreDrawWidthListener can read its width.
     */
    RelativeLayout progressBarLayout;
    private ImageView progressImage;
    private TextView downloadText;

    /**
     * Reply that showUpdate stores; startDownload returns -1 while it is null.
     */
    private ReplyMessage updateInfo;
    private boolean hasPendingUpdate;
    /**
     * Number of missing files found by the last checkMissingFiles run; onProgress forwards it in
     * message 518.
     */
    private int pendingCount = 0;
    /**
     * Item list cached by checkMissingFiles for downloadMissingPics to reuse.
     */
    private List pendingItems;

    /**
     * Stays 0 until the first pre-draw after showProgressLayout, so setProgress draws a zero-width
     * bar until then.
     */
    int progressMaxWidth;

    // 构造
    public DataUpdateDialog(Context context) {
        this(context, R.style.ITODialogStyle);
    }

    public DataUpdateDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initViews();
    }

    /**
     * Switches from the progress view back to the tips view. The content text is shown for a
     * database update and hidden for a picture-only resume; when both flags are false, its
     * visibility is left as it was.
     */
    private void updateViewState(boolean isUpdateDb, boolean hasPendingUpdate) {
        progressLayout.setVisibility(View.GONE);
        clearButtonView.setVisibility(View.GONE);
        tipsLayout.setVisibility(View.VISIBLE);
        if (isUpdateDb) {
            contentText.setVisibility(View.VISIBLE);
        } else if (hasPendingUpdate) {
            contentText.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        contentView = (ViewGroup) getLayoutInflater().inflate(
                R.layout.data_update_tip, null);
        setContentView(contentView);
        titleText = (TextView) contentView.findViewById(R.id.tvTitle);
        clearButtonView = (ImageView) findViewById(R.id.ivClear);
        tipsLayout = (LinearLayout) findViewById(R.id.llTips);
        contentText = (TextView) contentView.findViewById(R.id.tvContent);
        okButton = (Button) contentView.findViewById(R.id.btnOK);
        cancelButton = (Button) contentView.findViewById(R.id.btnCancel);
        progressLayout = (LinearLayout) contentView
                .findViewById(R.id.llProgress);
        progressBarLayout = (RelativeLayout) contentView
                .findViewById(R.id.rlProgressBar);
        progressImage = (ImageView) contentView.findViewById(R.id.ivProgress);
        downloadText = (TextView) contentView.findViewById(R.id.tvDownload);

        titleText.setTypeface(AppState.getInstance2().getTypeface());
        contentText.setTypeface(AppState.getInstance2().getTypeface());
        okButton.setTypeface(AppState.getInstance2().getTypeface());
        cancelButton.setTypeface(AppState.getInstance2().getTypeface());

        progressLayout.setVisibility(View.GONE);
        clearButtonView.setVisibility(View.GONE);
        clearButtonView.setOnClickListener(this);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Counts every referenced file that is neither in the external /gamepic/ cache nor bundled
     * with the app. Each item can supply a thumbnail, a picture and two save pictures, and each
     * top group can supply an icon. Example: two items missing only their thumbnails plus one
     * missing group icon give pendingCount 3. hasPendingUpdate is only ever set to true here and
     * never cleared, so the method returns true whenever the flag was already true; for that
     * reason onProgress also checks pendingCount.
     */
    private boolean checkMissingFiles() {
        pendingCount = 0;
        pendingItems = GameApplication.getInstance().getGameDatabase()
                .getGame17Items();

        String picRootPath = ImageFileCache.getCacheRoot("/gamepic/");
        Context context = getContext();

        List items = GameApplication.getInstance().getGameDatabase()
                .getGame17Items();
        for (int i = 0; i < items.size(); i++) {
            ConfigMessage item = (ConfigMessage) items.get(i);
            String thumbUrlName = CommonUtils.getFileName(item.getThumbnailPicName());
            String picUrlName = CommonUtils.getFileName(item.getPicName());
            if (!TextUtils.isEmpty(thumbUrlName)
                    && !CommonUtils.hasExternalFile(thumbUrlName, picRootPath)
                    && !GamePicLoader.hasBundledPic(context, thumbUrlName)) {
                pendingCount++;
                if (!hasPendingUpdate) {
                    hasPendingUpdate = true;
                }
            }
            if (!TextUtils.isEmpty(picUrlName)
                    && !CommonUtils.hasExternalFile(picUrlName, picRootPath)
                    && !GamePicLoader.hasBundledPic(context, picUrlName)) {
                pendingCount++;
                if (!hasPendingUpdate) {
                    hasPendingUpdate = true;
                }
            }

            // For save picture 1 the raw URL is tested for emptiness, while for save picture 2 the
            // extracted file name is tested.
            if (!TextUtils.isEmpty(item.getSavePic1())) {
                String nameUrl1 = CommonUtils.getFileName(item.getSavePic1());
                if (!CommonUtils.hasExternalFile(nameUrl1, picRootPath)
                        && !GamePicLoader.hasBundledPic(context, nameUrl1)) {
                    pendingCount++;
                    if (!hasPendingUpdate) {
                        hasPendingUpdate = true;
                    }
                }
            }

            String nameUrl2 = CommonUtils.getFileName(item.getSavePic2());
            if (!TextUtils.isEmpty(nameUrl2)
                    && !CommonUtils.hasExternalFile(nameUrl2, picRootPath)
                    && !GamePicLoader.hasBundledPic(context, nameUrl2)) {
                pendingCount++;
                if (!hasPendingUpdate) {
                    hasPendingUpdate = true;
                }
            }
        }

        // 检测分组图标
        List groups = GameApplication.getInstance().getGameDatabase()
                .getTopGroups();
        for (DbItem group : ((List<DbItem>) groups)) {
            if (TextUtils.isEmpty(group.getIconUrl())) {
                continue;
            }
            String groupIconName = CommonUtils.getFileName(group.getIconUrl());
            if (!CommonUtils.hasExternalFile(groupIconName, picRootPath)
                    && !GamePicLoader.hasBundledPic(context, groupIconName)) {
                pendingCount++;
                if (!hasPendingUpdate) {
                    hasPendingUpdate = true;
                }
            }
        }
        return hasPendingUpdate;
    }

    /**
     * Hides the tips, shows the bar and close button, and registers a pre-draw listener so the
     * bar's real width is known before progress is scaled.
     */
    private void showProgressLayout() {
        progressLayout.setVisibility(View.VISIBLE);
        clearButtonView.setVisibility(View.VISIBLE);
        downloadText.setVisibility(View.VISIBLE);
        tipsLayout.setVisibility(View.GONE);

        ViewTreeObserver vto2 = progressBarLayout.getViewTreeObserver();
        vto2.addOnPreDrawListener(new PreDrawWidthListener(this));
    }

    /**
     * Builds the directory from the external storage root, the connection's image path and a
     * separator. The existing game_17.db is deleted first so that the temp file can take its name
     * through renameTo.
     */
    private void renameTempDb() {
        String gameDbDir = new StringBuilder()
                .append(Environment.getExternalStorageDirectory().getPath())
                .append(AppState.getInstance2().getConnection().getImagePath())
                .append(File.separator).toString();
        File fileTemp = new File(new StringBuilder().append(gameDbDir)
                .append("game_17.temp").toString());
        File fileDb = new File(new StringBuilder().append(gameDbDir)
                .append("game_17.db").toString());
        if (fileDb.exists()) {
            fileDb.delete();
        }
        if (fileTemp.exists()) {
            fileTemp.renameTo(fileDb);
        }
    }

    /**
     * Return codes: -1 when there is no update info, -2 when external storage is not mounted (a
     * toast is shown as well), 1 when the download manager accepted at least one request by
     * returning 1, and -3 otherwise.
     */
    public synchronized int startDownload() {
        if (updateInfo == null) {
            return -1;
        }
        if (!CommonUtils.isExternalStorageMounted()) {
            CommonUtils.showToast(getContext(),
                    this.context.getString(R.string.download_nosdcard),
                    Gravity.CENTER, 0, 0, 0);
            return -2;
        }
        List list = updateInfo.getItemList();
        boolean bHasDownloadTask = false;
        for (int i = 0; i < list.size(); i++) {
            DownloadRequest downloadRequest = (DownloadRequest) list.get(i);
            String fileName = CommonUtils.getFileName(downloadRequest.getUrl());
            String gameDbDir = new StringBuilder()
                    .append(Environment.getExternalStorageDirectory().getPath())
                    .append(AppState.getInstance2().getConnection().getImagePath())
                    .append(File.separator).toString();
            // Every request in the list uses the same game_17.temp file.
            File fileTemp = new File(gameDbDir, "game_17.temp");
            // A temp file of exactly the expected size counts as already downloaded, so the dialog
            // closes and no new download starts for this request.
            if (fileTemp.exists()
                    && (fileTemp.length() == downloadRequest.getFileSize())) {
                dismiss();
                continue;
            }
            // Any other size means a partial or mismatched file. It is deleted so the download
            // starts over: a 400,000-byte temp file for a 1,000,000-byte request is discarded
            // rather than resumed.
            if (fileTemp.exists()
                    && ((fileTemp.length() < downloadRequest.getFileSize()) || fileTemp
                            .length() > downloadRequest.getFileSize())) {
                fileTemp.delete();
            }

            int ret = AppState.getInstance2().getDownloadManager()
                    .download(this, downloadRequest.getUrl(), gameDbDir, downloadRequest);
            if (ret == 1) {
                bHasDownloadTask = true;
            }
        }
        return bHasDownloadTask ? 1 : -3;
    }

    /**
     * Scales the bar image against progressMaxWidth; for example, 50 with a 300-pixel container
     * gives a width of 150. Values above 100 are clamped, so 130 draws the full 300.
     */
    public void setProgress(int progress) {
        if (progress >= 100) {
            progress = 100;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressImage.getLayoutParams();
        params.width = progress * this.progressMaxWidth / 100;
        progressImage.setLayoutParams(params);
        downloadText.setText(new StringBuilder().append(progress)
                .append(this.getContext().getResources()
                        .getString(R.string.download_percent)).toString());
    }

    @Override
    public void onProgress(int completed, DownloadRequest request) {
        Message msg = Message.obtain();
        msg.what = 1;
        // The 100L makes the multiplication long, so 30,000,000 bytes times 100 does not overflow
        // int before dividing; 512,000 of 1,024,000 gives 50.
        msg.arg1 = (int) (completed * 100L / request.getFileSize());
        this.getHandler().sendMessage(msg);
        // Completion is detected only when the byte count equals the expected size exactly.
        if (completed == request.getFileSize()) {
            renameTempDb();
            // The old database is released before a new GameDatabase is built over the replaced
            // game_17.db file.
            GameApplication.getInstance().getGameDatabase().release();
            GameApplication
                    .getInstance()
                    .setGameDatabase(
                            new GameDatabase(AppState.getInstance2()
                                    .getContext()));

            // Recounting against the new database decides whether pictures still need fetching
            // after the database swap.
            this.hasPendingUpdate = this.checkMissingFiles();
            if (this.hasPendingUpdate) {
                if (this.pendingCount > 0) {
                    Message msg2 = Message.obtain();
                    msg2.what = 518;
                    msg2.arg1 = this.pendingCount;
                    AppState.getInstance2().getViewFlipper().sendMessageToView(msg2, -100);
                    this.downloadMissingPics();
                } else {
                    // 没有图片需要下载了，当前下载完成
                    this.dismiss();
                }
            } else {
                this.dismiss();
            }
        }
    }

    /**
     * A reply whose flag is true shows the update prompt with the reply's content. Otherwise the
     * caller's pending flag decides between a resume prompt for picture downloads and closing the
     * dialog. The stored pending flag is overwritten only in that second case.
     */
    public void showUpdate(ReplyMessage data, boolean hasPendingUpdate) {
        this.updateInfo = data;
        if ((this.updateInfo != null) && this.updateInfo.getFlag()) {
            this.updateViewState(this.updateInfo.getFlag(), true);
            titleText.setText(R.string.update_gamedb_or_pic_normal);
            this.setContentText(this.updateInfo.getContent());
            okButton.setText(R.string.update_now);
            cancelButton.setText(R.string.update_cancel);
            show();
        } else {
            this.hasPendingUpdate = hasPendingUpdate;
            if (hasPendingUpdate) {
                this.updateViewState(this.updateInfo.getFlag(),
                        this.hasPendingUpdate);
                titleText.setText(R.string.update_gamedb_or_pic_continue);
                okButton.setText(R.string.update_gamedb_pic_continue);
                cancelButton.setText(R.string.update_cancel);
                show();
            } else {
                this.dismiss();
            }
        }
    }

    /**
     * Empty titles are ignored, so the previous title stays.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.titleText.setText(title);
        }
    }

    // 下载缺失的游戏图片
    public void downloadMissingPics() {
        if ((pendingItems == null) || (pendingItems.size() <= 0)) {
            pendingItems = GameApplication.getInstance().getGameDatabase()
                    .getGame17Items();
        }
        String picRootPath = ImageFileCache.getCacheRoot("/gamepic/");
        Context context = getContext();
        for (int i = 0; i < pendingItems.size(); i++) {
            ConfigMessage item = (ConfigMessage) pendingItems.get(i);
            String thumbUrlName = CommonUtils.getFileName(item.getThumbnailPicName());
            if (!TextUtils.isEmpty(thumbUrlName)
                    && !CommonUtils.hasExternalFile(thumbUrlName, picRootPath)
                    && !GamePicLoader.hasBundledPic(context, thumbUrlName)) {
                AppState
                        .getInstance2()
                        .getRequestSender()
                        .downloadImage(item.getThumbnailPicName(),
                                new BitmapEntry(
                                        null,
                                        null,
                                        12,
                                        thumbUrlName, item.getName()));
            }
            String picUrlName = CommonUtils.getFileName(item.getPicName());
            CommonUtils.logDebug(
                    "-----thumbName-------" + thumbUrlName + "---picName-----"
                            + picUrlName);
            if (!TextUtils.isEmpty(picUrlName)
                    && !CommonUtils.hasExternalFile(picUrlName, picRootPath)
                    && !GamePicLoader.hasBundledPic(context, picUrlName)) {
                AppState
                        .getInstance2()
                        .getRequestSender()
                        .downloadImage(item.getPicName(),
                                new BitmapEntry(
                                        null,
                                        null,
                                        12,
                                        picUrlName, item.getName()));
            }

            if (!TextUtils.isEmpty(item.getSavePic1())) {
                String picName2 = CommonUtils.getFileName(item.getSavePic1());
                if (!CommonUtils.hasExternalFile(picName2, picRootPath)
                        && !GamePicLoader.hasBundledPic(context, picName2)) {
                    AppState
                            .getInstance2()
                            .getRequestSender()
                            .downloadImage(item.getSavePic1(),
                                    new BitmapEntry(
                                            null,
                                            null,
                                            12,
                                            picName2, item.getName()));
                }
            }

            if (!TextUtils.isEmpty(item.getSavePic2())) {
                String picName3 = CommonUtils.getFileName(item.getSavePic2());
                if (!CommonUtils.hasExternalFile(picName3, picRootPath)
                        && !GamePicLoader.hasBundledPic(context, picName3)) {
                    AppState
                            .getInstance2()
                            .getRequestSender()
                            .downloadImage(item.getSavePic2(),
                                    new BitmapEntry(
                                            null,
                                            null,
                                            12,
                                            picName3, item.getName()));
                }
            }
        }

        // 检测分组图标
        List groups = GameApplication.getInstance().getGameDatabase()
                .getTopGroups();
        for (DbItem group : ((List<DbItem>) groups)) {
            if (TextUtils.isEmpty(group.getIconUrl())) {
                continue;
            }
            String groupIconName = CommonUtils.getFileName(group.getIconUrl());
            if (!CommonUtils.hasExternalFile(groupIconName, picRootPath)
                    && !GamePicLoader.hasBundledPic(context, groupIconName)) {
                AppState
                        .getInstance2()
                        .getRequestSender()
                        .downloadImage(group.getIconUrl(),
                                new BitmapEntry(
                                        null,
                                        null,
                                        12,
                                        groupIconName, group.getName()));
            }
        }
    }

    /**
     * Empty content is ignored, so the previous text stays.
     */
    public void setContentText(String content) {
        if (!TextUtils.isEmpty(content)) {
            this.contentText.setText(content);
        }
    }

    /**
     * Field initializers run before the constructor body, so the handler already exists when
     * onProgress posts to it through getHandler.
     */
    private Handler handler = new ProgressHandler(this);

    public Handler getHandler() {
        return handler;
    }

    /**
     * OK on a reply whose flag is false acts only when a picture resume is pending, and otherwise
     * leaves the dialog open. With the flag set, OK switches to the progress view and starts the
     * database download. ivClear is visible only in the progress view.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
		case R.id.btnCancel:
		    this.dismiss();
		    break;
		case R.id.btnOK:
		    if (!this.updateInfo.getFlag()) {
			if (this.hasPendingUpdate) {
			    showProgressLayout();
			    this.downloadMissingPics();
			}
			break;
		    }
		    this.showProgressLayout();
		    this.startDownload();
		    break;
		case R.id.ivClear:
		    this.dismiss();
		    break;
		default:
		    break;
        }
    }
}
