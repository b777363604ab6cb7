/*
 * Shows a dialog holding a grid of six fixed menu entries and a close button. The constructor
 * inflates the layout, finds the grid, then builds menuItems and gives the grid a BbsMenuAdapter
 * that reads that list through this dialog. Taps on an entry go to BbsMenuItemClickListener, which
 * picks its action by position, so the order built in populateMenu decides what each tile does.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.seldaro.luobo2gl.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BbsMenuDialog extends Dialog implements
        android.view.View.OnClickListener {
    private ViewGroup contentView;

    private GridView gridView;

    /**
     * Each element is a HashMap with an "icon" Integer drawable id and a "name" string; it is
     * package-visible because the adapter and the item listener read it through this dialog.
     */
    ArrayList menuItems;

    public BbsMenuDialog(Context context) {
        super(context, R.style.MoreDialogStyle);
        contentView = (ViewGroup) getLayoutInflater().inflate(
                R.layout.bbs_menu_dialog, null);
        setContentView(contentView);

        // Must be found before populateMenu runs, because populateMenu sets the adapter on this
        // grid.
        gridView = (GridView) findViewById(R.id.gridView);

        findViewById(R.id.btnClose).setOnClickListener(this);

        populateMenu();
    }

    private void populateMenu() {
        menuItems = new ArrayList();

        // Entry order matters: index 0 to 5 here becomes the position BbsMenuItemClickListener
        // switches on, so index 5, the help entry, is the one that opens the guide page.
        for (int i = 0; i < 6; i++) {
            HashMap map = new HashMap();
            switch (i) {
                case 0:
                    map.put("icon", Integer
                            .valueOf(R.drawable.btn_bbs_menu_faqi));
                    map.put("name", getContext().getString(
                            R.string.bbs_faqi));
                    break;
                case 1:
                    map.put("icon", Integer
                            .valueOf(R.drawable.btn_bbs_menu_canyu));
                    map.put("name", getContext().getString(
                            R.string.bbs_canyu));
                    break;
                case 2:
                    map.put("icon", Integer
                            .valueOf(R.drawable.btn_bbs_menu_zhuanjia));
                    map.put("name", getContext().getString(
                            R.string.bbs_zhuanjia));
                    break;
                case 3:
                    map.put("icon", Integer
                            .valueOf(R.drawable.btn_bbs_menu_mingren));
                    map.put("name", getContext().getString(
                            R.string.bbs_mingren));
                    break;
                case 4:
                    map.put(
                            "icon",
                            Integer.valueOf(R.drawable.btn_bbs_menu_rankinglist));
                    map.put("name", getContext().getString(
                            R.string.bbs_rankinglist));
                    break;
                case 5:
                    map.put("icon",
                            Integer.valueOf(R.drawable.btn_bbs_menu_help));
                    map.put("name", getContext().getString(
                            R.string.bbs_help));
            }
            menuItems.add(map);
            gridView.setAdapter(new BbsMenuAdapter(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClose:
                dismiss();
                break;

        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Window layout and dim amount are applied in onStart, each time the dialog is shown,
        // rather than in the constructor; 0.3 is the dim amount for what lies behind the dialog.
        getWindow().setLayout(-1, -2);
        getWindow().getAttributes().dimAmount = 0.3F;
    }
}
