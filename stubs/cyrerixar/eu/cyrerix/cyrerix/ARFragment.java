// Stand-in for the image-tracking AR SDK classes of eu.cyrerix.cyrerix, written from this app's callers
// (AiActivity, ARWatermark). There is no camera tracking engine here: tracking finds nothing.
package eu.cyrerix.cyrerix;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Hosts the AR view inside an ARActivity. */
public class ARFragment extends Fragment {

    private ARView arView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arView = new ARView(inflater.getContext());
        if (getActivity() instanceof ARActivity) {
            ((ARActivity) getActivity()).setARView(arView);
        }
        return arView;
    }

    public ARView getARView() {
        return arView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (arView != null) {
            arView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (arView != null) {
            arView.onPause();
        }
    }
}
