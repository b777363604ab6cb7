/*
 * Flipper screen with a logout button, the user's nickname and avatar, and a paged notification
 * list. loadData() resets paging, requests page 0 and posts a UserInfoLoader. Replies arrive in
 * handleMessage() as what 18: failures may show a toast, and successful pages are appended to
 * items, after which pageIndex advances. Logout clears the sender's data, drops the shared state,
 * disconnects and returns to the previous flipper view.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.seldaro.luobo2gl.ui.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class UserView extends FlipperViewBase implements View.OnClickListener, RefreshCallback {

    /**
     * Index of the next page to request; only a successful response in handleMessage() advances
     * it.
     */
    private int pageIndex;

    List items;
    private NotifyListAdapter listAdapter;
    private XListView listView;
    ImageView avatarView;
    TextView nickNameView;

    public UserView(Context context, ITOViewFlipper flipper)
    {
        super(context, flipper);
        items = new ArrayList();
        mViewId = 15;
        mInflater.inflate(R.layout.user, this);
        initViews();
    }

    private void initViews() {
        Button btn = (Button)findViewById(R.id.btnLoginOut);
        btn.setTypeface(AppState.getInstance2().getTypeface());
        btn.setOnClickListener(this);

        avatarView = (ImageView)findViewById(R.id.ivHead);

        nickNameView = (TextView)findViewById(R.id.tvNickName);
        nickNameView.setTypeface(AppState.getInstance2().getTypeface());

        Button loginoutBtn = (Button)findViewById(R.id.btnLoginOut);

        listView = (XListView)findViewById(R.id.ctlListView);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(true);
        listView.hideFooter();
        listView.setXListViewListener(this);

        listAdapter = new NotifyListAdapter(this);
        listView.setAdapter(listAdapter);
    }

    public void loadData(){
        // The progress dialog is removed before this method returns, so it covers only the request
        // and posting steps.
        showProgressDialog(getContext().getString(R.string.loading_tip), true);

        pageIndex = 0;
        AppState.getInstance2().getRequestSender().requestPage(pageIndex);

        // Posted rather than called directly, so the nickname and avatar are filled in a later
        // pass on the view's thread.
        post(new UserInfoLoader(this));

        removeProgressDialog();
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {
        // Requests pageIndex again, which is the next page not yet received.
        AppState.getInstance2().getRequestSender().requestPage(pageIndex);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what){
            case 18:{
                int retcode = ErrorToastHandler.getResult(message);
                if(retcode != ResultCode.Succ.getNumber()){
                    // Result codes 5 and 6 return without a toast; other failures show one. In
                    // both cases the list is left as it was.
                    if(retcode != 6 && retcode != 5){
                        ErrorToastHandler.showErrorToast(getContext(), retcode);
                    }
                    return;
                }

                GetNotifyListResponse rsp = (GetNotifyListResponse) message.obj;
                items.addAll(rsp.getItemsList());

                listAdapter.notifyDataSetChanged();

                pageIndex++;
                // The page count and current page are compared as if pages start at 0: with 3
                // pages, page 2 is the last, and no further loading is offered.
                if(rsp.getTotalPages() -1 == rsp.getCurrentPage()){
                    listView.setNoMoreData();
                }

            }
            break;
            default:
                break;

        }
    }

    @Override
    public boolean onKeyBackPressed() {
        return false;
    }

    @Override
    public void onOrientationChanged(int i) {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnLoginOut:
                AppState.getInstance2().getRequestSender().clearData();
                // Order matters here: the sender's data is cleared and the shared state dropped
                // before the connection is closed and the view goes back.
                AppState.sharedState = null;
                AppState.getInstance2().getConnection().disconnect();
                AppState.getInstance2().getViewFlipper().getPreviousView();
                break;
        }
    }


}
