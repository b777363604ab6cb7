/*
 * Shows an HTML page bundled in the app's assets, with a title, as flipper view 51. loadPage reads
 * the asset whole through readAsset and hands the text to the web view; the title changes only
 * when one is given. The message, pause, resume, click and orientation hooks do nothing, and back
 * returns false.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.seldaro.library.ui.ITOViewFlipperCommon;
import com.seldaro.library.widget.ProgressWebView;
import com.seldaro.luobo2gl.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class CategoryPage extends FlipperViewBase implements View.OnClickListener{

	
	private ProgressWebView webView;
	private TextView titleView;
	
	public CategoryPage(Context context, ITOViewFlipperCommon flipper) {
		super(context, flipper);
		mViewId = 51;
		mInflater.inflate(R.layout.bbs_help, this);
		initViews();
	}
	
	private void initViews(){
		titleView = (TextView) findViewById(R.id.tvTitleName);
		webView = (ProgressWebView) findViewById(R.id.wv);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
	}
	/**
	 * Reads the asset line by line into one string; on any failure it returns whatever was read so
	 * far, which may be empty.
	 */
	public String readAsset(String path) {  
        String Result = "";  
        BufferedReader MyBufferedReader = null;
        try {  
            InputStreamReader MyStreamReader = new InputStreamReader(getResources().getAssets().open(path));   
            MyBufferedReader = new BufferedReader(MyStreamReader);   
            String line;   
            while (( line = MyBufferedReader.readLine()) != null) {  
                // readLine strips the line terminators, so the lines are joined with no break
                // between them.
                Result += line;  
            } 
        } catch (Exception e) {  
            e.printStackTrace();  
        } finally {
            if (MyBufferedReader != null) {
                try {
                    MyBufferedReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }   
        return Result;  
   } 
	public void loadPage(String assetPath, String title){
		// An empty or null path leaves the page that is already shown.
		if(!TextUtils.isEmpty(assetPath)){
			String data = readAsset(assetPath);
			// The null base URL and history URL give the page no origin to resolve relative links
			// against.
			webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
		}
		if(!TextUtils.isEmpty(title)){
			titleView.setText(title);
		}
	}
	
	@Override
	public void handleMessage(Message msg) {
	}

	@Override
	public void onViewPause() {
	}

	@Override
	public void onViewResume() {
	}

	@Override
	public void onClick(View v) {
	}
	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onOrientationChanged(int orientation) {
	}

	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();
	}
}
