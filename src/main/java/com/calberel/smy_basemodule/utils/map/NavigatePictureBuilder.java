/*
 * Static factory for INavigatePicture. getObj3 builds a PlaneNavigetePicture over a RelativeLayout
 * with floor data and a view model; getObj2 builds a MapNavigetePicture on an AMap MapView. Both
 * pass their arguments straight to the constructor, and the caller chooses by the view it has.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.bratetra.basecomponet.common.bean.FloorBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

import java.util.List;

public class NavigatePictureBuilder {

    /**
     * Nothing is cached; every call creates a separate picture bound to the given container and
     * floor list.
     */
    public static INavigatePicture getObj3(Activity activity, int countryId, int buildingId,
                                           RelativeLayout mainContentWrapper,
                                           List<FloorBean> floorBeanList, boolean isSubscribe,
                                           String memberPrice, ScenicDetailBean scenicData,
                                           BaseViewModel instance) {

        return new PlaneNavigetePicture(activity, countryId, buildingId,
                mainContentWrapper, floorBeanList, isSubscribe,
                memberPrice, scenicData, instance);

    }

    /**
     * Argument order differs from getObj3: scenicData comes before isSubscribe and memberPrice,
     * and no floor list or view model is taken.
     */
    public static INavigatePicture getObj2(Activity activity, int countryId, int buildingId,
                                           MapView mapView,
                                           ScenicDetailBean scenicData,
                                           boolean isSubscribe, String memberPrice) {
        return new MapNavigetePicture(activity, countryId, buildingId,
                mapView, scenicData, isSubscribe, memberPrice);
    }

}
