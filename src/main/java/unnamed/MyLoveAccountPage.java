/*
 * Shows the user's own accounts in a pull-to-refresh list and applies server responses to it.
 * setData merges a page of results into companyList, which MyAccountListAdapter reads directly;
 * moveToTop and removeAccount edit that list by thread id and refresh the adapter. Paging state
 * lives in currentPage and totalPages, set only from responses. Requests go out through the shared
 * request sender, and showLoading keeps one loading dialog referenced at a time.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MyLoveAccountPage
  extends FrameLayout
  implements OnHeaderRefreshListener, OnFooterRefreshListener, View.OnClickListener
{
  private MyAccountListAdapter adapter;
  /**
   * Shared with MyAccountListAdapter, which reads it for every count and row, so each change must
   * be followed by notifyDataSetChanged.
   */
  List<CommentThread> companyList = new ArrayList();
  /**
   * Zero-based page index from the last response; page 0 replaces the list and later pages append
   * to it.
   */
  private int currentPage;
  private ListView listView;
  private LoadingDialog loadingDialog;
  private TextView no;
  private PullToRefreshView refreshView;
  /**
   * Page count from the server; the last page is totalPages - 1, so 3 pages end at page 2.
   */
  private int totalPages;
  
  public MyLoveAccountPage(Context paramContext)
  {
    super(paramContext);
    LayoutInflater.from(paramContext).inflate(R.layout.love_account_manage_view_item, this);
    this.refreshView = ((PullToRefreshView)findViewById(R.id.pullRefreshView));
    this.listView = ((ListView)findViewById(R.id.listView));
    this.adapter = new MyAccountListAdapter(this);
    this.listView.setAdapter(this.adapter);
    this.refreshView.setOnHeaderRefreshListener(this);
    this.refreshView.setOnFooterRefreshListener(this);
    this.no = ((TextView)findViewById(R.id.tvNoContent));
  }
  
  /**
   * For each thread whose avatar is not in the file cache, requests a download stored under the
   * account id plus ".jpg".
   */
  private void preloadAvatars(List<CommentThread> paramList)
  {
    int i = 0;
    while (i < paramList.size())
    {
      if (ImageFileCache.loadBitmap(CommonUtils.getFileName(paramList.get(i).getAccountId() + ".jpg"), 1) == null) {
        AppState.getInstance2().getRequestSender().downloadImage(paramList.get(i).getAvatarUrl(), new BitmapEntry(null, null, 1, paramList.get(i).getAccountId() + ".jpg"));
      }
      i += 1;
    }
  }
  
  void confirmDelete(CommentThread paramCommentThread)
  {
    // Built on the app-wide context rather than this view's; OK sends the delete request for the
    // thread and Cancel only closes the dialog.
    ConfirmDialog localBaseDialog = new ConfirmDialog(AppContext.getInstance().getContext());
    localBaseDialog.setMessage(R.string.love_account_delete_tip);
    localBaseDialog.setCancelable(true);
    localBaseDialog.setOkButton(R.string.ok, new DeleteConfirmListener(this, localBaseDialog, paramCommentThread));
    localBaseDialog.setCancelButton(R.string.cancel, new CancelDialogListener(this, localBaseDialog));
    localBaseDialog.show();
  }
  
  public void dismissLoading()
  {
    if (this.loadingDialog != null) {
      this.loadingDialog.dismiss();
    }
  }
  
  /**
   * Removes every thread with the id and reinserts the last match at index 0, so ids [5, 9, 2]
   * with 9 become [9, 5, 2]; with no match the order stays but the already-on-top toast still
   * shows.
   */
  public void moveToTop(int paramInt)
  {
    Iterator<CommentThread> localIterator = this.companyList.iterator();
    CommentThread localTopThread = null;
    while (localIterator.hasNext())
    {
      CommentThread localCommentThread = localIterator.next();
      if (paramInt == localCommentThread.getId())
      {
        localIterator.remove();
        localTopThread = localCommentThread;
      }
    }
    if (localTopThread != null) {
      this.companyList.add(0, localTopThread);
    }
    this.adapter.notifyDataSetChanged();
    CommonUtils.showToast(getContext(), getContext().getString(R.string.love_account_account_already_top), Gravity.CENTER, 0, 0, 1);
  }
  
  @Override
  public void onClick(View paramView) {}
  
  @Override
  public void onFooterRefresh(PullToRefreshView paramPullToRefreshView)
  {
    // Pulling the footer asks for page 0, which setData treats as a full replacement of the list.
    AppState.getInstance2().getRequestSender().loadMyAccounts(0);
  }
  
  @Override
  public void onHeaderRefresh(PullToRefreshView paramPullToRefreshView)
  {
    // Pulling the header asks for the next page unless this is the last: with totalPages 3, page 1
    // requests page 2, while at page 2 only the header resets.
    if (this.currentPage != this.totalPages - 1) {
      AppState.getInstance2().getRequestSender().loadMyAccounts(this.currentPage + 1);
    } else {
      this.refreshView.resetHeader();
    }
  }
  
  /**
   * Drops every thread with the given id, then refreshes and shows the deleted toast even when
   * nothing matched.
   */
  public void removeAccount(int paramInt)
  {
    Iterator<CommentThread> localIterator = this.companyList.iterator();
    while (localIterator.hasNext()) {
      if (paramInt == localIterator.next().getId()) {
        localIterator.remove();
      }
    }
    this.adapter.notifyDataSetChanged();
    CommonUtils.showToast(getContext(), getContext().getString(R.string.love_account_del_succ), Gravity.CENTER, 0, 0, 1);
  }
  
  public void showLoading(CharSequence paramCharSequence, boolean paramBoolean)
  {
    // Closing any earlier dialog first keeps a single loading dialog referenced.
    dismissLoading();
    this.loadingDialog = new LoadingDialog(getContext());
    this.loadingDialog.showWithText(paramCharSequence);
    this.loadingDialog.setCancelable(paramBoolean);
    this.loadingDialog.show();
  }
  
  public final void showLoadingResId(int paramInt)
  {
    // A resource id of 0 or below gives an empty message, and the dialog is cancelable here in
    // every case.
    showLoading(paramInt > 0 ? getContext().getString(paramInt) : "", true);
  }
  
  public void setData(GetMyLoveAccountResponse paramGetMyLoveAccountResponse)
  {
    this.no.setVisibility(View.GONE);
    // WrongPara and NoData both show the empty-content text and reset header and footer, leaving
    // the current list as it was.
    if ((paramGetMyLoveAccountResponse.getResult() != ResultCode.WrongPara) && (paramGetMyLoveAccountResponse.getResult() != ResultCode.NoData))
    {
      // A normal response with an empty list also shows the empty text, keeps the list and leaves
      // the paging fields unchanged.
      if (paramGetMyLoveAccountResponse.getAccountList().size() <= 0)
      {
        this.no.setVisibility(View.VISIBLE);
        this.refreshView.resetHeader();
        this.refreshView.resetFooter();
        return;
      }
      this.no.setVisibility(View.GONE);
      // Paging fields change only when the response carries them; otherwise the previous values
      // decide between replacing and appending.
      if (paramGetMyLoveAccountResponse.hasCurrentPage()) {
        this.currentPage = paramGetMyLoveAccountResponse.getCurrentPage();
      }
      if (paramGetMyLoveAccountResponse.hasTotalPages()) {
        this.totalPages = paramGetMyLoveAccountResponse.getTotalPages();
      }
      // Page 0 replaces the list and stamps the header with the refresh time, formatted like
      // "yyyy-MM-dd HH:mm:ss".
      if (this.currentPage == 0)
      {
        this.companyList.clear();
        this.companyList.addAll(paramGetMyLoveAccountResponse.getAccountList());
        this.adapter.notifyDataSetChanged();
        String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        this.refreshView.onRefreshComplete(getResources().getString(R.string.pull_to_refresh_last_time) + s);
        this.refreshView.resetFooter();
        preloadAvatars(paramGetMyLoveAccountResponse.getAccountList());
      }
      else if (this.currentPage > 0)
      {
        this.companyList.addAll(paramGetMyLoveAccountResponse.getAccountList());
        this.adapter.notifyDataSetChanged();
        this.refreshView.resetHeader();
        this.refreshView.resetFooter();
        preloadAvatars(paramGetMyLoveAccountResponse.getAccountList());
      }
      // On the last page, such as page 2 of 3, the footer is marked as having no more.
      if (this.currentPage == this.totalPages - 1) {
        this.refreshView.setFooterNoMore();
      }
      this.adapter.notifyDataSetChanged();
    }
    else
    {
      this.no.setVisibility(View.VISIBLE);
      this.refreshView.resetHeader();
      this.refreshView.resetFooter();
    }
  }
}
