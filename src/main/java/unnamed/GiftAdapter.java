/*
 * Feeds the gift list owned by GiftView into its ListView, building one row per gift. Each row
 * shows the cached icon, title, info, remaining count and creation time. It also shows a status
 * label, chosen by comparing the view's lastRefreshTime with the gift's start and end times, then
 * by its remaining count and flags. The row's clickable area carries the gift as its tag and a
 * GiftItemClickListener that opens the detail view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class GiftAdapter extends BaseAdapter {
    /**
     * Owning view whose gifts list, inflater and lastRefreshTime back every row. Changes to that
     * list appear only after notifyDataSetChanged.
     */
    final GiftView parent;

    GiftAdapter(GiftView giftView) {
        parent = giftView;
    }

    @Override
    public int getCount() {
        return parent.gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return parent.gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when gifts are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parameter named parent shadows the field, so the owning view is reached through
        // this.parent.
        GiftInfo gift = (GiftInfo) this.parent.gifts.get(position);

        // A new row is inflated on every call and convertView is never reused, so nothing from an
        // earlier gift's row can carry over.
        convertView = this.parent.mInflater.inflate(R.layout.gift_list_item,
                parent, false);
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.ivIcon);
        String iconFileName = CommonUtils.getFileName(gift.getIconUrl());
        // Only the local file cache is read. If the icon is not there yet, the image view keeps
        // what the layout gives it until a later redraw.
        Bitmap bim = ImageFileCache.loadBitmap(iconFileName, 9);
        if (bim != null) {
            ivIcon.setImageBitmap(bim);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
        tvTitle.setTypeface(AppState.getInstance2().getTypeface());
        tvTitle.setText(gift.getTitle());
        TextView tvInfo = (TextView) convertView.findViewById(R.id.tvInfo);
        tvInfo.setTypeface(AppState.getInstance2().getTypeface());
        tvInfo.setText(gift.getInfo());
        TextView tvCard = (TextView) convertView.findViewById(R.id.tvCard);
        tvCard.setTypeface(AppState.getInstance2().getTypeface());
        TextView tvIsMine = (TextView) convertView.findViewById(R.id.tvIsMine);
        tvIsMine.setTypeface(AppState.getInstance2().getTypeface());
        ImageView ivJT = (ImageView) convertView.findViewById(R.id.ivJT);
        // state of the gift: ended, not started, sold out, or available
        if (this.parent.lastRefreshTime > gift.getEndTime()) {
            tvCard.setText(Html.fromHtml("剩余: <font color=\"#999999\">"
                    + gift.getRemaining() + "/" + gift.getTotal() + "</font>"));
            tvIsMine.setText(R.string.gift_end);
            tvIsMine.setTextColor(0xFF7A7878);
            ivJT.setImageResource(R.drawable.jt_hui);
        } else if (this.parent.lastRefreshTime < gift.getStartTime()) {
            tvCard.setText(Html.fromHtml("剩余: <font color=\"#2C78F4\">"
                    + gift.getRemaining() + "/" + gift.getTotal() + "</font>"));
            tvIsMine.setText(R.string.gift_coming_soon);
            tvIsMine.setTextColor(0xFF7A7878);
            ivJT.setImageResource(R.drawable.jt_hui);
        } else if (gift.getRemaining() <= 0) {
            if (gift.getFiltering()) {
                tvCard.setText(Html.fromHtml("剩余: <font color=\"#999999\">"
                        + gift.getRemaining() + "/" + gift.getTotal() + "</font>"));
                tvIsMine.setText(R.string.gift_filtering);
                tvIsMine.setTextColor(0xFF2C78F4);
                ivJT.setImageResource(R.drawable.jt_hui);
            } else {
                tvCard.setText(Html.fromHtml("剩余: <font color=\"#999999\">"
                        + gift.getRemaining() + "/" + gift.getTotal() + "</font>"));
                tvIsMine.setText(R.string.gift_over);
                tvIsMine.setTextColor(0xFF7A7878);
                ivJT.setImageResource(R.drawable.jt_hui);
            }
        } else {
            tvCard.setText(Html.fromHtml("剩余: <font color=\"#2C78F4\">"
                    + gift.getRemaining() + "/" + gift.getTotal() + "</font>"));
            // With stock left, the label depends on whether the gift was already got. Only the
            // unclaimed case uses the blue arrow; every other state uses the grey one.
            if (gift.getGot()) {
                tvIsMine.setText(R.string.gift_already_get_gift);
                tvIsMine.setTextColor(0xFF7A7878);
                ivJT.setImageResource(R.drawable.jt_hui);
            } else {
                tvIsMine.setText(R.string.gift_get_gift);
                tvIsMine.setTextColor(0xFF2C78F4);
                ivJT.setImageResource(R.drawable.jt_bule);
            }
        }
        TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
        tvTime.setTypeface(AppState.getInstance2().getTypeface());
        tvTime.setText(CommonUtils.formatTime(
                this.parent.getContext(), gift.getCreateTime()));

        RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.rlItem);
        // GiftItemClickListener reads this tag as the gift to open.
        rl.setTag(gift);
        rl.setOnClickListener(new GiftItemClickListener(this, gift));
        return convertView;
    }

}
