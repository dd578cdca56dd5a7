// Stand-in for the LargeImageView fork used by this app (com.shizhefei.view.largeimage), written from its callers.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

import java.io.IOException;

/** Where an image comes from: its full size, and a decode scaled down to at most maxSide pixels a side. */
public interface BitmapDecoderFactory {

    /** {width, height} of the full image. */
    int[] getImageInfo() throws IOException;

    Bitmap decode(int maxSide) throws IOException;
}
