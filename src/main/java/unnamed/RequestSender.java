/*
 * Each public method either turns its arguments into name/value pairs for send, or hands an image
 * url and entry to fetchImage. Both only enqueue a Runnable, so calls return at once while the
 * network work runs later on one daemon worker thread, in queue order. Results reach the app only
 * through AppState's handler, never as return values. The queue and the held list are the shared
 * state: stopDownloads parks waiting image tasks in held, and refreshQueue queues three commands
 * and then puts them back. Once stop has run, tasks queued later never run.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sends the backend commands and fetches images on one worker thread. A command is a form POST
 * to NetworkHelper.getServerUrl() with cmd = the command's code, uid and token from the settings,
 * and the call's arguments as named fields. Its reply body goes to the app handler as 16773121
 * (arg1 = code, obj = bytes), a failure as 16773123 (obj = code). An image is a GET of its url;
 * its bytes fill the entry, posted as 16773122, a failure as 16773124.
 */
public class RequestSender {

    /** Replies per forum page (the server pages by 10); the reply list numbers floors with it. */
    public int pageSize = 10;

    /**
     * Commands and image fetches share this one unbounded queue with a single consumer, so a slow
     * image fetch delays any command queued behind it.
     */
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
    /**
     * Filled by stopDownloads and emptied by refreshQueue; the worker never reads it.
     */
    private final List<Runnable> held = new ArrayList<Runnable>();
    private final Thread worker;
    /**
     * It is volatile so the worker sees the write made in stop. The loop checks it only between
     * tasks.
     */
    private volatile boolean running = true;

    public RequestSender() {
        worker = new Thread(new Runnable() {
            public void run() {
                // take blocks while the queue is empty, and an interrupt during the wait ends the
                // thread. A RuntimeException from a task is printed, and the loop carries on with
                // the next task.
                while (running) {
                    try {
                        queue.take().run();
                    } catch (InterruptedException e) {
                        return;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "request");
        // As a daemon, this thread does not keep the process alive.
        worker.setDaemon(true);
        worker.start();
    }

    /** Ends the worker; queued work is dropped. */
    public void stop() {
        // running is cleared first so the loop takes no further task. The queue is then emptied,
        // and the interrupt wakes a worker that is blocked in take.
        running = false;
        queue.clear();
        worker.interrupt();
    }

    // ------------------------------------------------------------------ transport

    private void send(final ApiCommand cmd, Object... args) {
        // The form, the settings values and the server url are all read on the caller's thread, so
        // a later change of login does not affect requests already queued.
        final List<NameValuePair> form = new ArrayList<NameValuePair>();
        form.add(new BasicNameValuePair("cmd", String.valueOf(cmd.getCode())));
        AppSettings settings = AppState.getInstance2().getConnection();
        form.add(new BasicNameValuePair("uid", String.valueOf(settings.getUserId())));
        String token = settings.getToken();
        // A missing token is sent as an empty value, so the token field is always present.
        form.add(new BasicNameValuePair("token", token == null ? "" : token));
        form.add(new BasicNameValuePair("platform", "android"));
        // args are name/value pairs: each even index holds a field name and the next index its
        // value. With an odd count the last name is ignored. A List value adds one field per
        // element under the same name; for example, ("ids", [3, 5]) gives ids=3 and ids=5.
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i + 1] instanceof List) {
                for (Object o : (List<?>) args[i + 1]) {
                    form.add(new BasicNameValuePair((String) args[i], value(o)));
                }
            } else {
                form.add(new BasicNameValuePair((String) args[i], value(args[i + 1])));
            }
        }
        final String url = NetworkHelper.getServerUrl();
        queue.add(new Runnable() {
            public void run() {
                // Runs on the worker thread, and a null body counts as failure. On success the
                // code travels in arg1, but on failure it travels in obj as an Integer, so
                // receivers must read it from different places.
                byte[] body = HttpClientExecutor.getInstance().executePost(url, form, null);
                Handler handler = AppState.getInstance2().getHandler();
                if (body != null) {
                    handler.obtainMessage(16773121, cmd.getCode(), 0, body).sendToTarget();
                } else {
                    handler.obtainMessage(16773123, Integer.valueOf(cmd.getCode())).sendToTarget();
                }
            }
        });
    }

    /** Enums go by number, messages and byte arrays as Base64, the rest as text. */
    private static String value(Object o) {
        // The checks run in this order. A protobuf enum gives its number, so one numbered 2
        // becomes "2"; because EnumLite is checked first, it wins over the plain Enum branch,
        // which gives a name. A message or byte array becomes Base64 of its bytes, null gives an
        // empty value, and anything else uses String.valueOf, so a boolean becomes "true" or
        // "false".
        if (o == null) {
            return "";
        } else if (o instanceof Internal.EnumLite) {
            return String.valueOf(((Internal.EnumLite) o).getNumber());
        } else if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        } else if (o instanceof MessageLite) {
            return new String(Base64.encode(((MessageLite) o).toByteArray()));
        } else if (o instanceof byte[]) {
            return new String(Base64.encode((byte[]) o));
        }
        return String.valueOf(o);
    }

