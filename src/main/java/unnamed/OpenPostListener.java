package unnamed;

import android.view.View;
import android.widget.AdapterView;

class OpenPostListener implements AdapterView.OnItemClickListener{
	final BbsListView bbsListView;
	OpenPostListener(BbsListView bbslistview)
	{
		super();
		bbsListView = bbslistview;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		// The click position is used directly as an index into items, which holds only while the
		// list has no header views.
		Comment2 comment = (Comment2) bbsListView.items.get(i);
		if(comment != null){
			// The post is loaded only if view 48 turns out to be a ReplyListView. The comment's
			// attachment must not be null.
			BaseView newView = AppState.getInstance2().getViewFlipper().showView(48);
			if(newView instanceof ReplyListView){
				((ReplyListView)newView).setParams(comment.getId(), comment.getAttachment().getId(),0); 
			}
		}
	}
}
