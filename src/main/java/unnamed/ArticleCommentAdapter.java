/*
 * Renders each entry of ArticleCommentView's comment list as a row, picking the layout by whether
 * the comment is top-level. Rows read the list live through the owning view, so they reflect
 * whatever that view last put in it. Each row takes its avatar from the image file cache, applies
 * the shared app typeface to its three text fields, and formats the comment time with the view's
 * context. Tapping a row hands the Comment, stored as the row's tag, to a
 * CommentItemClickListener, which writes the reply target back into ArticleCommentView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

/**
 * Shows ArticleCommentView.comments in order. A new row is inflated on every call and convertView
 * is ignored, so rows never mix the top-level and reply layouts.
 */
class ArticleCommentAdapter extends BaseAdapter {

    final ArticleCommentView commentView;
    
    ArticleCommentAdapter(ArticleCommentView commentView2) {
        commentView = commentView2;
    }
    
    @Override
    public int getCount() {
        return commentView.comments.size();
    }

    @Override
    public Object getItem(int position) {
        return commentView.comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Comment comment = (Comment)commentView.comments.get(position);
        View view = null;     
        // A parent id of 0 marks a top-level comment; any other value marks a reply inside a
        // thread.
        if (comment.getParentId() == 0) {
         // 第一层回复			
        	view = commentView.mInflater.inflate(R.layout.comment_list_item, parent, false);
        } else {
        	// 楼层层回复	
        	view = commentView.mInflater.inflate(R.layout.comment_list_item_child, parent, false);
        }
        // The second divider closes a thread: it shows when the next row is top-level. For
        // [A(parent 0), B(parent A), C(parent 0)], B shows it because C follows, while A does not
        // because B is a reply.
        if (position + 1 < commentView.comments.size() && ((Comment)commentView.comments.get(position + 1)).getParentId() == 0)
            ((ImageView)view.findViewById(R.id.ivLine2)).setVisibility(View.VISIBLE);
        // The last row always shows the divider, since the check above needs a following row.
        if (position == commentView.comments.size() - 1)
            ((ImageView)view.findViewById(R.id.ivLine2)).setVisibility(View.VISIBLE);
        ImageView avatarView = (ImageView)view.findViewById(R.id.ivHead);
        // The cache key is the raw user id plus ".jpg" with cache type 1. On a miss, the layout's
        // default image stays until a type-1 download message makes ArticleCommentView redraw the
        // list.
        Bitmap avatar = ImageFileCache.loadBitmap(
        		comment.getUserId()+".jpg",1);
        if (avatar != null) {
        	avatar = CommonUtils.roundCorners(avatar, 0xfff59c48);
        	avatarView.setImageBitmap(avatar);
        }
        TextView nickView = (TextView)view.findViewById(R.id.tvNickName);
        nickView.setTypeface(AppState.getInstance2().getTypeface());
        nickView.setText(comment.getNickName());
        TextView commentView1 = (TextView)view.findViewById(R.id.tvComment);
        commentView1.setTypeface(AppState.getInstance2().getTypeface());
        commentView1.setText(comment.getContent());
        TextView timeView = (TextView)view.findViewById(R.id.tvTime);
        timeView.setTypeface(AppState.getInstance2().getTypeface());
        timeView.setText(CommonUtils.formatTime(commentView.getContext(), comment.getTime()));
        RelativeLayout listItem = (RelativeLayout)view.findViewById(R.id.rlListItem);
        // The shared listener has no position, so it reads the Comment back from this tag.
        listItem.setTag(comment);
        listItem.setOnClickListener(new CommentItemClickListener(this));
        listItem.setBackgroundColor(commentView.getContext().getResources().getColor(R.color.trans));
           
        return view;
    }

}
