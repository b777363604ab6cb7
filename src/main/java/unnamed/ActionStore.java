/*
 * Records per-item flags (good, bad, comment) in tb_action, one row per tid, and reads them back.
 * Every method fetches the shared database from AppState on each call and closes its own cursor in
 * a finally block. saveAction inserts a row the first time a tid is seen and then calls
 * trimExcess, which keeps the 500 rows with the highest mid. Updates to an existing row skip the
 * trim.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ActionStore {
	
	private Context context;
	
	public ActionStore(Context context) {
		this.context = context;
	}
	
	/**
	 * Returns acomment from the first row matching tid, or 0 when none matches or the query
	 * throws.
	 */
	public int getComment(int tid) {
		
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			
			String selection = "tid=" + tid;
			cursor = db.query("tb_action", new String[] { "acomment" }, selection, null, null, null, null);
			
			if (cursor.moveToNext()) {
				return cursor.getInt(0);	
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return 0;
	}
	
	/**
	 * Reads agood (index 0) when good is true, otherwise abad (index 1), from the first matching
	 * row; 0 when absent or on error.
	 */
	public int getVotes(int tid, boolean good) {
		
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			
			String selection = "tid=" + tid;
			cursor = db.query("tb_action", new String[] { "agood", "abad" }, selection, null, null, null, null);
			
			if (cursor.moveToNext()) {
				if (good) {
					return cursor.getInt(0);
				} else {
					return cursor.getInt(1);
				}
			}
			
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return 0;
	}
	
	public void trimExcess() {
		
		// if too many records, clear them
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
		    
			// Rows come back newest first by mid, so the first loop passes over the 500 kept rows;
			// e.g. with 520 rows the second loop deletes the 20 oldest.
			cursor = db.query("tb_action", new String[] { "mid" }, null, null, null, null, "mid DESC");
			
			int count = 0;
			while (count < 500 && cursor.moveToNext()) {

				count++;
			}
			
			while (cursor.moveToNext()) {
				db.delete("tb_action", "mid=" + cursor.getInt(0), null);
			}
		
		} catch(Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	public void saveAction(int tid, boolean good, boolean bad, boolean comment) {
		
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			
			int ngood   = good ? 1 : 0;
			int nbad    = bad ? 1 : 0;
			int ncomment = comment ? 1 : 0;
			
			cursor = db.query("tb_action",
					new String[] { "tid" },
					"tid=?",
					new String[] { String.valueOf(tid) },
					null,
					null,
					null,
					null);
			
			// Only the first true flag in the order good, bad, comment is written, always as 1;
			// with all three false an existing row is left unchanged.
			if (cursor.moveToNext()) {
			
				if (good) {
					db.execSQL("update tb_action set agood=? where tid=?", new Object[] { ngood, tid });
					
				} else if (bad) {
					db.execSQL("update tb_action set abad=? where tid=?", new Object[] { nbad, tid });
					
				} else if (comment) {
					db.execSQL("update tb_action set acomment=? where tid=?", new Object[] { ncomment, tid });
				}
				
				// an existing row was updated, so no trimming
				return;
				
			} else {
			
				// A new row gets all three flags at once, so several can be 1 together.
				ContentValues cv = new ContentValues();
				
				cv.put("tid", tid);
				cv.put("agood", ngood);
				cv.put("abad", nbad);
				cv.put("acomment", ncomment);
				
				db.insert("tb_action", null, cv);
			}
			
		} catch (Exception e) { 
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		// Reached only after an insert or an exception, never after an update.
		trimExcess();
	}
}
