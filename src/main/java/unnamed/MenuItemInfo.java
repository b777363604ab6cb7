/*
 * Menu entry holding an id, with one static list of entries shared across the app.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MenuItemInfo {

	public int id;
	public static final List<MenuItemInfo> items = new ArrayList<MenuItemInfo>();
}
