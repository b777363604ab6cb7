/*
 * Opens the SQLite file yxgl.db at schema version 6. The constructor opens a writable connection
 * once, and getDatabase returns that same connection to the DAOs. On a fresh file onCreate builds
 * every table; on an older file onUpgrade adds what that version lacks. Most statements use CREATE
 * TABLE IF NOT EXISTS, so running them against tables that already exist changes nothing.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库打开帮助类.
 */
public final class YxglDbHelper extends SQLiteOpenHelper {

    public YxglDbHelper(Context context) {
        // Raising this version number makes the next open run onUpgrade with the stored old
        // version.
        super(context, "yxgl.db", null, 6);
        // Opening here runs onCreate or onUpgrade at construction time, so building this helper
        // may carry out schema work.
        database = getWritableDatabase();
    }

    /**
     * 获取数据库.
     * 
     * @return 数据库
     */
    public SQLiteDatabase getDatabase() {
        // This returns the connection opened in the constructor. If that open had thrown,
        // construction would have failed, so no helper exists without it.
        return database;
    }

    /**
     * 首次创建数据库时建表.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 收藏的文章
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_collect "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "tid INTEGER, article BLOB);");

        // 文章类
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_article "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "tid INTEGER, article BLOB);");

        // 顶踩信息记录
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_action "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, tid INTEGER, "
                + "agood INTEGER, abad INTEGER, acomment INTEGER);");

        // 广告类
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_ad "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, adinfo BLOB);");

        // 圈子类
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_group "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "groupinfo BLOB);");

        // 热点类
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_hot "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, hotinfo BLOB);");

        // These tb_love tables and tb_xf_data are created again in onUpgrade, so databases made
        // before they existed still get them.
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_love_copy "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER, "
                + "love_info BLOB);");

        db.execSQL("CREATE TABLE IF NOT EXISTS tb_love_comment "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER, "
                + "love_info BLOB);");

        db.execSQL("CREATE TABLE IF NOT EXISTS tb_love_action "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER, "
                + "agood INTEGER, abad INTEGER);");

        db.execSQL("CREATE TABLE IF NOT EXISTS tb_xf_data "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, xf_data BLOB);");

        // 动态阅读
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_dyread "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, tid INTEGER);");

        // 动态缓存表
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_dynic "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "sblob BLOB);");

        // 待上传的图片
        db.execSQL("CREATE TABLE t_up_pic (mid INTEGER, tid INTEGER, " +
                "type INTEGER,  position INTEGER, " +
                "sblob BLOB,  width INTEGER,  height INTEGER, " +
                "addtime INTEGER);");
    }

    /**
     * Only the acomment change depends on oldVersion; every other statement here relies on IF NOT
     * EXISTS. From version 1, the column is added and the missing tables are created; from version
     * 5, the ALTER is skipped. Tables made only in onCreate, such as tb_collect or tb_ad, are not
     * created here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Databases at version 1 or below lack the acomment column that onCreate already gives
        // tb_action. Adding it on any later version would fail, because the column would already
        // be there.
        if (oldVersion <= 1) {
            db.execSQL("ALTER TABLE tb_action ADD COLUMN acomment INTEGER");
        }

        db.execSQL("CREATE TABLE IF NOT EXISTS tb_love_copy "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER, "
                + "love_info BLOB);");

        db.execSQL("CREATE TABLE IF NOT EXISTS tb_love_comment "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER, "
                + "love_info BLOB);");

        db.execSQL("CREATE TABLE IF NOT EXISTS tb_love_action "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER, "
                + "agood INTEGER, abad INTEGER);");

        // The statements from here down match onCreate, so after an upgrade these tables have the
        // same layout as on a fresh install.
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_xf_data "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, xf_data BLOB);");

        // 动态阅读
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_dyread "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, tid INTEGER);");

        // 动态缓存表
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_dynic "
                + "(mid INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "sblob BLOB);");

        // 待上传的图片
        db.execSQL("CREATE TABLE IF NOT EXISTS t_up_pic (mid INTEGER, tid INTEGER, " +
                "type INTEGER,  position INTEGER, " +
                "sblob BLOB,  width INTEGER,  height INTEGER, " +
                "addtime INTEGER);");
    }

    /** the database */
    private SQLiteDatabase database;

}
