// Stand-in for the local crop module cropb (com.open.cropb.CropImageContext), written from this app's callers.
package com.open.cropb;

import android.app.Application;

public class CropImageContext {

    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
