/*
 * Inflates each layout resource in a plain Robolectric activity. Reflection over R.layout's public
 * int fields reaches every layout id without a hand-kept list, and a failure is rethrown as an
 * AssertionError named after the layout's field.
 */
package com.seldaro.luobo2gl;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Inflates every layout in R.layout. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Field f : R.layout.class.getFields()) {
            try {
                // The throwaway FrameLayout gives the inflater a parent for layout params, and
                // passing false leaves the inflated tree unattached.
                inflater.inflate(f.getInt(null), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                throw new AssertionError(f.getName(), e);
            }
        }
    }
}
