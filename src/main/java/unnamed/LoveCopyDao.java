/*
 * Caches comment threads in the SQLite table tb_love_copy, with the same row layout and rules as
 * the love comment cache. addCopy keeps one row per user id by deleting before inserting, then
 * trims the table to the 100 rows with the largest mid. loadCopies reads pages in descending mid
 * order and parses each stored blob back into a thread.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class LoveCopyDao {
    private Context context;

    public LoveCopyDao(Context context) {
        this.context = context;
    }

    /**
     * Uses SQLite's "LIMIT offset, count" with scroll as the offset, so (0, 20) is the first page.
     * The blob is read from column 2. Any failure ends the loop, and the copies parsed so far are
     * returned.
     */
    public List<CommentThread> loadCopies(int scroll, int limit) {
        List<CommentThread> copies = new ArrayList<CommentThread>();
        Cursor cursor = null;
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        try {
            cursor = db.rawQuery("select * from tb_love_copy order by mid desc limit "
                    + scroll + ", " + limit, null);
            while (cursor.moveToNext()) {
                copies.add(CommentThread.parseFrom(cursor.getBlob(2)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return copies;
    }

    // Keeps the newest 100 rows and deletes the rest.
    public void trimCopies() {
        Cursor cursor = null;
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        try {
            cursor = db.query("tb_love_copy", new String[] {
                "mid"
            }, null, null, null, null, "mid DESC");
            // Skips up to 100 rows from the top; every row the second loop reaches is deleted.
            // Example: 105 rows leaves 5 to delete, while 80 rows deletes none.
            int i = 0;
            while (i < 100) {
                if (!cursor.moveToNext()) {
                    break;
                }
                i++;
            }
            while (cursor.moveToNext()) {
                db.delete("tb_love_copy", "mid=?", new String[] { String.valueOf(cursor.getInt(0)) });
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void deleteByUid(int uid) {
        Cursor cursor = null;
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        try {
            db.delete("tb_love_copy", "uid=?",
                    new String[] {
                        String.valueOf(uid)
                    });
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public boolean addCopy(CommentThread comment) {
        if (comment == null) {
            return false;
        }

        Cursor cursor = null;
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        try {
            // Removes the user's previous copy so the insert below leaves exactly one row for that
            // uid.
            deleteByUid(comment.getUserId());

            ContentValues values = new ContentValues();
            values.put("uid", comment.getUserId());
            values.put("love_info", comment.toByteArray());
            db.insert("tb_love_copy", null, values);
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Trimming happens after the insert whether or not it succeeded, and a non-null thread
        // always yields true.
        trimCopies();
        return true;
    }
}
