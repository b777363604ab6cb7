/*
 * Builds the rows for the gift list owned by MyGiftView, one freshly inflated row per gift. Each
 * row shows the icon, title, info, card number, creation time and a copy button. The button and
 * the row both carry the gift as their tag. The button gets a CopyClickListener and the row gets a
 * MyGiftItemClickListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class MyGiftAdapter extends BaseAdapter {
    final MyGiftView parent;

    MyGiftAdapter(MyGiftView myGiftView) {
        parent = myGiftView;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftInfo gift = (GiftInfo) this.parent.gifts.get(position);

        // convertView is not reused, so a disabled copy button from an earlier row cannot carry
        // over to this one.
        convertView = this.parent.mInflater.inflate(R.layout.gift_list_my_item, parent,
                false);
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.ivIcon);
        String iconFileName = CommonUtils.getFileName(gift.getIconUrl());
        // Only the file cache is read here; no download is started.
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
        tvCard.setText(Html.fromHtml("卡号: <font color=\"#2C78F4\">"
                + gift.getCardNumber() + "</font>"));

        Button btnCopy = (Button) convertView.findViewById(R.id.btnCopy);
        btnCopy.setTypeface(AppState.getInstance2().getTypeface());
        btnCopy.setTag(gift);
        // gifts past their end time can no longer be copied
        if (this.parent.lastRefreshTime > gift.getEndTime()) {
            btnCopy.setText(R.string.gift_end);
            btnCopy.setEnabled(false);
        }
        btnCopy.setOnClickListener(new CopyClickListener(this, gift));

        TextView tvTime = (TextView) convertView.findViewById(R.id.tvTime);
        tvTime.setTypeface(AppState.getInstance2().getTypeface());
        tvTime.setText(CommonUtils.formatTime(this.parent.getContext(),
                gift.getCreateTime()));

        RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.rlItem);
        // MyGiftItemClickListener reads this tag to choose the gift it opens.
        rl.setTag(gift);
        rl.setOnClickListener(new MyGiftItemClickListener(this, gift));

        return convertView;
    }
}
