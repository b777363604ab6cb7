/*
 * Shows one ConfigMessage as a picture, a name and labelled text rows. load stores the message and
 * page index, shows a progress dialog and posts a DetailRefreshTask. On the UI thread, that task
 * calls fillContent and then removes the dialog. fillContent looks up the page's DetailField list
 * and pairs each key "p"+i with the item's getPi value. Row 2 is laid out horizontally with its
 * value in a separate TextView; every other row is one HTML-styled TextView. The comment button
 * sends the item's id to the storage config's handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldaro.library.ui.ITOViewFlipperCommon;

import java.util.List;

public class GameDbDetailView extends BaseDataView implements
		View.OnClickListener {

	private ImageView picView;
	private TextView centerView;
	private LinearLayout contentLayout;

	private int position;
	/**
	 * Set by load; fillContent and onClick both read it.
	 */
	private ConfigMessage item;

	public GameDbDetailView(Context context, ITOViewFlipperCommon flipper) {
		super(context, flipper);
		mViewId = 1003;

		mInflater.inflate(LayoutRes.gamedb_detail_view, this);
		bindViews();
	}

	/**
	 * Maps 1 to 20 onto getP1 to getP20; any other index returns "", so rows past 20 show no
	 * value.
	 */
	private String getItemField(int index) {
		String output = "";
		switch (index) {
		case 1:
			output = item.getP1();
			break;
		case 2:
			output = item.getP2();
			break;
		case 3:
			output = item.getP3();
			break;
		case 4:
			output = item.getP4();
			break;
		case 5:
			output = item.getP5();
			break;
		case 6:
			output = item.getP6();
			break;
		case 7:
			output = item.getP7();
			break;
		case 8:
			output = item.getP8();
			break;
		case 9:
			output = item.getP9();
			break;
		case 10:
			output = item.getP10();
			break;
		case 11:
			output = item.getP11();
			break;
		case 12:
			output = item.getP12();
			break;
		case 13:
			output = item.getP13();
			break;
		case 14:
			output = item.getP14();
			break;
		case 15:
			output = item.getP15();
			break;
		case 16:
			output = item.getP16();
			break;
		case 17:
			output = item.getP17();
			break;
		case 18:
			output = item.getP18();
			break;
		case 19:
			output = item.getP19();
			break;
		case 20:
			output = item.getP20();
			break;
		}
		return output;
	}

	// Breaks the text onto a new line before the last '\u3010' when it occurs more than once
	private String formatHtml(String src) {
		// Either way both halves use colour #333333. With zero or one marker the whole text stays
		// in one span. src must be non-null.
		String temp = "";
		if (src.contains(String.valueOf('\u3010'))
				&& src.lastIndexOf('\u3010') != src.indexOf('\u3010')) {

			// For "【x】a【y】b" the split falls at the second marker, giving "【x】a", a <br>, then
			// "【y】b".
			int index = src.lastIndexOf('\u3010');
			temp = "<font color=\"#333333\">" + src.substring(0, index)
					+ "</font><br><font color=\"#333333\">"
					+ src.substring(index, src.length()) + "</font>";
		} else {
			temp = "<font color=\"#333333\">" + src + "</font>";
		}
		return temp;
	}

	private void bindViews() {
		picView = (ImageView) findViewById(IdRes.ivImg);
		centerView = (TextView) findViewById(IdRes.tvCenter1);
		contentLayout = (LinearLayout) findViewById(IdRes.llContent);
		findViewById(R.id.btnComment).setOnClickListener(this);
	}

	/**
	 * Does nothing until load has set item. Rows are appended to contentLayout without removing
	 * earlier ones.
	 */
	final void fillContent() {
		if (item != null) {
			int current = 0;
			String ljct = CommonUtils.getFileName(item.getPicName());
			// Picture names may be URLs; only the file name is passed to GamePicLoader.
			Bitmap pic = GamePicLoader.loadBitmap(getContext(), ljct);
			if (pic != null) {
				picView.setImageBitmap(pic);
			}
			centerView.setText(item.getName());
			DetailField df;
			Context context = getContext();

			GameDatabase game = GameApplication.getInstance()
					.getGameDatabase();

			// The page index given to load selects which field labels apply.
			List<DetailField> field = game.getPageConfigs(position);
			// i runs from 1 to the number of fields, so 5 configs produce rows p1 to p5 whatever
			// their keys.
			for (int i = 1; i <= field.size(); i++) {
				String temp = "";
				// Scans every config; if several share key "p"+i, the last one's label wins. If
				// none match, temp stays "" and the row's label is left blank.
				for (current = 0; current < field.size(); current++) {
					df = field.get(current);
					temp = (df.getKey().equals("p" + i) ? df.getLabel() : temp);
				}
				TextView textView = new TextView(context);
				// Row 2 gets a horizontal container so the label and the formatted value sit side
				// by side, with 7dp bottom and side margins.
				if (i == 2) {

					LinearLayout linearLayout = new LinearLayout(context);
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					contentLayout.addView(linearLayout);

					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout
							.getLayoutParams();
					params.bottomMargin = CommonUtils.dpToPx(context, 7);
					params.leftMargin = CommonUtils.dpToPx(context, 7);
					params.rightMargin = CommonUtils.dpToPx(context, 7);
					linearLayout.setLayoutParams(params);

					if (!TextUtils.isEmpty(temp)) {
						textView.setText(Html.fromHtml("<font color=\"#f49a25\">"
								+ temp + ": </font>"));
					}

					linearLayout.addView(textView);

					TextView txtContent = new TextView(context);
					linearLayout.addView(txtContent);
					txtContent
							.setText(Html.fromHtml(formatHtml(getItemField(i))));

				} else {
					// The label (orange #f49a25) and the value share a single TextView. It is
					// still added when the label is empty, leaving a blank row.
					if (!TextUtils.isEmpty(temp)) {
						textView.setText(Html.fromHtml("<font color=\"#f49a25\">"
								+ temp
								+ ": </font><font color=\"#333333\">"
								+ getItemField(i) + "</font>"));
					}
					contentLayout.addView(textView);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView
							.getLayoutParams();
					params.bottomMargin = CommonUtils.dpToPx(context, 7);
					params.leftMargin = CommonUtils.dpToPx(context, 7);
					params.rightMargin = CommonUtils.dpToPx(context, 7);
					textView.setLayoutParams(params);
				}
			}
		}
	}

	/**
	 * Fields are set before the post so that DetailRefreshTask reads this message. The dialog uses
	 * the loading_tip string.
	 */
	public void load(ConfigMessage message, int current) {
		position = current;
		item = message;
		showProgressDialog(
				getContext().getString(StringRes.loading_tip),
				true);
		post(new DetailRefreshTask(this));
	}

	@Override
	public void onClick(View v) {
		// -104 opens the comments (view 28) of this card.
		GameApplication.getInstance().getStorageConfig().getHandler()
				.obtainMessage(-104, item.getId(), 0).sendToTarget();
	}

	@Override
	public void handleMessage(Message msg) {
	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onViewPause() {
	}

	@Override
	public void onViewResume() {
	}

	@Override
	public void onOrientationChanged(int target) {
	}

}
