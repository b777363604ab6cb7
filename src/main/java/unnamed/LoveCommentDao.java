/*
 * Keeps a local cache of comment threads in the SQLite table tb_love_comment, reached through
 * AppState's data manager. Each thread is stored as its serialized bytes next to its user id.
 * addComment replaces any row for the same user, inserts the new one and then trims the table to
 * the 100 rows with the largest mid. loadComments pages through rows in descending mid order and
 * parses each blob back.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class LoveCommentDao {
    private Context context;

    public LoveCommentDao(Context context) {
        this.context = context;
    }

    /**
     * scroll is the row offset and limit the row count, placed into SQLite's "LIMIT offset,
     * count"; for example (20, 10) returns the 21st to 30th rows by descending mid. Column 2 of
     * select * must hold the serialized thread. A query or parse error stops reading, and the
     * threads parsed so far are returned.
     */
    public List<CommentThread> loadComments(int scroll, int limit) {
        List<CommentThread> comments = new ArrayList<CommentThread>();
        Cursor cursor = null;
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        try {
            cursor = db.rawQuery("select * from tb_love_comment order by mid desc limit "
                    + scroll + ", " + limit, null);
            while (cursor.moveToNext()) {
                comments.add(CommentThread.parseFrom(cursor.getBlob(2)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return comments;
    }

    // Keeps the newest 100 rows and deletes the rest.
    public void trimComments() {
        Cursor cursor = null;
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        try {
            cursor = db.query("tb_love_comment", new String[] {
                "mid"
            }, null, null, null, null, "mid DESC");
            // Steps past up to 100 rows. With fewer rows the loop stops early and the delete loop
            // finds nothing; with 130 rows, 30 are deleted, one statement each.
            int i = 0;
            while (i < 100) {
                if (!cursor.moveToNext()) {
                    break;
                }
                i++;
            }
            while (cursor.moveToNext()) {
                db.delete("tb_love_comment", "mid=?", new String[] { String.valueOf(cursor.getInt(0)) });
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
            db.delete("tb_love_comment", "uid=?",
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

    public boolean addComment(CommentThread comment) {
        if (comment == null) {
            return false;
        }

        Cursor cursor = null;
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        try {
            // Deleting the user's earlier row first keeps at most one row per uid.
            deleteByUid(comment.getUserId());

            ContentValues values = new ContentValues();
            values.put("uid", comment.getUserId());
            values.put("love_info", comment.toByteArray());
            db.insert("tb_love_comment", null, values);
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Runs even when the insert threw, and true is returned for any non-null comment.
        trimComments();
        return true;
    }
}