    private void fetchImage(final String url, final BitmapEntry entry) {
        // A null or empty url, or a null entry, is dropped silently: no task is queued and no
        // 16773124 message is sent.
        if (url == null || url.length() == 0 || entry == null) {
            return;
        }
        queue.add(new ImageTask(url, entry));
    }

    /**
     * It has its own class, unlike the anonymous command tasks, so stopDownloads can pick image
     * fetches out of the queue by type.
     */
    private static class ImageTask implements Runnable {
        final String url;
        final BitmapEntry entry;

        ImageTask(String url, BitmapEntry entry) {
            this.url = url;
            this.entry = entry;
        }

        public void run() {
            Handler handler = AppState.getInstance2().getHandler();
            try {
                // entry.getType() is passed along with the url.
                byte[] data = HttpClientExecutor.getInstance().executeGet(url, entry.getType());
                if (data != null) {
                    entry.setData(data);
                    // Stored before the screens hear of it: they read the file on 16773122.
                    ImageFileCache.saveBitmap(entry);
                    handler.obtainMessage(16773122, entry).sendToTarget();
                    return;
                }
            } catch (HttpStatusException e) {
                // reported below
            }
            // Reached after a null body or an HttpStatusException. Any other RuntimeException
            // escapes to the worker loop, which prints it and posts nothing for this entry.
            handler.obtainMessage(16773124, entry).sendToTarget();
        }
    }

    // ------------------------------------------------------------------ images

    public void download(String url, BitmapEntry entry) { fetchImage(url, entry); }

    /**
     * Every one of these entry points makes the same call and queues its own fetch, so calling two
     * of them for one url fetches it twice.
     */
    public void queueImage(String url, BitmapEntry entry) { fetchImage(url, entry); }

    public void downloadImage(String url, BitmapEntry entry) { fetchImage(url, entry); }

    public void downloadAvatar(String url, BitmapEntry entry) { fetchImage(url, entry); }

    public void downloadBitmap(String url, BitmapEntry entry) { fetchImage(url, entry); }

    public void requestBitmap(String url, BitmapEntry entry) { fetchImage(url, entry); }

    public void requestImage(String url, BitmapEntry entry) { fetchImage(url, entry); }

    public void cacheImage(String url, BitmapEntry entry) { fetchImage(url, entry); }

    public void enqueue(String url, BitmapEntry entry) { fetchImage(url, entry); }

    public void loadImage(String url, BitmapEntry entry) { fetchImage(url, entry); }

    /** Takes the image fetches still waiting out of the queue; refreshQueue puts them back. */
    public void stopDownloads() {
        // The queue's iterator is weakly consistent, so the worker may take a task while this loop
        // runs, and a task already taken still runs. Command tasks stay in place and keep their
        // order.
        for (Iterator<Runnable> it = queue.iterator(); it.hasNext();) {
            Runnable task = it.next();
            if (task instanceof ImageTask) {
                it.remove();
                held.add(task);
            }
        }
    }

    // ------------------------------------------------------------------ login and account

    public void sendLogin() {
        // ver is the installed versionCode, or 0 when it can't be read.
        send(ApiCommand.Cmd_DefaultLogin, "ver", versionCode());
    }

    public void sendThirdLogin(AccountType2 type, String openId, String token, int expire) {
        // Uses the same command as sendLogin; the extra type, openId, accessToken and expire
        // fields tell the two apart.
        send(ApiCommand.Cmd_DefaultLogin, "type", type, "openId", openId, "accessToken", token, "expire", expire,
                "ver", versionCode());
    }

    public void login(AccountType2 type, String openId, String accessToken, int expiresIn) {
        sendThirdLogin(type, openId, accessToken, expiresIn);
    }

    /** Binds a third-party account just authorized to share (OAuth mode 101) to the current user. */
    public void saveAccount(AccountType2 type, String token, int expire, String openId) {
        // The two saveAccount overloads differ only in parameter order. This one takes (token,
        // expire, openId) and the other (openId, token, expire), so passing (type, "a", "b", 5)
        // selects the login overload instead.
        send(ApiCommand.Cmd_BindAccount, "type", type, "openId", openId, "accessToken", token, "expire", expire);
    }

    /** Login with a third-party account just authorized (mode 100); the reply carries its account info. */
    public void saveAccount(AccountType2 type, String openId, String token, int expire) {
        // save=1 is the only field that sets this request apart from the one sendThirdLogin sends.
        send(ApiCommand.Cmd_DefaultLogin, "type", type, "openId", openId, "accessToken", token, "expire", expire, "save", 1,
                "ver", versionCode());
    }

