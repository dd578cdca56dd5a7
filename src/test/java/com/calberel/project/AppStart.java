package com.calberel.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.basecomponet.common.config.APIURL;
import com.calberel.project.ui.activity.LauncherActivityKotlin;
import com.calberel.smy_basemodule.mmkv.LanguageMMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * Starts the app with Robolectric as the host (not a test: surefire's default run skips it).
 * It does the host's part only: starts the backend stand-in and points APIURL at it, boots the
 * manifest's Application and LauncherActivityKotlin, lets the clock run, starts each activity the
 * app starts, and writes every screen's view tree (.txt) and picture (.png) to BUILD_DIR/screens.
 *
 *   mvn -B test -Dtest=AppStart                      first run (the guide pages)
 *   mvn -B test -Dtest=AppStart -Dstart.run=later    a later run (the first-run flag is cleared)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.Spec.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

    /** Screens started one from another before the run stops (the app may route in a circle). */
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        String host = BackendServer.start();
        APIURL.host = host;
        APIURL.API_IMAGE_HOST = host.substring(0, host.length() - 1);
        APIURL.exchange_host = host;

        Application app = RuntimeEnvironment.getApplication();
        if ("later".equals(System.getProperty("start.run"))) {
            LanguageMMKV.get().savaIsFirst(false);
        }
        File dir = new File(System.getProperty("build.dir", "target"), "screens");
        dir.mkdirs();
        File[] old = dir.listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }

        bindServices(app);

        // the launcher, as the system starts it; it routes on after 1.5 s
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, LauncherActivityKotlin.class.getName());
        ActivityController<? extends Activity> current = Robolectric.buildActivity(LauncherActivityKotlin.class, intent).setup();
        settle(Duration.ZERO);
        int n = 1;
        writeScreen(dir, n, current.get());
        settle(Duration.ofMillis(1600));

        while (n < MAX_SCREENS) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            Class<? extends Activity> target = ownActivity(app, next);
            if (target == null) {
                System.out.println("[start] not an activity of this app: " + next);
                continue;
            }
            // the screen that started it is paused, then stopped, and destroyed if it finished itself
            ActivityController<? extends Activity> previous = current;
            previous.pause();
            current = Robolectric.buildActivity(target, next).setup();
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
            settle(Duration.ofSeconds(1));
            writeScreen(dir, ++n, current.get());
        }
        System.out.println("[start] " + n + " screen(s) in " + dir.getPath());
    }

    /** The system's part for bound services: binding one of the app's services hands back its binder. */
    public static void bindServices(Application app) throws Exception {
        ServiceInfo[] services = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
            Intent bind = new Intent().setClassName(app, info.name);
            Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), bind).create().get();
            try {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
            } catch (UnsupportedOperationException notBindable) {
                // a started-only service
            }
        }
    }

    /** The activity class of this app that the intent names or resolves to, else null. */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> ownActivity(Application app, Intent intent) throws ClassNotFoundException {
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                name = info.activityInfo.name;
            }
        }
        if (name == null) {
            return null;
        }
        Class<?> cls = Class.forName(name);
        return Activity.class.isAssignableFrom(cls) ? (Class<? extends Activity>) cls : null;
    }

    /**
     * Moves the clock on by the given time, then runs the main looper until it has had nothing to
     * do for half a second of real time (answers of the backend arrive from other threads), at most
     * ten seconds.
     */
    private static void settle(Duration clock) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(clock);
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            if (main.isIdle()) {
                quiet++;
                Thread.sleep(50);
            } else {
                quiet = 0;
                main.idle();
            }
        }
    }

    private static void writeScreen(File dir, int n, Activity activity) throws IOException {
        String name = String.format(Locale.ROOT, "%02d-%s", n, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), StandardCharsets.UTF_8.name())) {
            writeTree(out, root, "");
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("[start] screen " + name + (activity.isFinishing() ? " (finishing)" : ""));
    }

    /** One line a view: class, id name, text, visibility; children indented below. */
    private static void writeTree(PrintWriter out, View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            String id;
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "0x" + Integer.toHexString(view.getId());
            }
            line.append(" #").append(id);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            line.append(" \"").append(text == null ? "" : text.toString().replace("\n", "\\n")).append('"');
        }
        int v = view.getVisibility();
        line.append(v == View.VISIBLE ? " VISIBLE" : v == View.INVISIBLE ? " INVISIBLE" : " GONE");
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                writeTree(out, group.getChildAt(i), indent + "  ");
            }
        }
    }
}
