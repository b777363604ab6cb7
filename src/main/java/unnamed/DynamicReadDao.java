/*
 * Keeps a record of which dynamic items have been read, as tid values in the tb_dyread table of
 * the database held by AppState's data manager. addIfAbsent stores a tid once and then trims the
 * table, and hasTid checks whether a tid is present.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 动态阅读DAO.
 */
public class DynamicReadDao {

    /** the context */
    private Context context;

    /**
     * 构造方法.
     * @param context 上下文
     */
    public DynamicReadDao(Context context) {
        this.context = context;
    }

    /**
     * 做最多只保存具有500条记录的处理.
     */
    public void trimDynamicReads() {
        // The cursor lists mids newest first. The first loop steps over up to 500 rows, and the
        // second deletes each row left after them. With 503 rows, the three lowest mids are
        // deleted. With 500 or fewer rows, nothing is deleted.
        SQLiteDatabase database =
                AppState.getInstance2().getDataManager().getDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("tb_dyread", new String[]{"mid"},
                    null, null, null, null, "mid DESC");
            int index = 0;
            while (index < 500 && cursor.moveToNext()) {
                index++;
            }
            // Each delete names one row by its mid, read from the cursor's current row.
            while (cursor.moveToNext()) {
                database.delete("tb_dyread", "mid=" + cursor.getInt(0), null);
            }
        } catch (Exception e) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }
    
    /**
     * 本地数据库中加入一个阅读过的记录.
     *
     * @param tid 阅读过的动态标识
     */
    public void addIfAbsent(int tid) {
        SQLiteDatabase database =
                AppState.getInstance2().getDataManager().getDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("tb_dyread", new String[]{"tid"},
                    "tid=?", new String[]{tid + ""}, null, null, null, null);
            // This return skips both the insert and the trim, but the finally block still closes
            // the cursor.
            if (cursor.moveToNext()) {
                return;
            }
            ContentValues cv = new ContentValues();
            cv.put("tid", tid);
            database.insert("tb_dyread", null, cv);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        // The trim runs after each insert, and also after a caught insert error. So the table
        // grows past 500 rows only between calls.
        trimDynamicReads();
    }

    /**
     * 查询是否有这个动态阅读.
     * @param tid 标识
     * @return 是否有这个动态阅读
     */
    public boolean hasTid(int tid) {
        SQLiteDatabase database =
                AppState.getInstance2().getDataManager().getDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("tb_dyread", new String[]{"tid"},
                    "tid=?", new String[]{tid + ""}, null, null, null, null);
            // The result is true when at least one matching row exists. Any query error yields
            // false.
            return cursor.moveToNext();
        } catch (Exception e) {
            return false;
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

}
