package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * UploadPicDao.
 */
public class UploadPicDao {

    /**
     * Loads the first pic that want upload.
     *
     * @return PendingArticle
     */
    public PendingArticle loadFirstPic() {
        // Rows are read oldest addtime first. Rows with a null or empty blob are deleted and
        // skipped. Returns null when no usable row remains or on any error.
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        Cursor cursor = null;

        try {
            // The getInt and getBlob indexes 0 to 6 below follow this projection order.
            cursor = db.query("t_up_pic", new String[] { "mid", "tid", "type",
                    " position", "sblob", " width", " height" }, null, null,
                    null, null, "addtime ASC");

            while (cursor.moveToNext()) {
                int mid = cursor.getInt(0);
                int tid = cursor.getInt(1);
                int type = cursor.getInt(2);
                int position = cursor.getInt(3);
                byte[] data = cursor.getBlob(4);
                int width = cursor.getInt(5);
                int height = cursor.getInt(6);
                if (data == null || data.length == 0) {
                    // t_up_pic has no key, so this removes every row sharing these four values.
                    deletePic(mid, tid, type, position);
                } else {
                    PendingArticle item = new PendingArticle(mid, tid, type,
                            position, data, width, height);
                    return item;
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * delete pic result.
     *
     * @param mid
     *            the mid
     * @param tid
     *            the tid
     * @param type
     *            the type
     * @param position
     *            the position
     */
    public void deletePic(int mid, int tid, int type, int position) {
        // Matches all four columns and removes every row that matches. Errors are ignored.
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        Cursor cursor = null;

        try {
            db.delete("t_up_pic", "mid=? and tid=? and type=? " +
                    "and  position=?", new String[] {
                    mid + "", tid + "", type + "",
                    position + "" });
        } catch (Exception e) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    /**
     * Marks the picture sent last as uploaded. Pictures go one at a time, in loadFirstPic order,
     * so the first pending picture of this post (topicId is its mid) is the one the server has
     * just taken, and its row is removed.
     */
    public void setPendingArticle(int topicId, int authorId, String url, int picId) {
        PendingArticle sent = loadFirstPic();
        if (sent != null && sent.articleId == topicId) {
            deletePic(sent.articleId, sent.floor, sent.postType, sent.imageIndex);
        }
    }

    /**
     * save the grid which want to upload.
     *
     * @param mid
     *            the mid
     * @param tid
     *            the tid
     * @param type
     *            the type
     * @param position
     *            the position
     * @param blob
     *            the byte[]
     * @param width
     *            the width
     * @param height
     *            the height
     * @return true/false
     */
    public boolean savePic(int mid, int tid, int type, int position,
            byte[] blob, int width, int height) {
        // Only null is rejected. An empty array is stored, and loadFirstPic later deletes it.
        if (blob == null) {
            return false;
        }
        SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
        Cursor cursor = null;

        try {
            ContentValues values = new ContentValues();
            values.put("mid", mid);
            values.put("tid", tid);
            values.put("type", type);
            values.put(" position", position);
            values.put("sblob", blob);
            values.put(" width", width);
            values.put(" height", height);
            // Milliseconds since the epoch; loadFirstPic orders by this value.
            values.put("addtime", System.currentTimeMillis());

            db.insert("t_up_pic", null, values);
        } catch (Exception e) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        // True even when the insert failed or threw; only a null blob gives false.
        return true;
    }
}
