/*
 * Abstract base for the app's dialogs; it only passes the context and theme through to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import java.util.List;
import java.util.Vector;

public abstract class BaseDialog extends Dialog {

    private static final List instances = new Vector();

    public BaseDialog(Context context, int theme) {
	super(context, theme);
    }

}
