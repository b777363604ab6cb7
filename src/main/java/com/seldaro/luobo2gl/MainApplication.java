/*
 * Application subclass that adds nothing to the default startup.
 */
package com.seldaro.luobo2gl;

import android.app.Application;

public class MainApplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
    }

}
