/*
 * Models a response whose single Result groups several audio sections, an album section, a menu,
 * banner entries, vote info and extras. Each audio section is a ResultList wrapper whose data is a
 * titled ResultListData of FmAudioItemBean items. The album section uses ResultAlbumList and
 * ResultAlbumListData with FmAlbumItemBean items. Every nested type is a non-static inner class,
 * so each instance holds a reference to an enclosing FmMainResponse, and code outside the class
 * must create one as outer.new Result(). List fields start as empty ArrayLists, while the
 * single-object sections stay null until they are set.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.audioPlayer.MenuItem;
import com.bratetra.basecomponet.common.view.widget.bannerview.BannerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds a Result payload to whatever BaseResponse carries; the payload is the only state declared
 * here.
 */
public class FmMainResponse extends BaseResponse {
    /**
     * Starts as an empty Result, so getResult returns non-null unless setResult(null) is called.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
    /**
     * Wraps one section with code, msg and success next to its data; only data has accessors in
     * this class, so the other three can be read only through reflection or from inside
     * FmMainResponse.
     */
    public class ResultList implements Serializable{
        private int code;
        private ResultListData data;
        private String msg;
        private boolean success;

        public ResultListData getData() {
            return data;
        }

        public void setData(ResultListData data) {
            this.data = data;
        }
    }

    /**
     * One titled group of audio items; items starts empty, while title and id stay null until set.
     */
    public class ResultListData implements Serializable{
        private List<FmAudioItemBean> items = new ArrayList<>();
        String title;
        String id;

        public List<FmAudioItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmAudioItemBean> items) {
            this.items = items;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Album counterpart of ResultList; as there, only data is exposed through accessors.
     */
    public class ResultAlbumList implements Serializable{
        private int code;
        private ResultAlbumListData data;
        private String msg;
        private boolean success;

        public ResultAlbumListData getData() {
            return data;
        }

        public void setData(ResultAlbumListData data) {
            this.data = data;
        }
    }

    /**
     * Holds just the album items, with no title or id, unlike ResultListData.
     */
    public class ResultAlbumListData implements Serializable{
        private List<FmAlbumItemBean> items = new ArrayList<>();

        public List<FmAlbumItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmAlbumItemBean> items) {
            this.items = items;
        }
    }
    /**
     * Both parts start null, so callers must check geo_info and navigation_bar before reading
     * through them.
     */
    public class Extra implements Serializable {
        GeoInfo  geo_info;
        Info navigation_bar;

        public GeoInfo getGeo_info() {
            return geo_info;
        }

        public void setGeo_info(GeoInfo geo_info) {
            this.geo_info = geo_info;
        }

        public Info getNavigation_bar() {
            return navigation_bar;
        }

        public void setNavigation_bar(Info navigation_bar) {
            this.navigation_bar = navigation_bar;
        }
    }
    public class Info implements Serializable{
        String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
    public class GeoInfo implements Serializable{
        String city_id;
        String city_name;

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }

    /**
     * menu_list, ad_info and promote_by_cate_list default to empty lists, while extras, vote_info
     * and every ResultList or ResultAlbumList section stay null until set. Several section fields
     * are public, so they can be read or replaced directly as well as through the getters.
     */
    public class Result implements Serializable{
    public Extra extras;
    private VoteInfoBean vote_info;

    public VoteInfoBean getVote_info() {
        return vote_info;
    }

    public void setVote_info(VoteInfoBean vote_info) {
        this.vote_info = vote_info;
    }

        public List<MenuItem> getMenu_list() {
            return menu_list;
        }

        public void setMenu_list(List<MenuItem> menu_list) {
            this.menu_list = menu_list;
        }

        private List<MenuItem> menu_list = new ArrayList<>();

        public List<BannerBean> getAd_info() {
        return ad_info;
    }

    public void setAd_info(List<BannerBean> ad_info) {
        this.ad_info = ad_info;
    }

    private List<BannerBean> ad_info = new ArrayList<>();
    /**
     * One declaration creates three separate public ResultList fields, each null until assigned.
     */
    public ResultList promote_audio_list,promote_by_geo_list,promote_video_list;

    public ResultAlbumList promote_album_list;
    public ResultList recently_audio_list;
    /**
     * Holds ResultListData groups directly rather than ResultList wrappers, so each element
     * carries its own title, id and items but no code, msg or success.
     */
    private List<ResultListData> promote_by_cate_list = new ArrayList<>();

        public ResultList getPromote_audio_list() {
            return promote_audio_list;
        }

        public void setPromote_audio_list(ResultList promote_audio_list) {
            this.promote_audio_list = promote_audio_list;
        }

        public ResultAlbumList getPromote_album_list() {
            return promote_album_list;
        }

        public void setPromote_album_list(ResultAlbumList promote_album_list) {
            this.promote_album_list = promote_album_list;
        }

        public ResultList getRecently_audio_list() {
            return recently_audio_list;
        }

        public void setRecently_audio_list(ResultList recently_audio_list) {
            this.recently_audio_list = recently_audio_list;
        }

        public List<ResultListData> getPromote_by_cate_list() {
            return promote_by_cate_list;
        }

        public void setPromote_by_cate_list(List<ResultListData> promote_by_cate_list) {
            this.promote_by_cate_list = promote_by_cate_list;
        }

        public Extra getExtras() {
            return extras;
        }

        public void setExtras(Extra extras) {
            this.extras = extras;
        }

        public ResultList getPromote_by_geo_list() {
            return promote_by_geo_list;
        }

        public void setPromote_by_geo_list(ResultList promote_by_geo_list) {
            this.promote_by_geo_list = promote_by_geo_list;
        }

        public ResultList getPromote_video_list() {
            return promote_video_list;
        }

        public void setPromote_video_list(ResultList promote_video_list) {
            this.promote_video_list = promote_video_list;
        }
}
}
