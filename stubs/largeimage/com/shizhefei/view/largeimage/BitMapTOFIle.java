// Stand-in for the LargeImageView fork used by this app (com.shizhefei.view.largeimage), written from its callers.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Saves a composed picture to a file so it can be shown again later. */
public class BitMapTOFIle {

    public static boolean existsFIle(String path) {
        return path != null && new File(path).isFile();
    }

    /** Writes the bitmap as a JPEG under the app's files folder and returns its path (null on failure). */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(context.getFilesDir(), "largeimage");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
