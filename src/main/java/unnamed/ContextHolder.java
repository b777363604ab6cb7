package unnamed;

import android.content.Context;

/**
 * ContextHolder.
 */
public class ContextHolder {

    /**
     * Constructor.
     * 
     * @param context the context
     */
    public ContextHolder(Context context) {
        // Stores the given reference as is; null is accepted.
        this.context = context;
    }

    /** the context */
    private Context context;

}
