/*
 * Caches ArticleInfo objects in tb_article as serialized blobs keyed by tid. saveArticle checks
 * hasArticle first and then either overwrites the blob through updateArticle or inserts a new row,
 * so saving the same tid twice through it keeps one row. trimExcess prunes the table to the 100
 * rows with the highest mid. Every method takes the database from AppState on each call.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ArticleStore {
	
	private static final String[] COLUMNS = new String[] {
		"mid",
		"tid",
		"article"
	};
	
	private Context context;
	
	public ArticleStore(Context context) {
	
		this.context = context;
	}
	
	/**
	 * Returns false only for a null article; any other input returns true, including when the
	 * insert throws.
	 */
	public boolean saveArticle(ArticleInfo article) {
		if (article == null) { return false; }
		
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			
			if(hasArticle(article.getTid())) {
				updateArticle(article);
			} else {
				// save new records
				ContentValues cv = new ContentValues();
				
				cv.put("tid", article.getTid());
				cv.put("article", article.toByteArray());
				
				db.insert("tb_article", null, cv);
			}
			
		} catch (Exception e) { 
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return true;
	}
	
	/**
	 * Returns the parsed article from the first row with this tid, or null when no row exists or
	 * the query or parsing fails.
	 */
	public ArticleInfo getArticle(int tid) {
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			
			cursor = db.query("tb_article",
					new String[]{ "article" },
					"tid=?",
					new String[]{ String.valueOf(tid) },
					null, // groupby
					null, // having
					null, // orderby
					null);
			
			if (cursor.moveToNext()) {
				return ArticleInfo.parseFrom(cursor.getBlob(0));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return null;
	}
	
	public void updateArticle(ArticleInfo article) {
		if (article == null) { return; }
		
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			
			// The blob and tid are bound arguments; a tid with no row updates nothing and raises
			// no error.
			db.execSQL("UPDATE tb_article SET article=? WHERE tid=?",
						new Object[] { article.toByteArray(), article.getTid() });
			
		} catch (Exception e) {
			e.printStackTrace();
			
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
	
	public boolean hasArticle(int tid) {
		
		SQLiteDatabase db = AppState.getInstance2().getDataManager().getDatabase();
		Cursor cursor = null;
		
		try {
			
			cursor = db.query("tb_article",
					new String[]{ "tid" }, // only check tid
					"tid=?",
					new String[]{ String.valueOf(tid) },
					null, // groupby
					null, // having
					null, // orderby
					null);
			
			// True as soon as one matching row exists; a query error yields false.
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
		    
			// Ordered newest first, so the first loop passes over the 100 kept rows and the second
			// deletes each older one; e.g. 130 rows lose the 30 lowest mids.
			cursor = db.query("tb_article", new String[] { "mid" }, null, null, null, null, "mid DESC");
			
			int count = 0;
			while (count < 100 && cursor.moveToNext()) {

				count++;
			}
			
			while (cursor.moveToNext()) {
				db.delete("tb_article", "mid=" + cursor.getInt(0), null);
			}
		
		} catch(Exception e) {			
			
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}		
	}
}
