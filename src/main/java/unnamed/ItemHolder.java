/*
 * A row tag that pairs a collect list row's ArticleInfo with its checkbox; CollageAdapter sets it
 * and ItemClickListener reads it.
 */
package unnamed;

import android.widget.CheckBox;

class ItemHolder {
	final CollageView collage;

	public ArticleInfo item;
	public CheckBox checkBox;

	 ItemHolder(CollageView collage,ArticleInfo item,CheckBox checkBox) {
		this.collage = collage;
		this.item=item;
		this.checkBox=checkBox;
	}
}
