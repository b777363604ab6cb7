/*
 * Stores the app's small persistent state as key/value pairs in one private SharedPreferences file
 * named "settings.data". That state covers login and account data, QQ and Sina values, check
 * timestamps, ad and pop-up details, draft fields and assorted flags. The object caches nothing:
 * each getter and setter reopens that file through the held Context, and setters commit at once,
 * so separate instances see the same values. Structured values are flattened before storage: check
 * tips become Base64 text of the response bytes, the third-party account type becomes its enum
 * number, and the pop ad becomes one key per field, written later by a posted PopSaveTask.
 * disconnect removes the login-related keys in a single commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.text.TextUtils;

public class AppSettings {
    /**
     * Package-visible because PopSaveTask reads it to reach the same preferences file; every
     * accessor dereferences it, so it must stay non-null for the object's lifetime.
     */
    Context context;

    private Handler handler;

    /**
     * Nothing is read here; each later call opens the preferences file on demand, so the Context
     * must remain usable as long as this object is used.
     */
    public AppSettings(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Returns true exactly when the installed versionCode differs from the one last recorded, and
     * records the new value in the same call, so a change is reported once. Example: stored 0 and
     * versionCode 12 stores 12 and returns true; a second call sees 12 == 12 and returns false.
     */
    public boolean checkVersionChanged() {
        // Stays 0 if the package lookup throws; a stored nonzero version is then overwritten with
        // 0 and true is returned.
        int version = 0;
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            version = pkgInfo.versionCode;
        } catch (Exception e) {
        }

        // Mode 0 is Context.MODE_PRIVATE, and every accessor in this class opens the same file
        // with it.
        SharedPreferences settings = context.getSharedPreferences(
                "settings.data", 0);
        // The default of 0 equals the failure value above, so a fresh install whose lookup also
        // failed compares 0 with 0 and reports no change.
        int last = settings.getInt("KEY_VERSION", 0);
        if (last != version) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("KEY_VERSION", version);
            // commit writes synchronously, so the new version is persisted before true is returned
            // and a crash right after cannot make the change report twice.
            editor.commit();
            return true;
        }
        return false;
    }

    /**
     * Defaults to true until markFirstLaunchDone or setFirst(false) stores false.
     */
    public boolean isFirst() {
        return context.getSharedPreferences("settings.data", 0).getBoolean(
                "KEY_FIRST", true);
    }

    public void markFirstLaunchDone() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putBoolean("KEY_FIRST", false);
        editor.commit();
    }

    /**
     * Unlike markFirstLaunchDone this can store true again, which makes isFirst report a first
     * launch once more.
     */
    public void setFirst(boolean first) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putBoolean("KEY_FIRST", first);
        editor.commit();
    }

    /**
     * SharedPreferences treats a null value like removing the key, so setToken(null) makes
     * getToken return null again.
     */
    public void setToken(String token) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_TOKEN", token);
        editor.commit();
    }

    /**
     * Returns null, not an empty string, when no token is stored or after disconnect removes it;
     * the QQ and Sina getters below default to "" instead, so callers must null-check this one.
     */
    public String getToken() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_TOKEN", null);
    }

    public void setOpenId(String openId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("OPEN_ID", openId);
        editor.commit();
    }

    public String getOpenId() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "OPEN_ID", null);
    }

    public void setExpireTime(int expireTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("EXPIRE_TIME", expireTime);
        editor.commit();
    }

    public int getExpireTime() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "EXPIRE_TIME", 0);
    }

    public void setUserId(int uid) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("USERID", uid);
        editor.commit();
    }

    /**
     * Negative stored values are clamped to 0, so callers see 0 both for no stored user and for
     * any negative id; for example a stored -1 reads as 0.
     */
    public int getUserId() {
        int userid = context.getSharedPreferences("settings.data", 0).getInt(
                "USERID", 0);
        if (userid < 0) {
            userid = 0;
        }
        return userid;
    }

    public void setOpU(int uid) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("OP_U", uid);
        editor.commit();
    }

    public int getOpU() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "OP_U", 0);
    }

    public void setAdCheckTime(int timestamp) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_AD_CHECKTIME", timestamp);
        editor.commit();
    }

    /**
     * Clamped like getUserId: an absent or negative stored time reads as 0.
     */
    public int getAdCheckTime() {
        int time = context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_AD_CHECKTIME", 0);
        if (time < 0) {
            time = 0;
        }
        return time;
    }

    public void setGroupCheckTime(int timestamp) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_GROUP_CHECKTIME", timestamp);
        editor.commit();
    }

    public int getGroupCheckTime() {
        int time = context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_GROUP_CHECKTIME", 0);
        if (time < 0) {
            time = 0;
        }
        return time;
    }

    public void setXfDataCheckTime(int timestamp) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_XF_DATA_CHECK_TIME", timestamp);
        editor.commit();
    }

    /**
     * Unlike the ad and group check times this value is returned without clamping, so a negative
     * stored number comes back unchanged.
     */
    public int getXfDataCheckTime() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_XF_DATA_CHECK_TIME", 0);
    }

    /**
     * X and Y are committed separately, so a reader between setXfPosX and setXfPosY can see the
     * new x with the old y; both default to 0.
     */
    public void setXfPosX(int posx) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_XF_POS_X", posx);
        editor.commit();
    }

    public int getXfPosX() {
        int posx = context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_XF_POS_X", 0);
        return posx;
    }

    public void setXfPosY(int posy) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_XF_POS_Y", posy);
        editor.commit();
    }

    public int getXfPosY() {
        int posy = context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_XF_POS_Y", 0);
        return posy;
    }

    /**
     * Same clamp as the other check times: absent or negative reads as 0.
     */
    public int getHotCheckTime() {
        int time = context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_HOT_CHECKTIME", 0);
        if (time < 0) {
            time = 0;
        }
        return time;
    }

    /**
     * Returns the fixed default path whenever the key has never been written.
     */
    public String getImagePath() {
        String path = context.getSharedPreferences("settings.data", 0)
                .getString("KEY_IMG", "/wbgl/17");
        return path;
    }

    /**
     * Serializes the response, Base64-encodes the bytes and stores the text. A null response, or
     * an exception while serializing or encoding, reaches no commit, so the previous value stays.
     */
    public void setCheckTips(CheckNumResponse response) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        try {
            if (response != null) {
                char[] base64 = Base64.encode(response.toByteArray());
                editor.putString("KEY_CHECK_TIPS", new String(base64));
                editor.commit();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Inverse of setCheckTips. Missing or empty text yields null, and text that fails to decode or
     * parse is logged and also yields null, so callers get either a complete response or null.
     */
    public CheckNumResponse getCheckTips() {
        String base64 = context.getSharedPreferences("settings.data", 0)
                .getString("KEY_CHECK_TIPS", null);
        if (!TextUtils.isEmpty(base64)) {
            try {
                return CheckNumResponse.parseFrom(Base64.decodeString(base64));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setContentTip(String contentTip) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_CONTENT_TIP", contentTip);
        editor.commit();
    }

    /**
     * An id of 0 skips the write entirely, so 0 can never replace a stored id.
     */
    public void setPopAdId(int id) {
        if (id != 0) {
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    "settings.data", 0).edit();
            editor.putInt("KEY_POP_AD_ID", id);
            editor.commit();
        }
    }

    /**
     * Absent or negative ids read as 0, which is also the value setPopAdId refuses to store.
     */
    public int getPopAdId() {
        int popId = context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_POP_AD_ID", 0);
        if (popId < 0) {
            popId = 0;
        }
        return popId;
    }

    /**
     * Nothing is written here: a PopSaveTask is posted to AppState's handler and runs later on
     * that handler's thread, so a getPop called right after may still return the previous ad. A
     * null ad posts nothing.
     */
    public void savePop(AdItem ai) {
        if (ai != null) {
            AppState.getInstance2().getHandler().post(new PopSaveTask(this, ai));
        }
    }

    /**
     * Rebuilds the ad from the per-field keys PopSaveTask writes; a KEY_POP_ID of 0, or none at
     * all, means no ad and yields null. String fields that are missing become "" and missing
     * numbers become 0.
     */
    public AdItem getPop() {
        AdItem popAd = null;
        AdItem.Builder builder = AdItem.newBuilder();
        SharedPreferences hp = context.getSharedPreferences("settings.data", 0);
        int popId = hp.getInt("KEY_POP_ID", 0);
        if (popId != 0) {
            builder.setId(popId);
            builder.setProvider(hp.getString("KEY_POP_PROVIDER", ""));
            builder.setPicUrl(hp.getString("KEY_POP_PICURL", ""));
            builder.setPopUrl(hp.getString("KEY_POP_POPURL", ""));
            builder.setType(hp.getInt("KEY_POP_TYPE", 0));
            builder.setOverTime(hp.getInt("KEY_POP_OVERTIME", 0));
            builder.setRemark(hp.getString("KEY_POP_REMARK", ""));
            // Image and link URLs have no keys of their own; they are copied from the pic and pop
            // URLs just read, so the built ad has imageUrl equal to picUrl and linkUrl equal to
            // popUrl.
            builder.setImageUrl(builder.getPicUrl()).setLinkUrl(builder.getPopUrl());
            popAd = builder.build();
        }
        return popAd;
    }

    public void setPopStat(int stat) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_POP_STAT", stat);
        editor.commit();
    }

    public int getPopStat() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_POP_STAT", 0);
    }

    public void setQqAppId(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_QQ_APP_ID", s);
        editor.commit();
    }

    /**
     * The QQ and Sina getters return "" when unset, so an empty string rather than null means no
     * value.
     */
    public String getQqAppId() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_QQ_APP_ID", "");
    }

    public void setQqAppKey(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_QQ_APP_KEY", s);
        editor.commit();
    }

    public String getQqAppKey() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_QQ_APP_KEY", "");
    }

    public void setQqRedirectUrl(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_QQ_REDIRECT_URL", s);
        editor.commit();
    }

    public String getQqRedirectUrl() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_QQ_REDIRECT_URL", "");
    }

    public void setQqToken(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_QQ_TOKEN", s);
        editor.commit();
    }

    public String getQqToken() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_QQ_TOKEN", "");
    }

    public void setQqExpireTime(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_QQ_EXPIRE_TIME", v);
        editor.commit();
    }

    public int getQqExpireTime() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_QQ_EXPIRE_TIME", 0);
    }

    public void setQqOpenId(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_QQ_OPEN_ID", s);
        editor.commit();
    }

    public String getQqOpenId() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_QQ_OPEN_ID", "");
    }

    public void setSinaAppId(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_SINA_APP_ID", s);
        editor.commit();
    }

    public String getSinaAppId() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_SINA_APP_ID", "");
    }

    public void setSinaAppKey(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_SINA_APP_KEY", s);
        editor.commit();
    }

    public String getSinaAppKey() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_SINA_APP_KEY", "");
    }

    public void setSinaRedirectUrl(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_SINA_REDIRECT_URL", s);
        editor.commit();
    }

    public String getSinaRedirectUrl() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_SINA_REDIRECT_URL", "");
    }

    public void setSinaToken(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_SINA_TOKEN", s);
        editor.commit();
    }

    public String getSinaToken() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_SINA_TOKEN", "");
    }

    public void setSinaExpireTime(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_SINA_EXPIRE_TIME", v);
        editor.commit();
    }

    public int getSinaExpireTime() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_SINA_EXPIRE_TIME", 0);
    }

    public void setSinaUid(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_SINA_UID", s);
        editor.commit();
    }

    public String getSinaUid() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_SINA_UID", "");
    }

    public void setLoveDraftType(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_LOVE_DRAFT_TYPE", v);
        editor.commit();
    }

    public int getLoveDraftType() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_LOVE_DRAFT_TYPE", 0);
    }

    public void setLoveDraftSex(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_LOVE_DRAFT_SEX", v);
        editor.commit();
    }

    public int getLoveDraftSex() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_LOVE_DRAFT_SEX", 0);
    }

    public void setLoveDraftAccount(String v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_LOVE_DRAFT_ACCOUNT", v);
        editor.commit();
    }

    /**
     * The love draft strings default to null, unlike the account strings, so these three need null
     * checks.
     */
    public String getLoveDraftAccount() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_LOVE_DRAFT_ACCOUNT", null);
    }

    public void setLoveDraftNickname(String v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_LOVE_DRAFT_NICKNAME", v);
        editor.commit();
    }

    public String getLoveDraftNickname() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_LOVE_DRAFT_NICKNAME", null);
    }

    public void setLoveDraftInfo(String v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_LOVE_DRAFT_INFO", v);
        editor.commit();
    }

    public String getLoveDraftInfo() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_LOVE_DRAFT_INFO", null);
    }

    public void setLoveCopyFirst(boolean v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putBoolean("KEY_LOVE_COPY_FIRST", v);
        editor.commit();
    }

    /**
     * Defaults to true until setLoveCopyFirst(false) is stored.
     */
    public boolean isLoveCopyFirst() {
        return context.getSharedPreferences("settings.data", 0).getBoolean(
                "KEY_LOVE_COPY_FIRST", true);
    }

    /**
     * Stores the enum's numeric value; atype must be non-null because getNumber is called on it.
     */
    public void setThirdType(AccountType2 atype) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_THIRD_TYPE", atype.getNumber());
        editor.commit();
    }

    /**
     * Reverses setThirdType through AccountType2.valueOf. With nothing stored, the lookup uses 0.
     * An exception from valueOf leaves the result null.
     */
    public AccountType2 getThirdType() {
        int type = context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_THIRD_TYPE", 0);
        AccountType2 at = null;

        try {
            at = AccountType2.valueOf(type);
        } catch (Exception e) {
        }

        return at;
    }

    /**
     * After removal getThirdType looks up the default number 0.
     */
    public void clearThirdType() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.remove("KEY_THIRD_TYPE");
        editor.commit();
    }

    public boolean isLight() {
        return context.getSharedPreferences("settings.data", 0).getBoolean(
                "KEY_LIGHT", false);
    }

    /**
     * With no stored value the default is the current time in whole seconds, so an unset key reads
     * as now and differs between calls; for example 1,500,000,000,999 ms becomes 1,500,000,000.
     * The int cast holds second counts up to 2,147,483,647.
     */
    public int getHomeDynamicDataTime() {
        int t = (int)(System.currentTimeMillis() / 1000L);
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_HOME_DYNAMIC_DATA_TIME", t);
    }

    public String getSinaAppSecret() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_SINA_APP_SECRET", "");
    }

    /**
     * disconnect removes this key, after which getNickname returns "".
     */
    public void setNickname(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_NICKNAME", s);
        editor.commit();
    }

    public String getNickname() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_NICKNAME", "");
    }

    public void setGender(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_GENDER", v);
        editor.commit();
    }

    public void setAvatarUrl(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_AVATAR_URL", s);
        editor.commit();
    }

    public String getAvatarUrl() {
        return context.getSharedPreferences("settings.data", 0).getString(
                "KEY_AVATAR_URL", "");
    }

    public void setSinaId(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_SINA_ID", s);
        editor.commit();
    }

    public void setSinaRank(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_SINA_RANK", v);
        editor.commit();
    }

    public int getSinaRank() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_SINA_RANK", 0);
    }

    public void setTencentId(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_TENCENT_ID", s);
        editor.commit();
    }

    public void setTencentRank(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_TENCENT_RANK", v);
        editor.commit();
    }

    public int getTencentRank() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_TENCENT_RANK", 0);
    }

    public int getLoginType() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_LOGIN_TYPE", 0);
    }

    public void setUpdatePromptCount(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_UPDATE_PROMPT_COUNT", v);
        editor.commit();
    }

    public int getUpdatePromptCount() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_UPDATE_PROMPT_COUNT", 0);
    }

    public void setPopAdFlag(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_POP_AD_FLAG", v);
        editor.commit();
    }

    public void setConnectionState(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_CONNECTION_STATE", v);
        editor.commit();
    }

    public int getConnectionState() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_CONNECTION_STATE", 0);
    }

    public int getLastReadTime() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_LAST_READ_TIME", 0);
    }

    /**
     * Each share field is committed on its own, so recording one complete share takes one disk
     * write per field, and a reader in between can see a mix of old and new fields.
     */
    public void setShareKey(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_SHARE_KEY", s);
        editor.commit();
    }

    public void setShareId(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_SHARE_ID", v);
        editor.commit();
    }

    public void setShareTitle(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_SHARE_TITLE", s);
        editor.commit();
    }

    public void setShareContent(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_SHARE_CONTENT", s);
        editor.commit();
    }

    public void setShareImage(String s) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putString("KEY_SHARE_IMAGE", s);
        editor.commit();
    }

    public void setShareScore(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_SHARE_SCORE", v);
        editor.commit();
    }

    /**
     * Overwrites unconditionally; no comparison with the stored version is made here.
     */
    public void updateBannerVersion(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_BANNER_VERSION", v);
        editor.commit();
    }

    public int getBannerVersion() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_BANNER_VERSION", 0);
    }

    public void updateLoveVersion(int v) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.putInt("KEY_LOVE_VERSION", v);
        editor.commit();
    }

    public int getLoveVersion() {
        return context.getSharedPreferences("settings.data", 0).getInt(
                "KEY_LOVE_VERSION", 0);
    }

    /**
     * Logging out drops the stored account that autoLogin would reuse, so the next login is the
     * default one.
     */
    public void disconnect() {
        // All eight removals share one editor and one commit, so they are applied together. QQ and
        // Sina keys, pop ad data, drafts and version keys are kept.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "settings.data", 0).edit();
        editor.remove("USERID");
        editor.remove("KEY_TOKEN");
        editor.remove("OPEN_ID");
        editor.remove("EXPIRE_TIME");
        editor.remove("KEY_THIRD_TYPE");
        editor.remove("KEY_NICKNAME");
        editor.remove("KEY_GENDER");
        editor.remove("KEY_AVATAR_URL");
        editor.commit();
    }

    /**
     * Nothing is held open: every setter has already committed.
     */
    public void close() {
    }
}