    public void clearData() {
        send(ApiCommand.Cmd_Logout);
    }

    public void sendHeartbeat() {
        send(ApiCommand.Cmd_Heart);
    }

    /** The float window's game list; the reply is stored in tb_xf_data. */
    public void sync() {
        send(ApiCommand.Cmd_GetFloatBar);
    }

    public void refresh() {
        send(ApiCommand.Cmd_CheckVersion, "ver", versionCode());
    }

    /** After login: the counts shown on the home screen. */
    public void refreshDownloads() {
        send(ApiCommand.Cmd_CheckNum);
    }

    /** After login: the game database version, answered with the files to download. */
    public void checkDownloads() {
        send(ApiCommand.Cmd_CheckResVersion, "ver", versionCode());
    }

    /** After login: the pop ad, the share key and the game config, then the image fetches held back. */
    public void refreshQueue() {
        // The three commands are queued ahead of the held image tasks. held is then cleared, so a
        // second call does not queue the same fetches again.
        send(ApiCommand.Cmd_PopAd);
        send(ApiCommand.Cmd_GetShareKey);
        send(ApiCommand.Cmd_GetGameConfig);
        queue.addAll(held);
        held.clear();
    }

    /** The stored home counts; none stored yet is an empty set. */
    public CheckNumResponse getCurrentGroup() {
        CheckNumResponse tips = AppState.getInstance2().getConnection().getCheckTips();
        // Never returns null, so callers can read the counts without a check.
        return tips == null ? CheckNumResponse.getDefaultInstance() : tips;
    }

