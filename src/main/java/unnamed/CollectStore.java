/*
 * Holds a list of ArticleInfo blobs in tb_collect, one row per tid, with the highest mid as the
 * newest. addCollect refuses null articles and tids already present (via isCollected), inserts,
 * then calls trimExcess to keep only the 100 newest rows. getCollectRange pages through the list
 * newest first. updateCollect and removeCollect act on every row with the given tid.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class CollectStore {

	private static final String[] COLUMNS = new String[] {
		"tid",
		"article"
	};
	
	private final Context context;

	public CollectStore(Context context) {	
		this.context = context;
	}
	
	public int countCollects() {
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			// Selects count(1) over the whole table, which yields one row; 0 is returned only if
			// the query fails.
			cursor = db.query("tb_collect", new String[]{ "count(1)" }, null, null, null, null, null);
			
			if (cursor.moveToNext()) {
				return cursor.getInt(0);
			}	
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return 0;		
	}
	
	/**
	 * Returns rows at zero-based positions start through end inclusive, newest first; e.g. start
	 * 10, end 19 gives up to ten items, the eleventh to twentieth newest.
	 */
	public List getCollectRange(int start, int end) {
		
		List collects = new ArrayList();
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		
		int counter = 0;
		
		Cursor cursor = null;
		
		try {
		
			cursor = db.rawQuery("SELECT * FROM tb_collect ORDER BY mid DESC", null);
			
			ArticleInfo article = null;
			while (cursor.moveToNext()) {
				
				// Each row is counted whether or not it is kept; once counter passes end the loop
				// breaks, so later rows are not read. A start greater than end gives an empty
				// list.
				if (counter >= start && counter <= end) {					
					// The third column holds the serialized article.
					article = ArticleInfo.parseFrom(cursor.getBlob(2));
					collects.add(article);
				}
				
				if (counter <= end) {
					
					counter++;
					continue;
				} else {
					break;
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return collects;
	}
	
	public void updateCollect(ArticleInfo article) {
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			
			db.execSQL("update tb_collect set article=? where tid=?",
						new Object[] { article.toByteArray(), article.getTid() });
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}		
	}
	
	public boolean isCollected(int tid) {
		
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			
			cursor = db.query("tb_collect",
					new String[]{ "tid" }, // only check tid
					"tid=?",
					new String[]{ String.valueOf(tid) },
					null, // groupby
					null, // having
					null, // orderby
					null);
			
			// True if at least one row matches; errors give false.
			return cursor.moveToNext();
		} catch (Exception e) {
			
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return false;
	}
	
	public void trimExcess() {
		
		// if too many records, clear them
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
		    
			// Newest first, so the first 100 rows are skipped and every remaining one is deleted
			// by mid.
			cursor = db.query("tb_collect", new String[] { "mid" }, null, null, null, null, "mid DESC");
			
			int count = 0;
			while (count < 100 && cursor.moveToNext()) {
				count++;
			}
			
			while (cursor.moveToNext()) {
				db.delete("tb_collect", "mid=" + cursor.getInt(0), null);
			}
		
		} catch(Exception e) {			
			
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}	
	
	public void removeCollect(int tid) {
		
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			String whereClause = "tid=?";
			
			db.delete("tb_collect", whereClause, new String[] { String.valueOf(tid) });
			
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	/**
	 * Returns false for null or an already collected tid; otherwise true, even if the insert
	 * throws, and the table is then trimmed.
	 */
	public boolean addCollect(ArticleInfo article) {
		boolean result = false;
		
		if (article == null) { 
			return result; 
		}
		
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			
			if (isCollected(article.getTid())) {
				return result;
			}
			
			// save new records
			ContentValues cv = new ContentValues();
			
			cv.put("tid", article.getTid());
			cv.put("article", article.toByteArray());
				
			db.insert("tb_collect", null, cv);			
		} catch (Exception e) { 
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		result = true;
		trimExcess();
		
		return result;
	}
}
