/*
 * Loads a list of FamilyItem entries page by page from the server. Page 0 is requested behind a
 * progress dialog each time the flip-in animation ends. Message 19 carries each page, which
 * replaces or extends the items list that FamilyAdapter reads directly. Icons missing from the
 * cache are queued for download, and each finished type-9 download, reported as message 16773122,
 * redraws the list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A paged list of FamilyItem entries. Like ArticleCommentView, the header pull loads the next page
 * and the footer pull reloads page 0.
 */
public class FamilyView extends FlipperViewBase 
						implements OnHeaderRefreshListener, OnFooterRefreshListener {
	private int currentPage;
	private int totalPages;
	/**
	 * FamilyAdapter reads this raw list of FamilyItem directly, so every change must be followed
	 * by adapter.notifyDataSetChanged().
	 */
	List items = new ArrayList();
	private FamilyAdapter adapter;
	private PullToRefreshView refreshView;
	private ListView listView;
	private TextView emptyText;

	
	public FamilyView(Context context, ITOViewFlipper viewFlipper) {
		super(context, viewFlipper);
		
		mViewId = 16;
		
		mInflater.inflate(R.layout.family, this);
		
		initViews();
	}
	
	private void initViews() {
		refreshView = (PullToRefreshView)findViewById(R.id.pullRefreshView);
		listView = (ListView) findViewById(R.id.listView);
		adapter = new FamilyAdapter(this);
        listView.setAdapter(adapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        
        emptyText = (TextView)findViewById(R.id.tvNoContent);
    }

	/**
	 * Each icon missing from the cache is queued under the same getFileName key that FamilyAdapter
	 * looks up, with type 9.
	 */
	private void loadAvatars(List list) {
		for (int i = 0; i < list.size(); i++) {
			String fileName = CommonUtils.getFileName(((FamilyItem)list.get(i)).getIconUrl());
			Bitmap icon = ImageFileCache.loadBitmap(fileName,9);
			if (icon == null) {
				AppState.getInstance2().getRequestSender().queueImage(
					((FamilyItem)list.get(i)).getIconUrl(),
					new BitmapEntry(null, null, 9, fileName));
			}
		}
	}

	/**
	 * The request waits for the transition to finish, and its answer arrives as message 19.
	 */
	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();
		showProgressDialog(R.string.loading_tip);
		AppState.getInstance2().getRequestSender().requestFamily(0);	
	}

    @Override
    public boolean onKeyBackPressed() {
        return false;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        
    }

    @Override
    public void onViewPause() { }

    @Override
    public void onViewResume() { }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // On the last page the header pull sends nothing, and unlike ArticleCommentView it does not
        // mark the footer.
        if (currentPage != this.totalPages - 1) {
            AppState.getInstance2().getRequestSender().requestFamily(
                    currentPage + 1);
        } else {
            refreshView.resetHeader();
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        AppState.getInstance2().getRequestSender().requestFamily(0);
        
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
	        // This is the result of requestFamily. The empty notice is hidden first, then shown
	        // again only for error codes 5 and 6. Any other error shows a toast. Every error path
	        // resets both pull states and removes the dialog.
	        case 19: {
	        	int errCode = ErrorToastHandler.getResult(msg);
	        	emptyText.setVisibility(View.GONE);
	        	if (errCode != ResultCode.Succ.getNumber()) {
	        		if (errCode == 6 || errCode == 5) {
	        			// 无内容
	        			emptyText.setVisibility(View.VISIBLE);
	        		} else {
	        			ErrorToastHandler.showErrorToast(this.getContext(), errCode);
	        		}
	        		refreshView.resetHeader();
	        		refreshView.resetFooter();
	        		removeProgressDialog();
	        		break;
	        	}
	        	
        		GetFamilyResponse response = (GetFamilyResponse)msg.obj;
        		// Absent page fields keep their earlier values.
        		if (response.hasPageId()) {
        			currentPage = response.getPageId();
        		}
        		if (response.hasMaxPage()) {
        			totalPages = response.getMaxPage();
        		}
    			// Page 0, from the first load or a footer pull, replaces the list. A later page,
    			// from a header pull, is appended.
    			if (currentPage == 0) {
    				items.clear();
    				items.addAll(response.getItemsList());
    				
    				adapter.notifyDataSetChanged();
    				SimpleDateFormat    sDateFormat    =   new    SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    
    		        String time = sDateFormat.format(new    java.util.Date());  
    		        refreshView.onRefreshComplete(getResources().getString(R.string.pull_to_refresh_last_time)+time);
    		        refreshView.resetFooter();
    				loadAvatars(response.getItemsList());
    			} else if (currentPage > 0) {
    				items.addAll(response.getItemsList());
    				adapter.notifyDataSetChanged();
    				refreshView.resetHeader();
    				refreshView.resetFooter();
    				loadAvatars(response.getItemsList());
    			} 
    			
    			// Example: with maxPage 3 the pages are 0 to 2, so after page 2 the footer shows
    			// that nothing more remains.
    			if (currentPage == this.totalPages-1) {
    				this.refreshView.setFooterNoMore();
    			}
        		
        		// The dialog is closed on success as well, even when no load showed it.
        		removeProgressDialog();
	        } break;
	        case 16773122: {
	        	BitmapEntry entry = (BitmapEntry) msg.obj;
	        	// Only type-9 downloads belong to this list. Other types are ignored.
	        	switch (entry.getType()) {
	        	case 9:
	        		adapter.notifyDataSetChanged();
	        		break;
	        	}
	        } break;
        }
    }
    
}
