/*
 * Java front end for a native watermark renderer: each static entry point reads current state
 * through the ARRenderer singleton's activity (display rotation, AR view size, wall-clock time)
 * and passes it to a matching native method. The AR view's width and height are read only at
 * initialisation, so they reflect its size at that moment.
 */
package eu.cyrerix.cyrerix;

import android.content.Context;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

class ARWatermark extends ARImageNode 
{
    
    static void initialiseWatermark() 
    {
        int deviceOrientation = getDeviceOrientation();
                
        int viewWidth = ARRenderer.getInstance().getActivity().getARView().getWidth();
        int viewHeight = ARRenderer.getInstance().getActivity().getARView().getHeight();
     
        // Milliseconds since the epoch, widened to double for the native call.
        double renderTime = System.currentTimeMillis();
        nInitialiseWatermark(deviceOrientation, viewWidth, viewHeight, renderTime);
    }

    static void updateWatermarkMatricies() 
    {
        int deviceOrientation = getDeviceOrientation();
        // Only the orientation is refreshed here; the view size stays as given at initialisation.
        nUpdateWatermarkMatricies(deviceOrientation);
    }
    
    static void renderWatermark()
    {
        double renderTime = System.currentTimeMillis();
        nRenderWatermark(renderTime);
    }

    // Maps the display rotation to the orientation code expected by the native watermark renderer.
    private static int getDeviceOrientation()
    {
        WindowManager wm = (WindowManager) ARRenderer.getInstance().getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        // Stays 0 if the rotation matches none of the four cases.
        int orientation = 0;

        // For example, ROTATION_90 yields 4 and ROTATION_270 yields 3.
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                orientation = 1;
                break;

            case Surface.ROTATION_90:
                orientation = 4;
                break;

            case Surface.ROTATION_180:
                orientation = 2;
                break;

            case Surface.ROTATION_270:
                orientation = 3;
                break;
        }

        return orientation;
    }
    
    private static native void nInitialiseWatermark(int deviceOrientation, int viewWidth, int viewHeight, double renderTime);
    private static native void nUpdateWatermarkMatricies(int deviceOrientation);
    private static native void nRenderWatermark(double renderTime);
}
