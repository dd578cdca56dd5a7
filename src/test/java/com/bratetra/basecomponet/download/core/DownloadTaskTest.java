/*
 * Serves a password-zipped scenic package from a MockWebServer, runs a DownloadTask on the test
 * thread, and checks the saved bytes, the unpacked data that FileUtil finds and the DownloadEvent
 * sequence collected through EventBus. A second case feeds a 404 and expects an error event and no
 * file. A third drives FileUtil.download through one good response and one failing one. setUp
 * registers the test on the default bus and starts the server, and tearDown undoes both, so each
 * test sees only its own events.
 */
package com.bratetra.basecomponet.download.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An offline package is downloaded over HTTP from a local server: DownloadTask writes it to the
 * scenic folder, posts progress and completion as DownloadEvent, and unpacks it so FileUtil finds
 * the scenic data. FileUtil.download fetches a single file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadTaskTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MockWebServer server;
    private Application app;
    /**
     * Filled by onDownload in posting order; it is read only after run() returns.
     */
    private final List<DownloadEvent> events = new ArrayList<>();

    /**
     * With the default POSTING mode this handler runs on whichever thread posts the event.
     */
    @Subscribe
    public void onDownload(DownloadEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // The application is set on the component context before any download code runs.
        BaseComponetContext.setApplication(app);
        server = new MockWebServer();
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws IOException {
        // Unregistering keeps this instance off the shared default bus, so events from later tests
        // do not reach it.
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    /** An offline package as the backend ships it: "<id>.json" plus a picture, zipped with the password. */
    private byte[] scenicPackage(int id) throws Exception {
        // TemporaryFolder.newFolder throws if "pkg" already exists, so this helper can be called
        // only once per test.
        File src = tmp.newFolder("pkg");
        File json = new File(src, id + ".json");
        Files.write(json.toPath(), ("{\"id\":" + id + ",\"name\":\"灵隐寺\"}").getBytes(StandardCharsets.UTF_8));
        // The random bytes are seeded with the id, so the same id gives the same picture; with
        // stored compression the 6000 bytes keep the zip larger than several 2048-byte throttle
        // chunks.
        byte[] picture = new byte[6000];
        new Random(id).nextBytes(picture);
        File pic = new File(src, "map.png");
        Files.write(pic.toPath(), picture);
        File zip = new File(tmp.getRoot(), id + ".zip");
        ZipFile zipFile = new ZipFile(zip);
        ZipParameters params = new ZipParameters();
        params.setCompressionMethod(Zip4jConstants.COMP_STORE);
        params.setEncryptFiles(true);
        params.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
        // The package is locked with Commons.ZIP_PWD, so the first test's unpack check passes only
        // if the download side opens it with that same password.
        params.setPassword(Commons.ZIP_PWD);
        zipFile.addFile(json, params);
        zipFile.addFile(pic, params);
        return Files.readAllBytes(zip.toPath());
    }

    @Test
    public void scenicPackageIsDownloadedUnpackedAndReported() throws Exception {
        int scenicId = 9;
        byte[] zip = scenicPackage(scenicId);
        // slow body so that progress is reported before the end
        server.enqueue(new MockResponse().setBody(new Buffer().write(zip)).throttleBody(2048, 250, TimeUnit.MILLISECONDS));

        ScenicZipInfo info = new ScenicZipInfo();
        info.setScenicId(scenicId);
        info.setFileType("scenic");
        info.setScenicName("灵隐寺");
        info.setUrl(server.url("/scenic/zips/" + scenicId + ".zip").toString());
        // FileUtil.checkFile takes only the id, so the later unpack assertion depends on the
        // package going to this external "scenics" folder.
        info.setFolder(app.getExternalFilesDir("scenics").getAbsolutePath());
        info.setFileName(scenicId + ".zip");
        // Starting from false makes the later true come from this download alone.
        assertFalse(FileUtil.checkFile(scenicId));

        // run() is called directly, so the whole download happens on the test thread before the
        // assertions.
        new DownloadTask(info).run();

        assertEquals(1, server.getRequestCount());
        File downloaded = new File(info.getFolder(), scenicId + ".zip");
        assertArrayEquals(zip, Files.readAllBytes(downloaded.toPath()));
        // Once the download completes, no file with the temp suffix may remain.
        assertFalse(new File(info.getFolder(), scenicId + ".zip" + ScenicZipInfo.TEMP_FILE_SUFFIX).exists());
        assertTrue("unpacked scenic data", FileUtil.checkFile(scenicId));

        List<Float> progress = new ArrayList<>();
        for (DownloadEvent e : events) {
            assertEquals(scenicId, e.getId());
            // Status 2 marks a progress event; the throttled body arrives in at least three chunks
            // 250 ms apart, which leaves room for two or more progress reports before the end.
            if (e.getStatus() == 2) {
                progress.add(e.getProgress());
            }
        }
        assertTrue("progress events " + progress, progress.size() >= 2);
        assertTrue("a progress below 100 came first " + progress, progress.get(0) < 100f);
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.get(i) >= progress.get(i - 1));
        }
        // Only the final event is checked for completion; the earlier events are only required to
        // carry the id.
        DownloadEvent last = events.get(events.size() - 1);
        assertEquals(5, last.getStatus());
        assertEquals(100f, last.getProgress(), 0f);
        assertEquals(zip.length, last.getLoadedFileLenght());
    }

    @Test
    public void failedDownloadIsReportedAsError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        ScenicZipInfo info = new ScenicZipInfo();
        info.setScenicId(11);
        info.setFileType("scenic");
        info.setUrl(server.url("/scenic/zips/11.zip").toString());
        info.setFolder(tmp.newFolder("scenics").getAbsolutePath());
        info.setFileName("11.zip");
        info.setOriginalFileLength(1000);

        new DownloadTask(info).run();

        // A 404 must leave neither the zip nor any unpacked scenic data behind.
        assertFalse(new File(info.getFolder(), "11.zip").exists());
        assertFalse(FileUtil.checkFile(11));
        DownloadEvent last = events.get(events.size() - 1);
        assertEquals(DownloadTask.STATUS_ERROR, last.getStatus());
        assertEquals("7", last.getErrorCode());
    }

    @Test
    public void fileUtilDownloadsOneFile() throws Exception {
        byte[] body = "tile-bytes-0123456789".getBytes(StandardCharsets.UTF_8);
        // MockWebServer answers in queue order, so the first download gets this body and the
        // second gets the 500.
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        server.enqueue(new MockResponse().setResponseCode(500));
        String dir = tmp.newFolder("map").getAbsolutePath() + "/";

        FileUtil.download(server.url("/map/1.png").toString(), dir, "1.png");
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "1.png").toPath()));

        // The failing call must throw IOException and leave no partial file.
        try {
            FileUtil.download(server.url("/map/2.png").toString(), dir, "2.png");
            fail("a server error must not give a file");
        } catch (IOException expected) {
            assertFalse(new File(dir, "2.png").exists());
        }
    }
}
