/*
 * List adapter that renders DynamicMessage rows and opens the matching screen when a row is
 * tapped. getView fills in the title, date and a status label, using the read-id DAO and the
 * connection's last read time to choose the colour and the label. Each row carries its item as the
 * view tag, which onClick reads back, records as read and then dispatches on the item's action
 * type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

import java.util.List;

public class MessageListAdapter extends BaseAdapter implements View.OnClickListener {

	private List items;
	private LayoutInflater inflater;

	private Context context;

	public MessageListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int index) {
		return items.get(index);
	}

	@Override
	public long getItemId(int index) {
		// The row position doubles as the id.
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup viewGroup) {
		DynamicMessage item = (DynamicMessage) items.get(index);
		// Recycled row views are reused; a new row is inflated only when none is offered.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.dynamic_data_item, viewGroup,
					false);
		}
		TextView titleTextView = (TextView) convertView
				.findViewById(R.id.tvItemTitle);
		TextView statusTextView = (TextView) convertView
				.findViewById(R.id.tvItemTip);
		TextView dateTextView = (TextView) convertView
				.findViewById(R.id.tvItemDate);

		// Read state comes from the DAO by message id; read titles use the read colour and unread
		// ones black.
		boolean isRead = AppState.getInstance2().getDynamicReadDao()
				.hasTid(item.getId());
		titleTextView.setTextColor(isRead ? context.getResources().getColor(
				R.color.title_have_read_color) : Color.BLACK);
		titleTextView.setText("[" + item.getCategory() + "]" + item.getTitle());
		dateTextView.setText(CommonUtils.formatTime(context, item.getTime(),
				true));
		// A pinned item always shows the top label. Otherwise the new label appears only for an
		// unread item newer than the last read time: with a last read time of 1000, an unread item
		// at 1200 shows new, while the same item once read shows nothing.
		if (item.getTop()) {
			statusTextView.setVisibility(View.VISIBLE);
			statusTextView.setText(R.string.article_top);
		} else {
			int time = AppState.getInstance2().getConnection().getLastReadTime();
			if (!isRead && time < item.getTime()) {
				statusTextView.setVisibility(View.VISIBLE);
				statusTextView.setText(R.string.article_new);
			} else {
				statusTextView.setVisibility(View.GONE);
			}

		}
		// The tag lets the shared click listener find the row's item.
		convertView.setTag(item);
		convertView.setOnClickListener(this);
		return convertView;
	}

	@Override
	public void onClick(View view) {
		DynamicMessage item = (DynamicMessage) view.getTag();
		if (item != null) {
			// Marking the item read before navigating means its row is drawn in the read colour on
			// the next getView.
			AppState.getInstance2().getDynamicReadDao()
					.addIfAbsent(item.getId());

			// Action types 1, 2, 4, 5 and 6 open views 6, 25, 32, 21 and 17; any other type only
			// records the read.
			switch (item.getActionType()) {
			case 1:

				BaseView baseView = AppState.getInstance2().getViewFlipper()
						.showView(6);
				// Each follow-up call runs only when the shown view has the expected class, and
				// otherwise the view is just shown.
				if (baseView instanceof ArticleDetailView) {
					((ArticleDetailView) baseView).loadArticle(false,
							item.getArticleId(), item.getTime());
				}
				break;
			case 2:
				BaseView baseView2 = AppState.getInstance2().getViewFlipper()
						.showView(25);
				if (baseView2 instanceof GiftView) {
					((GiftView) baseView2).setGiftTitle("礼包中心");
				}
				break;
			case 4:
				BaseView baseView3 = AppState.getInstance2().getViewFlipper()
						.showView(32);
				if (baseView3 instanceof VideoTabView) {
					((VideoTabView) baseView3).setTitle("视频中心");
				}
				break;
			case 5:
				BaseView baseView4 = AppState.getInstance2().getViewFlipper()
						.showView(21);
				if (baseView4 instanceof LoveAccountListView) {
					((LoveAccountListView) baseView4).setTitle("爱心大使");
				}
				break;
			case 6:
				AppState
						.getInstance2()
						.getViewFlipper()
						.showView(17);
				break;
			default:
				break;
			}
		}
	}
}
