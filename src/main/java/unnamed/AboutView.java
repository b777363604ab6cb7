/*
 * Shows the app's About screen. The constructor inflates the about layout and fills it. It labels
 * the installed version, adding a test-environment prefix when the server URL contains "10000". It
 * also wires two buttons: one asks the shared request sender to refresh, and the other switches
 * the flipper to view 14. The message, orientation, pause and resume hooks do nothing here.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

public class AboutView extends BaseView implements View.OnClickListener {

    public AboutView(Context context, ITOViewFlipper flipper) {
        super(context, flipper);

        // Sets the id this view is registered under in the flipper.
        mViewId = 13;
        mInflater.inflate(R.layout.about, this);

        // Runs after inflation, because the lookups in setupViews only find children once the
        // about layout is attached to this view.
        setupViews();
    }

    @Override
    public void handleMessage(Message msg) {
    }

    private void setupViews() {
        TextView tvWanba = (TextView) findViewById(R.id.tvWanba);
        tvWanba.setTypeface(AppState.getInstance2().getTypeface());

        TextView tvVer = (TextView) findViewById(R.id.tvAboutVer);
        tvVer.setTypeface(AppState.getInstance2().getTypeface());
        // Starts empty so that, if the package lookup throws, the label still reads as the prefix
        // followed by an empty version.
        String versionName = "";
        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getContext().getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
        } finally {
            // Sits in finally so the label is set whether or not the package lookup succeeded. A
            // server URL containing "10000" anywhere, not only as a port, selects the
            // test-environment prefix.
            if (NetworkHelper.getServerUrl().indexOf("10000") != -1) {
                tvVer.setText("测试环境 " + versionName);
            } else {
                tvVer.setText("当前版本 " + versionName);
            }
        }
        findViewById(R.id.btnCheckVer).setOnClickListener(this);
        ((Button) findViewById(R.id.btnCheckVer)).setTypeface(AppState.getInstance2().getTypeface());
        findViewById(R.id.btnJoinUs).setOnClickListener(this);
        ((Button) findViewById(R.id.btnJoinUs)).setTypeface(AppState.getInstance2().getTypeface());
    }

    @Override
    public boolean onKeyBackPressed() {
        return false;
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }

    @Override
    public void onClick(View v) {
        // Both branches log an analytics event under category "9" before acting, so the event is
        // recorded even if the following action fails.
        switch (v.getId()) {
            case R.id.btnCheckVer:
                Analytics.onEvent(getContext(), "9", "Check");
                AppState.getInstance2().getRequestSender().refresh();
                break;

            case R.id.btnJoinUs:
                Analytics.onEvent(getContext(), "9", "Hr");
                AppState.getInstance2().getViewFlipper().showView(14);
                break;
        }
    }

    @Override
    public void onViewPause() {
    }

    @Override
    public void onViewResume() {
    }
}
