// Stand-in for the image-tracking AR SDK classes of eu.cyrerix.cyrerix, written from this app's callers
// (AiActivity, ARWatermark). There is no camera tracking engine here: tracking finds nothing.
package eu.cyrerix.cyrerix;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity with an AR view (from its ARFragment). setup() is the hook for loading trackables; it
 * is called once, after the first onResume, when the (absent) engine would be ready.
 */
public class ARActivity extends Activity {

    private ARView arView;
    private boolean setupCalled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARRenderer.getInstance().setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ARRenderer.getInstance().setActivity(this);
        if (!setupCalled) {
            setupCalled = true;
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        setup();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        if (ARRenderer.getInstance().getActivity() == this) {
            ARRenderer.getInstance().setActivity(null);
        }
        super.onDestroy();
    }

    /** Called when the AR engine is ready; subclasses load their trackables here. */
    public void setup() {
    }

    public ARView getARView() {
        return arView;
    }

    void setARView(ARView arView) {
        this.arView = arView;
    }
}
