/*
 * Checks that the app's recognition entry points return the right result from the local backend.
 * Three tests reach an exhibit in three ways: a photo given straight to the result screen, an
 * album photo cropped on the crop screen and handed on, and an exhibit number typed on the AI
 * screen. All three wait for the same result card, which resultName reads. The plant test reads
 * the result carousel and follows its thumbnail to a web page. photo turns a served image into a
 * local file path, and waitRunning moves the main looper's clock forward while it polls.
 */
package com.bratetra.narration.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.aimodule.TakePhotoActivity;
import com.bratetra.basecomponet.common.bean.MuseumBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.view.dialog.AiResultDialog;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.google.gson.Gson;
import com.open.cropb.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Recognition in the Tea Culture Museum (103) and of plants: a photo of an exhibit, the exhibit's
 * number, a photo of a plant. The photos are pictures the app itself shows for them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the result screens show the photo from its file
public class RecognizeActivityTest {

    @Before
    public void setUp() {
        // The backend must be running before any activity is built, because photo and every screen
        // under test fetch from it.
        startBackend();
    }

    /** The picture served at this path, saved as the user's photo. */
    private static String photo(String path) throws Exception {
        // execute is synchronous, so the image is fetched on the test thread and read into memory
        // whole, without touching the main looper.
        byte[] picture = new OkHttpClient().newCall(new Request.Builder().url(APIURL.host + path).build()).execute().body().bytes();
        // The file name is fixed whatever the served path is, so each call overwrites the file;
        // each test calls photo at most once.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        }
        // This absolute path is what the screens receive in their "picture" extra.
        return file.getAbsolutePath();
    }

    /** Waits as waitFor does, with the screen's clock running on as on a device: an answer that comes after the bar's 100 shows 500 ms later. */
    private static boolean waitRunning(BooleanSupplier done) throws InterruptedException {
        // Each poll first advances the main looper by 100 ms and then checks. A result posted 500
        // ms late therefore shows on about the fifth poll after its trigger.
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** The name on the recognition result card, once it shows. */
    private static String resultName() {
        // Every dialog Robolectric recorded is scanned, and the first AiResultDialog still showing
        // wins. Returning null means no card yet, which is how the polls know to keep waiting.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AiResultDialog && d.isShowing()) {
                // The name view's id comes from basecomponet's R, not narration's, because the
                // card's layout is defined there.
                return ((TextView) d.findViewById(com.bratetra.basecomponet.R.id.exhi_name)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void aPhotoOfAnExhibitIsRecognized() throws Exception {
        // Exhibit recognition uses "from" 2, while the plant test uses 1. The crop test passes the
        // same five extras on to the crop screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecognizeActivity3.class)
                .putExtra("scenic_id", "103").putExtra("scenic_name", "Tea Culture Museum")
                .putExtra("picture", photo("img/spot-1022.jpg")).putExtra("from", 2).putExtra("is_museum_online", "1");
        // setup takes the screen through create, start and resume, so it starts work on the photo
        // without further input.
        Robolectric.buildActivity(RecognizeActivity3.class, intent).setup();
        // The "timed out" message separates a card that never came from a wrong name in the next
        // assert.
        assertTrue("timed out", waitRunning(() -> resultName() != null));
        assertEquals("Ware Hall", resultName());
    }

    @Test
    public void anAlbumPhotoOfAnExhibitIsRecognizedFromItsCrop() throws Exception {
        Intent take = new Intent(RuntimeEnvironment.getApplication(), TakePhotoActivity.class)
                .putExtra("scenic_id", "103").putExtra("scenic_name", "Tea Culture Museum")
                .putExtra("picture", photo("img/spot-1022.jpg")).putExtra("from", 2).putExtra("is_museum_online", "1");
        // The crop screen takes the same extras as the result screen and loads the photo under its
        // crop frame.
        TakePhotoActivity crop = Robolectric.buildActivity(TakePhotoActivity.class, take).setup().get();
        CropImageView frame = crop.findViewById(com.bratetra.aimodule.R.id.cropImg);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the album photo is put under the crop frame
        // The tap below needs a crop image to exist, so the test waits for one first.
        assertTrue("timed out", waitFor(() -> frame.getCropImage() != null));
        crop.findViewById(com.bratetra.aimodule.R.id.tv_recognize).performClick();   // 识别: the crop is saved and uploaded
        // Robolectric launches no activity by itself, so the intent the crop screen started is fed
        // by hand to a new RecognizeActivity3.
        Robolectric.buildActivity(RecognizeActivity3.class, shadowOf(crop).getNextStartedActivity()).setup();
        assertTrue("timed out", waitRunning(() -> resultName() != null));
        assertEquals("Ware Hall", resultName());
    }

    @Test
    public void anExhibitsNumberIsRecognized() throws Exception {
        // The museum is built through Gson, so its fields are set by their JSON names, and each
        // availability flag is a string.
        MuseumBean museum = new Gson().fromJson("{\"id\":\"103\",\"name\":\"Tea Culture Museum\",\"is_museum_online\":\"1\","
                + "\"is_ocr_code_available\":\"1\",\"is_ocr_available\":\"1\",\"is_cyrerix_available\":\"0\"}", MuseumBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiActivity.class).putExtra("bean", museum);
        AiActivity ai = Robolectric.buildActivity(AiActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // it turns to the number tab
        ((TextView) ai.findViewById(R.id.et_code_1)).setText("2");
        // Confirming the number "2" must reach the same exhibit as the photo tests, since all
        // three tests expect the same name.
        ai.findViewById(R.id.tv_confirm_code).performClick();
        assertTrue("timed out", waitRunning(() -> resultName() != null));
        assertEquals("Ware Hall", resultName());
    }

    @Test
    public void aPhotoOfAPlantIsRecognized() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecognizeActivity2.class)
                .putExtra("picture", photo("img/plant-1702.jpg")).putExtra("from", 1);
        // The plant result screen gets only the photo and "from" 1, with no scenic extras.
        RecognizeActivity2 result = Robolectric.buildActivity(RecognizeActivity2.class, intent).setup().get();
        // the carousel names the plant it shows in the middle, unswiped
        assertTrue("timed out", waitRunning(() -> ((TextView) result.findViewById(R.id.name)).length() > 0));
        assertEquals("Sacred lotus", ((TextView) result.findViewById(R.id.name)).getText().toString());
        // Only the start of the description is checked, so its wording after that may vary.
        assertTrue(((TextView) result.findViewById(R.id.desc)).getText().toString().startsWith("Nelumbo nucifera"));

        // its round thumbnail opens the plant's detail page
        View thumb = ((RecyclerView) result.findViewById(R.id.rv_recognize_result)).getChildAt(0).findViewById(R.id.iv_plant);
        // The thumbnail must be square, with height equal to width, for it to draw as a round
        // image.
        assertEquals(thumb.getHeight(), thumb.getWidth());
        thumb.performClick();
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        // The detail URL ends with the plant's id, 1702, the same id as in the photo path.
        assertEquals(APIURL.host + "page/plants/1702", detail.getStringExtra("url"));
    }
}
