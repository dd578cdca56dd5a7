/*
 * Declares recycleiv() and cutSpots(int) for plane navigation managers.
 */
package com.calberel.smy_basemodule.utils.map;

public interface IPlaneNavigateManager {
    void recycleiv();
    void cutSpots(int index);
}
