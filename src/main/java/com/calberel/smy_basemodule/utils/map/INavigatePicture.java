/*
 * Declares what a navigation picture must support: reacting to Baidu location fixes, showing its
 * layout, zooming in and out, cutting spots, adding, removing and filtering routes, plus a
 * listener for scenic data updates and map clicks. NavigatePictureBuilder returns it from both
 * factory methods.
 */
package com.calberel.smy_basemodule.utils.map;

import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDLocation;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

/**
 * 静态图管理者的顶层接口
 */
public interface INavigatePicture {
    boolean isInScenice();

    public int getMapType();

    //定位变化事件
    public void locationChange(BDLocation bdLocation, boolean isShowSubscribe);

    //显示布局，主要是视图布局
    public void show();

    //切割景点
    void cutSpots(int index);

    //添加路线
    void addRoute(Route route);

    //移除线
    void removeRoute();

    //放大当前缩放级别
    void bigger();

    //缩小当前缩放级别
    void smaller();

    //处理路线中可见的景点
    void dealVisibleSpots(Route route);

    void setListener(listener p);

    public interface listener {
        /**
         * 建筑数据更新，当前的更新状态
         */
        void onDataUpdate(ScenicDetailBean detailBean);

        //地图展示点击事件
        void onMapClick(LatLng latlng);

    }

}
