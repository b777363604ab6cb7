/*
 * Opens the replies of a tapped post: takes the Comment2 at the tapped index of
 * UserInfoView.postList, shows view 48 and, if that is a ReplyListView, passes the post id, its
 * author's id and 0.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class UserInfoItemClickListener implements AdapterView.OnItemClickListener
{
	final UserInfoView userInfoView;
	
	UserInfoItemClickListener(UserInfoView userInfoView)
	{
		this.userInfoView = userInfoView;
	}
	@Override
	public void onItemClick(AdapterView adapterView, View view, int index
			, long id)
	{
		 if (userInfoView.postList.size() == 0)
			 return;
		
		Comment2 comment = (Comment2)userInfoView.postList.get(index);
		if (comment != null) {
			BaseView v = AppState.getInstance2().getViewFlipper().
					showView(48);
			if (v instanceof ReplyListView) {
				ReplyListView page = (ReplyListView)v;
				page.setParams(comment.getId(), 
						comment.getUser().getId(), 0);
			}
		}
	}
}
