/*
 * A Robolectric test that registers a MainHandler wrapping a page whose callbacks all do nothing,
 * then asks MainHandlerManager to open a dialog from an AlertDialog.Builder and checks that the
 * dialog ends up on screen. The only check is that the request reaches a shown dialog once the
 * main looper has run. Registration goes through static methods of MainHandlerManager, so each
 * test ends with its onDestroy.
 */
package com.calberel.uiframework;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.calberel.uiframework.base.remote.IMainHandlerProcess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** MainHandlerManager hands UI requests to MainHandler, which shows them on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainHandlerTest {

    /** A page that does nothing with the requests it is handed. */
    private static class Page implements IMainHandlerProcess {
        @Override public void onLoadingState(boolean isLoad) { }
        @Override public void onShowProgress(boolean isLoad, String message, boolean cancelable,
                DialogInterface.OnCancelListener cancelListener) { }
        @Override public void onToast(String info) { }
        @Override public void onShowDialog(String message) { }
        @Override public void handleFragment(String uitag, Bundle data) { }
        @Override public void onStartActivity(Intent intent) { }
        @Override public void setTopTitleName(String titleName) { }
    }

    @After
    public void tearDown() {
        MainHandlerManager.onDestroy();
    }

    @Test
    public void openDialogShowsTheBuildersDialog() {
        // setup() takes the activity through create, start and resume, so the AlertDialog.Builder
        // gets a live activity context to show a dialog from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainHandlerManager.RegistMainHandler(new MainHandler(new Page()));
        MainHandlerManager.openBussinessReady();

        MainHandlerManager.OpenDialog(new AlertDialog.Builder(activity).setMessage("网络已断开"));
        // Under Robolectric's paused looper, work queued for the main thread runs only when the
        // test drains the looper. The dialog check must therefore come after this call.
        shadowOf(Looper.getMainLooper()).idle();

        // The latest AlertDialog that Robolectric saw shown, or null if none was shown;
        // assertNotNull therefore fails when the request never reached the screen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the dialog was shown", dialog);
        assertTrue(dialog.isShowing());
    }
}
