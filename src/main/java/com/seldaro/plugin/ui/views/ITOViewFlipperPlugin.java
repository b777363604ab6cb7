/*
 * Supplies the views this flipper shows, building each one from a numeric view id: 1000 gives a
 * DbSearchView, 1003 gives a GameDbDetailView, and every other id gives null. The two constructors
 * only pass their arguments to the common flipper base.
 */
package com.seldaro.plugin.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.seldaro.library.ui.ITOViewFlipperCommon;

import unnamed.BaseDataView;
import unnamed.BaseView;
import unnamed.DbSearchView;
import unnamed.GameDbDetailView;

public abstract class ITOViewFlipperPlugin extends ITOViewFlipperCommon {

    public ITOViewFlipperPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ITOViewFlipperPlugin(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Synchronized, so concurrent calls build views one at a time. The flipper passes itself to
     * each new view. Callers must handle the null returned for unlisted ids.
     */
    @Override
    public synchronized BaseView createView(int viewId) {
        BaseDataView view = null;
        Context context = getContext();

        switch (viewId) {
        case 1000: // database search view
            view = new DbSearchView(context, this);
            break;
        case 1003: // game database detail view
            view = new GameDbDetailView(context, this);
            break;
        }

        return view;
    }
}
