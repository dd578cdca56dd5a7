package com.calberel.project;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's part for the main screen's tab bar: shadows of TabHost and its TabSpec that implement
 * nothing, so the framework's own TabHost code runs (Robolectric's ShadowTabHost adds each indicator
 * to the TabHost itself, over the whole window and without a click listener, and leaves the
 * TabWidget empty).
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