    private static int versionCode() {
        try {
            Context c = AppState.getInstance2().getContext();
            // Any failure, including a null context, returns 0, which then goes out as ver=0.
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public void submitFeedback(String content, String contact, int type) {
        send(ApiCommand.Cmd_FeedBack, "content", content, "contact", contact, "type", type);
    }

    public void submitApplication(String content, String qq, int type) {
        // qq is sent in the contact field of the feedback command.
        submitFeedback(content, qq, type);
    }

    // ------------------------------------------------------------------ articles and comments

    public void requestGroupList(String screenId) {
        send(ApiCommand.Cmd_GetOrdinaryGroup, "screenId", screenId);
    }

    public void requestList(String screenId, int groupId, int version, boolean refresh, int page) {
        send(ApiCommand.Cmd_OrdinaryList, "screenId", screenId, "groupId", groupId, "page", page);
    }

    public void requestContent(String screenId, int id, int version) {
        send(ApiCommand.Cmd_GetArticleDetail, "screenId", screenId, "id", id, "version", version);
    }

    public void requestArticle(int id, int version) {
        // Same command as requestContent, but the form has no screenId field.
        send(ApiCommand.Cmd_GetArticleDetail, "id", id, "version", version);
    }

    public void sendAction(int id, ObjectInfo action) {
        send(ApiCommand.Cmd_UserAction, "id", id, "action", action);
    }

    public void requestComments(int targetId, int page) {
        send(ApiCommand.Cmd_GetComment, "targetId", targetId, "page", page);
    }

    public void postComment(int targetId, String content, int replyId, int userId) {
        send(ApiCommand.Cmd_Comment, "targetId", targetId, "content", content, "replyId", replyId, "userId", userId);
    }

    public void requestComments(Context context, int categoryId, int page) {
        send(ApiCommand.Cmd_GetDBCardCommentList, "categoryId", categoryId, "page", page);
    }

    public void sendComment(Context context, int categoryId, String content) {
        send(ApiCommand.Cmd_DBCardComment, "categoryId", categoryId, "content", content);
    }

    public void requestPage(int page) {
        send(ApiCommand.Cmd_GetNotifyList, "page", page);
    }

    // ------------------------------------------------------------------ love accounts

    public void loadComments(int threadId, int page) {
        send(ApiCommand.Cmd_GetLoveCommentList, "threadId", threadId, "page", page);
    }

    public void sendComment(int threadId, int replyToUserId, String content, int parentId, int replyToCommentId) {
        send(ApiCommand.Cmd_LoveComment, "threadId", threadId, "replyToUserId", replyToUserId, "content", content,
                "parentId", parentId, "replyToCommentId", replyToCommentId);
    }

    public void requestLoveAccountList(int page) {
        send(ApiCommand.Cmd_GetLoveAccountList, "page", page);
    }

    public void requestMyLoveAccounts(int page) {
        send(ApiCommand.Cmd_GetMyLoveAccount, "page", page);
    }

    public void loadMyAccounts(int page) {
        requestMyLoveAccounts(page);
    }

    public void sendLoveAction(int accountId, LoveActionType action) {
        send(ApiCommand.Cmd_LoveAction, "accountId", accountId, "action", action);
    }

    /** kpCards: the card versions joined by "|". */
    public void submitAccount(AccountType type, String account, Sex sex, String nickName, String info, String kpCards) {
        // kpCards is sent as one cards field. The "|"-joined text is not split, because only a
        // List value becomes one field per element.
        send(ApiCommand.Cmd_NewLoveAccount, "accountType", type, "account", account, "sex", sex,
                "nickName", nickName, "intro", info, "cards", kpCards);
    }

    // ------------------------------------------------------------------ family, wallpapers, videos

    public void requestFamily(int page) {
        send(ApiCommand.Cmd_GetFamily, "page", page);
    }

    public void requestWallpaperList(int page) {
        send(ApiCommand.Cmd_Wallpaper, "page", page);
    }

    public void reportWallpaperAction(int id) {
        send(ApiCommand.Cmd_DownLoadWallPaper, "id", id);
    }

    public void requestVideoCatalog() {
        send(ApiCommand.Cmd_GetVideoCatalog);
    }

    public void requestVideoList(int channelId, int page) {
        send(ApiCommand.Cmd_GetVideoList, "channelId", channelId, "page", page);
    }

    public void reportVideoAction(int videoId, ListInfo action) {
        send(ApiCommand.Cmd_VideoUserAction, "id", videoId, "action", action);
    }

    // ------------------------------------------------------------------ gifts

    public void requestGiftList(int page) {
        send(ApiCommand.Cmd_GetGiftList, "page", page);
    }

    public void getMyGiftList(int page) {
        send(ApiCommand.Cmd_GetMyGiftList, "page", page);
    }

    public void getGift(int giftId, GiftRequestParams params) {
        // params goes through value(), so if it is a protobuf message it is sent Base64-encoded in
        // the data field.
        send(ApiCommand.Cmd_GetGift, "giftId", giftId, "data", params);
    }

    public void getGiftByFilter(int giftId, GiftRequestParams params) {
        send(ApiCommand.Cmd_GetGiftByFilter, "giftId", giftId, "data", params);
    }

    // ------------------------------------------------------------------ forum

    public void requestAllPosts(int userId, int blockId, int page) {
        send(ApiCommand.Cmd_GetArticlesListByBlockId, "userId", userId, "blockId", blockId, "page", page);
    }

    public void requestPostList(int userId, PostType type, int page) {
        send(ApiCommand.Cmd_GetMyArticleList, "userId", userId, "postType", type, "page", page);
    }

    public void requestPosts(int userId, PostType type, int page) {
        requestPostList(userId, type, page);
    }

    public void loadReplies(int forumId, int threadId, int page, boolean firstLoad) {
        // firstLoad is sent as the text "true" or "false".
        send(ApiCommand.Cmd_GetPostArticlesListByArticleId, "forumId", forumId, "threadId", threadId, "page", page,
                "firstLoad", firstLoad);
    }

    /** post: the question or the reply (Comment2). */
    public void submitPost(PostType type, MessageLite post, int imageCount) {
        // post is sent as Base64 of its serialized bytes in the data field.
        send(ApiCommand.Cmd_PostArticle, "postType", type, "data", post, "imageCount", imageCount);
    }

    public void submitPendingArticle(int articleId, int floor, PostType type, int index, byte[] jpeg, int width, int height) {
        // The whole jpeg is Base64-encoded into the form on the caller's thread and kept in the
        // queued task until it runs.
        send(ApiCommand.Cmd_UploadPicToArticle, "articleId", articleId, "floor", floor, "postType", type,
                "index", index, "data", jpeg, "width", width, "height", height);
    }

    public void resendPendingArticle(int articleId, int floor, PostType type, int index, byte[] jpeg, int width, int height) {
        // Builds and queues a request identical to submitPendingArticle's.
        submitPendingArticle(articleId, floor, type, index, jpeg, width, height);
    }

    public void setLike(int forumId, int threadId, int replyId, int userId) {
        send(ApiCommand.Cmd_GenGoodArticle, "forumId", forumId, "threadId", threadId, "replyId", replyId, "userId", userId);
    }

    public void requestForumGroup(int forumId, ForumGroupType type, int page) {
        send(ApiCommand.Cmd_SpecialGroupList, "forumId", forumId, "groupType", type, "page", page);
    }

    public void requestForumRank(int forumId, ForumRankType type, ForumRankSort sort, int page) {
        // type and sort each go through value(): a protobuf enum is sent as its number, a plain
        // enum as its name.
        send(ApiCommand.Cmd_GetForumRank, "forumId", forumId, "rankType", type, "sort", sort, "page", page);
    }
}
