/*
 * Builds password-protected zips with zip4j, passes them to ZipUtil.unzip, and checks the
 * extracted text and the UnzipBean events collected through the default EventBus. One case unpacks
 * with the right password and checks the per-entry progress. The others feed a wrong password or a
 * file that is not a zip and expect a ZipException. register() and unregister() bracket each test,
 * so only that test's events are counted.
 */
package com.bratetra.basecomponet.download.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.bratetra.basecomponet.download.bean.UnzipBean;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * ZipUtil unpacks a password-protected offline package and reports each entry as an UnzipBean.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Collected in posting order; the counts below assume every event arrives before unzip
     * returns.
     */
    private final List<UnzipBean> events = new ArrayList<>();

    @Subscribe
    public void onUnzip(UnzipBean bean) {
        events.add(bean);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** Makes an encrypted zip of the given files (name -> text), as the backend ships them. */
    static File makeZip(File zip, String password, String... nameAndText) throws Exception {
        // Source files go into a newly created temporary directory, so the files of one zip never
        // mix with another's.
        File src = Files.createTempDirectory("zipsrc").toFile();
        ZipFile zipFile = new ZipFile(zip);
        ZipParameters params = new ZipParameters();
        params.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
        params.setEncryptFiles(true);
        params.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
        params.setPassword(password);
        // Arguments after the password are name and text pairs, so their count must be even, or
        // nameAndText[i + 1] goes out of bounds; each entry gets the same password.
        for (int i = 0; i < nameAndText.length; i += 2) {
            File f = new File(src, nameAndText[i]);
            Files.write(f.toPath(), nameAndText[i + 1].getBytes(StandardCharsets.UTF_8));
            zipFile.addFile(f, params);
        }
        return zip;
    }

    @Test
    public void unzipsWithThePasswordAndReportsProgress() throws Exception {
        File zip = makeZip(new File(tmp.getRoot(), "secret.zip"), "7ZIP_PASS", "7.json", "{\"id\":7}", "intro.txt", "西湖");
        // The nested output path does not exist before the call.
        File out = new File(tmp.getRoot(), "scenic/7/secret");

        // The last argument is the id that each UnzipBean carries, here 7.
        ZipUtil.unzip(zip.getPath(), out.getPath(), "7ZIP_PASS", 7);

        assertEquals("{\"id\":7}", new String(Files.readAllBytes(new File(out, "7.json").toPath()), StandardCharsets.UTF_8));
        assertEquals("西湖", new String(Files.readAllBytes(new File(out, "intro.txt").toPath()), StandardCharsets.UTF_8));
        // Two entries give two events, numbered 1 and 2 out of a total of 2, in entry order.
        assertEquals(2, events.size());
        assertEquals(7, events.get(0).getScenicId());
        assertEquals(1, events.get(0).getCurrent());
        assertEquals(2, events.get(1).getCurrent());
        assertEquals(2, events.get(1).getTotal());
    }

    @Test
    public void wrongPasswordFails() throws Exception {
        File zip = new File(tmp.getRoot(), "locked.zip");
        makeZip(zip, "right", "a.txt", "content");
        File out = new File(tmp.getRoot(), "out");
        try {
            ZipUtil.unzip(zip.getPath(), out.getPath(), "wrong", 1);
            fail("a wrong password must not unzip");
        } catch (ZipException expected) {
        }
        File a = new File(out, "a.txt");
        // The output file may exist after the failure, but it must not hold the original content.
        assertFalse(a.exists() && new String(Files.readAllBytes(a.toPath()), StandardCharsets.UTF_8).equals("content"));
    }

    @Test
    public void notAZipFails() throws Exception {
        File bad = tmp.newFile("bad.zip");
        Files.write(bad.toPath(), "this is not a zip".getBytes(StandardCharsets.UTF_8));
        try {
            ZipUtil.unzip(bad.getPath(), tmp.newFolder("o").getPath(), "x", 1);
            fail("a damaged file must not unzip");
        } catch (ZipException expected) {
            // A file that is not a zip fails before any entry is reported.
            assertTrue(events.isEmpty());
        }
    }
}
