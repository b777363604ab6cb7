/*
 * Draws the reply rows of one thread. getView chooses a right-hand layout when a row's author
 * matches the author of the comment given to setReply and a left-hand layout otherwise, inflates
 * it fresh, gathers its child views into a ReplyViewHolder and hands that to bindReplyView. That
 * method fills avatar, name, like icon, badge, floor number, text, time and up to three pictures;
 * tapping a picture calls showPicDialog, which shows the cached image in a dialog or requests it.
 * setReply, setThreadId and setPageIndex should be called before rows are drawn, since rows read
 * them when bound.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.widget.BBSReplyListImages;

import java.util.List;

public class ReplyListAdapter extends BaseListAdapter {
    /**
     * Reference comment for the thread: its author decides which rows go on the right, and its
     * role and owner id decide each row's like icon. When set, its attachment must be non-null,
     * since getView reads it without a check.
     */
    public Comment2 reply;
    /**
     * Sent with every like request made from a row.
     */
    int threadId;
    /**
     * Zero-based page number. Together with the request sender's pageSize, it turns a row
     * position into a floor number.
     */
    private int pageIndex;
    /**
     * Replaced by a new holder on each getView call, so it refers only to the most recently bound
     * row of that side.
     */
    private ReplyViewHolder leftHolder = null;
    private ReplyViewHolder rightHolder = null;
    private Context context2;
    /**
     * ImageView of the open picture dialog, tagged with its cache file name; set by showPicDialog
     * and cleared by PicDialogDismissListener.
     */
    ImageView zoomImage;

    public ReplyListAdapter(Context context) {
        super(context);
        this.context2 = context;
    }

    /**
     * Fills one row from cm; floor is the row's position on the current page. Views not touched
     * here keep their inflated state, because getView never passes a reused row.
     */
    private void bindReplyView(ReplyViewHolder holder, int category, Comment2 cm,
                               int floor) {
        PostAttachment attachment = cm.getAttachment();

        // Without an attachment the avatar, name, like icon and badge are all skipped.
        if (attachment != null) {
            Bitmap bitmap = ImageFileCache.loadBitmap(attachment.getAvatarUrl().replaceAll(":", "").replaceAll("/", ""),
                    13);
            if (bitmap != null) {
                holder.avatar.setImageBitmap(CommonUtils.roundCorners(
                        bitmap, -680888));
            } else {
                holder.avatar.setImageResource(R.drawable.head_bg);
            }

            holder.avatar.setOnClickListener(new ReplyAvatarClickListener(
                    this, attachment));

            holder.userName.setText(attachment.getNickName());

            // Three cases: a reference comment with non-zero role whose owner is this row's author
            // shows bbs_post_ycn; with role 0, when shared state exists and the signed-in user
            // wrote the reference comment, the row shows a clickable bbs_post_cn; all other rows
            // get a transparent image.
            if ((reply != null) && (reply.getRole() != 0)
                    && (reply.getOwnerId() == attachment.getUserId())) {
                holder.likeIcon.setImageResource(R.drawable.bbs_post_ycn);
            } else if ((reply != null) && (reply.getRole() == 0)
                    && (AppState.sharedState != null)
                    && (AppState.getInstance2().getConnection()
                    .getUserId() == reply.getAttachment().getUserId())) {
                holder.likeIcon.setImageResource(R.drawable.bbs_post_cn);
                holder.likeIcon.setOnClickListener(new ReplyLikeClickListener(
                        this, cm, holder));
            } else {
                holder.likeIcon.setImageResource(R.drawable.transparent);
            }

            // getFlagIconRes signals no badge with -1, which is shown as a transparent image.
            int iconResId = ForumUtils.getFlagIconRes(this.context2,
                    attachment.getBadgeList());
            if (iconResId == -1) {
                holder.avatarFlag.setImageResource(R.drawable.transparent);
            } else {
                holder.avatarFlag.setImageResource(iconResId);
            }
        }

        // Floor numbers run on across pages: with a pageSize of 20, pageIndex 2 and row 4 give
        // 2*20+4+1 = 45, shown as "45楼".
        int floorindex = this.pageIndex
                * AppState.getInstance2().getRequestSender().pageSize
                + floor + 1;
        holder.floorNum.setText(new StringBuilder(String.valueOf(floorindex))
                .append("楼").toString());
        holder.content.setText(cm.getContent());
        holder.time.setText(CommonUtils.formatTime(this.context2,
                cm.getTime(), false));

        // A null list hides the picture strip; an empty list leaves it as inflated.
        List lstPics = cm.getPicsList();
        if (lstPics != null) {
            for (int index = 0; index < lstPics.size(); index++) {
                // Each picture prefers inline Base64 data; the URL is used to load from the image
                // cache only when no data is present.
                String STRING_BASE64 = ((ReplyPicture) lstPics.get(index)).getData();
                String STRING_URL = ((ReplyPicture) lstPics.get(index)).getUrl();
                // A failure while decoding or loading is caught per picture, so later pictures are
                // still tried.
                try {
                    Bitmap bmPic = null;
                    if (!TextUtils.isEmpty(STRING_BASE64)) {
                        byte[] imgdata = Base64.decodeString(new String(
                                STRING_BASE64.getBytes(), "utf-8"));
                        bmPic = BitmapFactory.decodeByteArray(imgdata, 0,
                                imgdata.length);
                    } else if (!TextUtils.isEmpty(STRING_URL)) {
                        bmPic = ImageFileCache.loadBitmap(STRING_URL
                                .replaceAll(":", "").replaceAll("/", ""), 13);
                    }
                    // Only the first three pictures have slots; later entries are decoded but not
                    // shown.
                    switch (index) {
                        case 0:
                            // A null bitmap leaves this slot hidden as inflated.
                            if (bmPic != null) {
                                ImageView imgFirst = (ImageView) holder.pics
                                        .findViewById(R.id.ivPostFirst);
                                // Only a first picture loaded from a URL is resized, together with
                                // the whole strip, to 120 by 140 dp; an inline first picture keeps
                                // the layout's size.
                                if ((TextUtils.isEmpty(STRING_BASE64))
                                        && (!TextUtils.isEmpty(STRING_URL))) {
                                    imgFirst.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dpToPx(this.context2, 120.0F), CommonUtils
                                            .dpToPx(this.context2, 140.0F)));
                                    holder.pics.setLayoutParams(new RelativeLayout.LayoutParams(CommonUtils.dpToPx(this.context2, 120.0F), CommonUtils.dpToPx(this.context2, 140.0F)));
                                }
                                imgFirst.setVisibility(View.VISIBLE);
                                imgFirst.setImageBitmap(bmPic);
                                holder.pics.setVisibility(View.VISIBLE);
                                // The listener gets the URL even for inline pictures; when that
                                // URL is empty, showPicDialog does nothing, so the tap has no
                                // effect.
                                imgFirst.setOnClickListener(new ReplyFirstPicClickListener(
                                        this, STRING_URL));
                            }
                            break;
                        case 1:
                            if (bmPic != null) {
                                ImageView imgSecond = (ImageView) holder.pics
                                        .findViewById(R.id.ivPostSecond);
                                imgSecond.setVisibility(View.VISIBLE);
                                imgSecond.setImageBitmap(bmPic);
                                imgSecond
                                        .setOnClickListener(new ReplySecondPicClickListener(
                                                this, STRING_URL));
                                holder.pics.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            if (bmPic != null) {
                                ImageView imgThird = (ImageView) holder.pics
                                        .findViewById(R.id.ivPostThred);
                                imgThird.setVisibility(View.VISIBLE);
                                imgThird.setImageBitmap(bmPic);
                                imgThird
                                        .setOnClickListener(new ReplyThirdPicClickListener(
                                                this, STRING_URL));

                                holder.pics.setVisibility(View.VISIBLE);
                            }
                    }
                } catch (Exception e) {
                }

            }

        } else
            holder.pics.setVisibility(View.GONE);
    }

    void showPicDialog(String url) {
        // An empty URL opens nothing and leaves zoomImage unchanged.
        if (!TextUtils.isEmpty(url)) {
            final ImageView imageView = new ImageView(this.context2);
            // the cache file name is the URL without ':' and '/'
            String fname = url.replaceAll(":", "").replaceAll("/",
                    "");
            // Stored with its cache name as tag so getZoomImage exposes it while the dialog is
            // open.
            this.zoomImage = imageView;
            this.zoomImage.setTag(fname);
            Bitmap bmBig = ImageFileCache.loadBitmap(fname, 13);
            final Dialog dialog = new Dialog(this.context2,
                    R.style.bbsPicDialog);
            dialog.show();
            if (bmBig != null) {
                imageView.setImageBitmap(bmBig);
            } else {
                CommonUtils.showToast(this.context2, this.context2
                                .getString(R.string.bbs_detail_get_pic_hint),
                        Gravity.CENTER, 0, 0, 0);
                AppState.getInstance2().getRequestSender()
                        .requestImage(url,
                                new BitmapEntry(null, null, 13, fname));
            }
            imageView.setOnClickListener(new PicDialogDismissListener(this,
                    dialog));

            // The image fills the dialog. Tapping the image closes the dialog.
            dialog.addContentView(imageView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        }
    }

    public ImageView getZoomImage() {
        return this.zoomImage;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public void setReply(Comment2 reply) {
        this.reply = reply;
    }


    /**
     * Must match the page whose items are shown, since it offsets every floor number.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Rows are never reused: every call inflates a new layout in place of convertView, and the
     * holders are not attached to the returned view.
     */
    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        int category = 1;
        Comment2 cm = (Comment2) getItem(index);
        // With no reference comment every row uses the left layout; rows whose author user id
        // equals the reference comment's author use the right layout.
        if (reply != null) {
            if (reply.getAttachment().getUserId() == cm.getAttachment()
                    .getUserId()) {
                category = 2;
            }
        }
        if (category == 2) {
            try {
                convertView = LayoutInflater.from(this.context2).inflate(
                        R.layout.bbs_replylist_item_right, null);
            } catch (Exception e) {
                TextView tvTemp = new TextView(this.context2);
                convertView = tvTemp;
                tvTemp.setText("right");
                return convertView;
            }
            this.rightHolder = new ReplyViewHolder();
            this.rightHolder.avatar = (ImageView) convertView
                    .findViewById(R.id.ivHead);
            this.rightHolder.avatarFlag = (ImageView) convertView
                    .findViewById(R.id.ivHeadFlag);
            this.rightHolder.likeIcon = (ImageView) convertView
                    .findViewById(R.id.ivOprate);
            this.rightHolder.userName = (TextView) convertView
                    .findViewById(R.id.tvFloorUser);
            this.rightHolder.floorNum = (TextView) convertView
                    .findViewById(R.id.tvFloorNum);
            this.rightHolder.content = (TextView) convertView
                    .findViewById(R.id.tvPostContent);
            this.rightHolder.time = (TextView) convertView
                    .findViewById(R.id.tvTime);
            this.rightHolder.pics = (BBSReplyListImages) convertView
                    .findViewById(R.id.postPics);
            // index is passed as the floor, so floor numbering follows the row's position in the
            // list.
            bindReplyView(this.rightHolder, category, cm, index);
        } else {
            try {
                convertView = LayoutInflater.from(this.context2).inflate(
                        R.layout.bbs_replylist_item_left, null);
            } catch (Exception e) {
                TextView tvTemp = new TextView(this.context2);
                convertView = tvTemp;
                tvTemp.setText("left");
                return convertView;
            }
            this.leftHolder = new ReplyViewHolder();
            this.leftHolder.avatar = (ImageView) convertView
                    .findViewById(R.id.ivHead);
            this.leftHolder.avatarFlag = (ImageView) convertView
                    .findViewById(R.id.ivHeadFlag);
            this.leftHolder.likeIcon = (ImageView) convertView
                    .findViewById(R.id.ivOprate);
            this.leftHolder.userName = (TextView) convertView
                    .findViewById(R.id.tvFloorUser);
            this.leftHolder.floorNum = (TextView) convertView
                    .findViewById(R.id.tvFloorNum);
            this.leftHolder.content = (TextView) convertView
                    .findViewById(R.id.tvPostContent);
            this.leftHolder.time = (TextView) convertView
                    .findViewById(R.id.tvTime);
            this.leftHolder.pics = (BBSReplyListImages) convertView
                    .findViewById(R.id.postPics);

            bindReplyView(this.leftHolder, 1, cm, index);
        }

        return convertView;
    }
}
