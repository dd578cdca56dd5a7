/*
 * Reuses ScenicDetailActivity as it is; both lifecycle overrides only call through to the parent
 * before returning.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;
import android.os.Bundle;

public class FloorDetailActivity extends ScenicDetailActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    public static void open(Activity activity, int parentId, int buildingId, int pSpotId, int spotId, int broadcastId, boolean showPayDialog) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
