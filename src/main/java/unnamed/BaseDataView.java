/*
 * Abstract view base that only forwards its context and flipper to BaseView and defines four
 * consecutive view id constants, 1000 to 1003.
 */
package unnamed;

import android.content.Context;

import com.seldaro.library.ui.ITOViewFlipperCommon;

public abstract class BaseDataView extends BaseView  {
	public static final int VIEW_DATA = 1000;
	public static final int VIEW_DB_COMPARE = 1001;
	public static final int VIEW_DB_DETAIL = 1002;
	public static final int VIEW_DB_DETAIL_VIEW = 1003;
	
	public BaseDataView(Context context, ITOViewFlipperCommon flipper) {
		super(context, flipper);
	}
}
