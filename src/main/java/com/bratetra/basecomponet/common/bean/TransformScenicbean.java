/*
 * Converts between the scenic bean shapes used in different parts of the app, and turns listen
 * records into album records. Single-item methods build a fresh target and copy chosen fields one
 * by one through the setters. List methods loop over the input, call the single-item method for
 * each element and collect the results in input order. Each method copies a different subset of
 * fields, so a round trip from ActivateScenicBean to ScenicBean and back does not restore every
 * field; intro, for example, is lost. The class holds no state, so one instance can serve any
 * number of calls.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.FmListenDBean;

import java.util.ArrayList;
import java.util.List;

public class TransformScenicbean {

    /**
     * Copies nineteen fields. has_pay, map_type and the other flags are not copied, so the result
     * keeps whatever ScenicBean starts with for them.
     */
    public ScenicBean ActivateToScenic(ActivateScenicBean activateScenicBean) {
        ScenicBean scenicBean = new ScenicBean();
        scenicBean.setId(activateScenicBean.getId());
        scenicBean.setName(activateScenicBean.getName());
        scenicBean.setIs_auto_nav(activateScenicBean.getIs_auto_nav());
        scenicBean.setIntro(activateScenicBean.getIntro());
        scenicBean.setAreas(activateScenicBean.getAreas());
        scenicBean.setAudios(activateScenicBean.getAudios());
        scenicBean.setAudios_count(activateScenicBean.getAudios_count());
        scenicBean.setCate(activateScenicBean.getCate());
        scenicBean.setCate_id(activateScenicBean.getCate_id());
        scenicBean.setPrice(activateScenicBean.getPrice());
        scenicBean.setSpots_count(activateScenicBean.getSpots_count());
        scenicBean.setCenter_point(activateScenicBean.getCenter_point());
        scenicBean.setCity_id(activateScenicBean.getCity_id());
        scenicBean.setBuy_url(activateScenicBean.getBuy_url());
        scenicBean.setEn_name(activateScenicBean.getEn_name());
        scenicBean.setIntro_pic_id(activateScenicBean.getIntro_pic_id());
        scenicBean.setTh_name(activateScenicBean.getTh_name());
        scenicBean.setLat(activateScenicBean.getLat());
        scenicBean.setLng(activateScenicBean.getLng());
        return scenicBean;
    }

    public ActivateScenicBean ScenicToActivate(ScenicBean scenicBean){
        ActivateScenicBean activatescenicBean = new ActivateScenicBean();
        activatescenicBean.setHas_pay(scenicBean.getHas_pay());
        activatescenicBean.setId(scenicBean.getId());
        activatescenicBean.setAudios(scenicBean.getAudios());
        activatescenicBean.setIs_ai_available(scenicBean.getIs_ai_available());
        activatescenicBean.setAudios_count(scenicBean.getAudios_count());
        activatescenicBean.setName(scenicBean.getName());
        activatescenicBean.setAreas(scenicBean.getAreas());
        activatescenicBean.setAudios_count(scenicBean.getAudios_count());
        activatescenicBean.setCate(scenicBean.getCate());
        activatescenicBean.setIs_auto_nav(scenicBean.getIs_auto_nav());
        activatescenicBean.setCity_id(scenicBean.getCity_id());
        activatescenicBean.setPrice(scenicBean.getPrice());
        activatescenicBean.setSpots_count(scenicBean.getSpots_count());
        // Example: areas [first, second] gives countryName equal to the first area's name. Null or
        // empty areas leave countryName unset rather than failing.
        if (scenicBean.getAreas() != null && !scenicBean.getAreas().isEmpty()){
            activatescenicBean.setCountryName(scenicBean.getAreas().get(0).getName());
        }
        activatescenicBean.setBuy_url(scenicBean.getBuy_url());
        activatescenicBean.setEn_name(scenicBean.getEn_name());
        activatescenicBean.setMap_type(scenicBean.getMap_type());
        activatescenicBean.setIntro_pic_id(scenicBean.getIntro_pic_id());
        activatescenicBean.setIs_museum_online(scenicBean.getIs_museum_online());
        activatescenicBean.setIs_simple_scenic(scenicBean.getIs_simple_scenic());
        activatescenicBean.setListen_count(scenicBean.getListen_count());

        return activatescenicBean;

    }

    /**
     * Precondition: getCountry() must not return null. Its id is read directly, so a null country
     * throws NullPointerException before any result is returned. This is the only converter here
     * that sets countryId.
     */
    public ActivateScenicBean ScenicDetailBeanToActivate(ScenicDetailBean scenicBean){
        ActivateScenicBean activatescenicBean = new ActivateScenicBean();
        activatescenicBean.setId(scenicBean.getId());
        activatescenicBean.setName(scenicBean.getName());
        activatescenicBean.setIntro(scenicBean.getIntro());
        activatescenicBean.setAreas(scenicBean.getAreas());
        activatescenicBean.setAudios(scenicBean.getAudios());
        activatescenicBean.setCity_id(scenicBean.getCity_id());
        activatescenicBean.setCountryId(scenicBean.getCountry().getId());
        activatescenicBean.setSpots_count(scenicBean.getSpots_count());
        activatescenicBean.setEn_name(scenicBean.getEn_name());
        activatescenicBean.setIntro_pic_id(scenicBean.getIntro_pic_id());
        activatescenicBean.setTh_name(scenicBean.getTh_name());
        activatescenicBean.setLat(scenicBean.getLat());
        activatescenicBean.setLng(scenicBean.getLng());
        activatescenicBean.setMap_type(scenicBean.getMap_type());
        return activatescenicBean;
    }

    /**
     * A null list yields a new empty list rather than null, so callers can iterate the result
     * without a check. A null element inside the list fails in ActivateToScenic as soon as its
     * getters are called.
     */
    public List<ScenicBean> ActivateToScenicList(List<ActivateScenicBean> scenics) {
        List<ScenicBean> tempScenics = new ArrayList<>();
        if(scenics == null) {
            return tempScenics;
        }
        for(ActivateScenicBean scenic1 : scenics) {
            ScenicBean temp = ActivateToScenic(scenic1);
            tempScenics.add(temp);
        }
        return tempScenics;
    }

    /**
     * Same null handling as ActivateToScenicList: null input gives an empty list. Otherwise the
     * output keeps the input order, with one entry per element.
     */
    public List<ActivateScenicBean> ScenicToActivateList(List<ScenicBean> scenics) {
        List<ActivateScenicBean> tempScenics = new ArrayList<>();
        if(scenics == null) {
            return tempScenics;
        }
        for(ScenicBean scenic1 : scenics) {
            ActivateScenicBean temp = ScenicToActivate(scenic1);
            tempScenics.add(temp);
        }
        return tempScenics;
    }

    /**
     * Null input returns an empty list; otherwise each listen record becomes one album, in the
     * same order.
     */
    public List<FmAlbumDBean> ListenToAlbumList(List<FmListenDBean> listenDBeans) {
        List<FmAlbumDBean> tempAlbums = new ArrayList<>();
        if (listenDBeans == null){
            return tempAlbums;
        }
        for (FmListenDBean bean : listenDBeans){
            FmAlbumDBean temp = ListenToAlbum(bean);
            tempAlbums.add(temp);
        }
        return tempAlbums;
    }

    public FmAlbumDBean ListenToAlbum(FmListenDBean bean){
        FmAlbumDBean fmAlbumDBean = new FmAlbumDBean();
        // The album id is fixed at 0 rather than taken from the listen record. Only the listen id,
        // title, downloaded size and count, and cdate come from the source.
        fmAlbumDBean.setAlbumId(0);
        fmAlbumDBean.setListenId(bean.getListenId());
        fmAlbumDBean.setTitle(bean.getTitle());
        fmAlbumDBean.setDownloadedMb(bean.getDownloadedMb());
        fmAlbumDBean.setDownloadedNum(bean.getDownloadedNum());
        fmAlbumDBean.setCdate(bean.getCdate());
        return fmAlbumDBean;
    }

}
