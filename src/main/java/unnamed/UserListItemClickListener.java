/*
 * Opens the info page for a tapped row: it returns on a null or empty list, then shows view 50
 * and, if that is a UserInfoView, gives it the PostAttachment at the tapped index of
 * UserListView.userList, the same list the adapter shows.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class UserListItemClickListener implements AdapterView.OnItemClickListener
{
    final UserListView userListView;
    
    UserListItemClickListener(UserListView userListView)
    {
        this.userListView = userListView;
    }
    @Override
    public void onItemClick(AdapterView adapterView, View view, int index
            , long id)
    {
        if (userListView.userList == null || userListView.userList.size() == 0)
            return;
        
        BaseView v = AppState.getInstance2().getViewFlipper().
                showView(50);
        
        if (v instanceof UserInfoView) {
            UserInfoView infoView = (UserInfoView)v;
            infoView.setUser((PostAttachment)userListView.userList.get(index));
        }
    }
}
