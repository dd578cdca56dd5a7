/*
 * Collects everything about one scenic spot in a single Serializable bean: names and addresses
 * with en_ and th_ variants, text prices, picture, video and audio lists, map coordinates and
 * corner bounds, tile settings in the nested TilesLevel and metaData types, and a set of flags.
 * Apart from the two toString methods, every method reads or writes a single field with no
 * validation. A few getters first replace a null field with a new empty object and store it.
 * ScenicDetailEntity and ScenicDetailResponseBean.Result each hold one instance.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Java serialization writes every non-static, non-transient field, so each type referenced here,
 * such as Route, Good, MuseumBean or the list handed to setPics, must itself be Serializable or
 * writeObject fails with NotSerializableException.
 */
public class ScenicDetailBean implements Serializable {
    /**
     * An int, so it reads 0 until setId runs; every other numeric field here, such as city_id,
     * zoom or lat, likewise starts at zero.
     */
    private int                                      id;
    //景点图片
    private List<com.bratetra.basecomponet.showBigPhoto.PicBean> pics;
    /**
     * Starts as an empty ArrayList, so getRoutes returns a non-null list unless setRoutes is given
     * null; pics, vods and trial_spots have no such default.
     */
    private ArrayList<Route> route = new ArrayList<>();
    /**
     * A single Good kept apart from the new_goods list of SalesPackage; setting one does not touch
     * the other.
     */
    private Good             goods;
    private String in_china;
    /**
     * Stored apart from the city object, so setCity leaves city_id as it was and setCity_id leaves
     * city as it was.
     */
    private int city_id;
    private int map_type;
    private double lat;         // 纬度
    private double lng;         // 经度
    //景点名称
    private String                                   name;
    //英文名
    private String                                   en_name;

    //    泰语名
    private String th_name;

    //缩略图id
    private String                                   thumbnail_id;
    //简短描述
    private String                                   short_intro;
    //景点介绍
    private String                                   intro;
    //介绍图片id
    private String                                   intro_pic_id;
    //门票原价
    private String normal_price;

    //门票折扣价
    private String                               ticket_price;
    //顺序
    private String                               sequence;
    //电话
    private String                               tel;
    //地址
    private String                               address;
    //英文地址
    private String                               en_address;
    //泰语地址
    private String th_address;
    //等级
    private String                               level;

    private String                                   map_thumbnail;
    //地图级别
    private String                                   map_level;
    private int                                      enter_spot_id;

    //是否解锁
    private boolean                                  unlock;
    /**
     * price, normal_price and ticket_price are all Strings that nothing here parses, so a caller
     * doing arithmetic has to parse them and handle null or non-numeric text itself.
     */
    private String                                   price;
    //地图图片
    private String                                   map_pic;

    // 缩放级别
    private int                                      zoom;
    //webar信息
    MuseumBean  cyrerix_info;

    /**
     * Flags come in mixed types. is_museum, is_cyrerix_available, is_ai_available and
     * is_museum_online are Strings, while is_fm_story, has_pay, has_fav, is_fav, is_simple_scenic
     * and is_auto_nav are ints, so each has to be compared in its own type.
     */
    String  is_cyrerix_available;
    int is_fm_story;

    private String                                   is_museum;

    private String                                   audio_time;

    private String                                   audio_id;

    /**
     * Counts come in mixed types as well: bpots_cnt, pics_num and vods_num are Strings, while
     * pics_count and spots_count are ints.
     */
    private String                                   bpots_cnt;
    private BroadCastPointBean                       intro_broadcast_point;   // 推荐语广播点
    /**
     * Starts empty, as do cate and areas, and the getter returns this list itself rather than a
     * copy, so a caller adding to it changes the bean.
     */
    private List<InsideScenicBean> inside_scenics = new ArrayList<>();
    /**
     * Fields without private, like this one, cyrerix_info and new_goods, can be written by any class
     * in this package without going through the setter.
     */
    int has_pay;
    private com.bratetra.basecomponet.common.bean.ZipInfoBean zip_info;
    /**
     * Also package-private, like is_cyrerix_available, is_fm_story, has_fav, pics_count,
     * is_simple_scenic, guider_scenic_info, product_info and recruit_actor, so their setters are
     * not the only way in.
     */
    MuseumResultResponse new_scenic_info;
    //分享信息
    public ShareInfoAll share_info;

    /**
     * Set to the String "0" at construction, so unlike is_museum or is_ai_available it is non-null
     * until setIs_museum_online is handed null.
     */
    private String is_museum_online="0";
    //    景点标签
    private List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate = new ArrayList<>();

    //    景点收藏状态
    int has_fav;
    private String website;
    int pics_count;
    /**
     * Has no initial value, so getVods returns null until setVods runs and callers must null-check
     * it.
     */
    private List<com.bratetra.basecomponet.showBigPhoto.VideoBean> vods;
    int is_simple_scenic;
    private String recruit_guider;
    GuiderBean guider_scenic_info;
    GoodInfo product_info;
    //    招募演员
    String recruit_actor;
    private String qj_url;
//    试玩景点
    private List<ScenicSpotsBean> trial_spots;
    /**
     * Typed as ArrayList rather than List, so setNew_goods accepts only ArrayList instances; null
     * until assigned.
     */
    ArrayList<SalesPackage> new_goods;
    private SingleCountryBean country;
    private SingleCityBean             city;
    //  区域
    private List<AreaBean> areas = new ArrayList<>();
    //城市中景点数量
    private int spots_count;
    private ScenicInfoBean info;
/**
 * Null until getMarkers first runs, which builds and keeps an empty MarkersBean; there is no
 * setter, so that getter is the only accessor.
 */
private MarkersBean markers;
    /**
     * Read by two getters: getTiles returns it as is, possibly null, while getTitles swaps null
     * for a stored empty list first.
     */
    private List<TileBean> tiles;
    private int map_height;
    private int map_width;
    /**
     * The four corner coordinates are plain doubles, 0.0 until filled, with getters but no setters
     * in this class.
     */
    private double right_bottom_lat;
    private double right_bottom_lng;
    private double                                   left_top_lat;
    private double                                   left_top_lng;
    private String                                   is_ai_available;    // 是否支持ai讲解
    private int                                      is_fav; //是否收藏
    //    瓦片级别
    private TilesLevel                               tiles_level;

    private int                                              is_auto_nav;
    private CenterPointBean                                  center_point;
    private String lable_name;

    public com.bratetra.basecomponet.common.bean.ZipInfoBean getZip_info() {
        return zip_info;
    }

    public ArrayList<SalesPackage> getNew_goods() {
        return new_goods;
    }

    public void setNew_goods(ArrayList<SalesPackage> new_goods) {
        this.new_goods = new_goods;
    }

    public String getVods_num() {
        return vods_num;
    }

    public void setVods_num(String vods_num) {
        this.vods_num = vods_num;
    }

    /**
     * Declared after its accessors; Java resolves instance fields by name regardless of position,
     * so this placement does not affect them.
     */
    private String vods_num;

    public String getPics_num() {
        return pics_num;
    }

    public void setPics_num(String pics_num) {
        this.pics_num = pics_num;
    }

    private String pics_num;

    public String getQj_url() {
        return qj_url;
    }

    public void setQj_url(String qj_url) {
        this.qj_url = qj_url;
    }

    public String getRecruit_actor() {
        return recruit_actor;
    }

    public void setRecruit_actor(String recruit_actor) {
        this.recruit_actor = recruit_actor;
    }

    public GoodInfo getProduct_info() {
        return product_info;
    }

    public void setProduct_info(GoodInfo product_info) {
        this.product_info = product_info;
    }

    public GuiderBean getGuider_scenic_info() {
        return guider_scenic_info;
    }

    /**
     * Writes guider_scenic_info; despite the parameter's name, product_info is left unchanged.
     */
    public void setGuider_scenic_info(GuiderBean product_info) {
        this.guider_scenic_info = product_info;
    }



    public List<ScenicSpotsBean> getTrial_spots() {
        return trial_spots;
    }

    public void setTrial_spots(List<ScenicSpotsBean> trial_spots) {
        this.trial_spots = trial_spots;
    }

    public String getRecruit_guider() {
        return recruit_guider;
    }

    public void setRecruit_guider(String recruit_guider) {
        this.recruit_guider = recruit_guider;
    }


    /**
     * share_info is public, so any class can also read or replace it directly without this getter
     * or the setter below.
     */
    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public MuseumResultResponse getNew_scenic_info() {
        return new_scenic_info;
    }

    public void setNew_scenic_info(MuseumResultResponse new_scenic_info) {
        this.new_scenic_info = new_scenic_info;
    }

    public void setZip_info(com.bratetra.basecomponet.common.bean.ZipInfoBean zip_info) {
        this.zip_info = zip_info;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    public String getIs_museum() {
        return is_museum;
    }

    public void setIs_museum(String is_museum) {
        this.is_museum = is_museum;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    public BroadCastPointBean getIntro_broadcast_point() {
        return intro_broadcast_point;
    }

    public void setIntro_broadcast_point(BroadCastPointBean intro_broadcast_point) {
        this.intro_broadcast_point = intro_broadcast_point;
    }

    public List<InsideScenicBean> getInside_scenics() {
        return inside_scenics;
    }

    /**
     * Replaces the list wholesale; passing null discards the empty default, after which
     * getInside_scenics returns null.
     */
    public void setInside_scenics(List<InsideScenicBean> inside_scenics) {
        this.inside_scenics = inside_scenics;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * False until setUnlock(true) is called, the default for a boolean field.
     */
    public boolean getUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }


    /**
     * 设置门票原价
     */
    public void setNormal_price(String normal_price) {
        this.normal_price = normal_price;
    }

    public int getEnter_spot_id() {
        return enter_spot_id;
    }

    public void setEnter_spot_id(int enter_spot_id) {
        this.enter_spot_id = enter_spot_id;
    }

    public String getIn_china() {
        return in_china;
    }

    public void setIn_china(String in_china) {
        this.in_china = in_china;
    }

    //    城市信息
    public SingleCityBean getCity() {
        return city;
    }

    public void setCity(SingleCityBean city) {
        this.city = city;
    }

    //获取区域里面的信息
    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    /**
     * 城市中景点数量
     */
    public int getSpots_count() {
        return spots_count;
    }

    public void setSpots_count(int spots_count) {
        this.spots_count = spots_count;
    }

    public ScenicInfoBean getInfo() {
        return info;
    }

    public void setInfo(ScenicInfoBean info) {
        this.info = info;
    }

    public int getIs_auto_nav() {
        return is_auto_nav;
    }

    public String getIs_ai_available() {
        return is_ai_available;
    }

    public void setIs_ai_available(String is_ai_available) {
        this.is_ai_available = is_ai_available;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list, or null if setPics never ran; unlike getAudios it creates no empty
     * default.
     */
    public List<com.bratetra.basecomponet.showBigPhoto.PicBean> getPics() {
        return pics;
    }


    public int getCity_id() {
        return city_id;
    }

    /**
     * Reads fields directly, not through getters, so markers, audios, tiles or center_point print
     * as null when their lazy getters never ran. The string leaves out new_goods, vods_num,
     * pics_num and rank, and nested beans and lists appear through their own toString.
     */
    @Override
    public String toString() {
        return "ScenicDetailBean{" +
                "id=" + id +
                ", pics=" + pics +
                ", route=" + route +
                ", goods=" + goods +
                ", in_china='" + in_china + '\'' +
                ", city_id=" + city_id +
                ", map_type=" + map_type +
                ", lat=" + lat +
                ", lng=" + lng +
                ", name='" + name + '\'' +
                ", en_name='" + en_name + '\'' +
                ", th_name='" + th_name + '\'' +
                ", thumbnail_id='" + thumbnail_id + '\'' +
                ", short_intro='" + short_intro + '\'' +
                ", intro='" + intro + '\'' +
                ", intro_pic_id='" + intro_pic_id + '\'' +
                ", normal_price='" + normal_price + '\'' +
                ", ticket_price='" + ticket_price + '\'' +
                ", sequence='" + sequence + '\'' +
                ", tel='" + tel + '\'' +
                ", address='" + address + '\'' +
                ", en_address='" + en_address + '\'' +
                ", th_address='" + th_address + '\'' +
                ", level='" + level + '\'' +
                ", map_thumbnail='" + map_thumbnail + '\'' +
                ", map_level='" + map_level + '\'' +
                ", enter_spot_id=" + enter_spot_id +
                ", unlock=" + unlock +
                ", price='" + price + '\'' +
                ", map_pic='" + map_pic + '\'' +
                ", zoom=" + zoom +
                ", cyrerix_info=" + cyrerix_info +
                ", is_cyrerix_available='" + is_cyrerix_available + '\'' +
                ", is_fm_story=" + is_fm_story +
                ", is_museum='" + is_museum + '\'' +
                ", audio_time='" + audio_time + '\'' +
                ", audio_id='" + audio_id + '\'' +
                ", bpots_cnt='" + bpots_cnt + '\'' +
                ", intro_broadcast_point=" + intro_broadcast_point +
                ", inside_scenics=" + inside_scenics +
                ", has_pay=" + has_pay +
                ", zip_info=" + zip_info +
                ", new_scenic_info=" + new_scenic_info +
                ", share_info=" + share_info +
                ", is_museum_online='" + is_museum_online + '\'' +
                ", cate=" + cate +
                ", has_fav=" + has_fav +
                ", website='" + website + '\'' +
                ", pics_count=" + pics_count +
                ", vods=" + vods +
                ", is_simple_scenic=" + is_simple_scenic +
                ", recruit_guider='" + recruit_guider + '\'' +
                ", guider_scenic_info=" + guider_scenic_info +
                ", product_info=" + product_info +
                ", recruit_actor='" + recruit_actor + '\'' +
                ", qj_url='" + qj_url + '\'' +
                ", trial_spots=" + trial_spots +
                ", country=" + country +
                ", city=" + city +
                ", audios=" + audios +
                ", areas=" + areas +
                ", spots_count=" + spots_count +
                ", info=" + info +
                ", markers=" + markers +
                ", tiles=" + tiles +
                ", map_height=" + map_height +
                ", map_width=" + map_width +
                ", right_bottom_lat=" + right_bottom_lat +
                ", right_bottom_lng=" + right_bottom_lng +
                ", left_top_lat=" + left_top_lat +
                ", left_top_lng=" + left_top_lng +
                ", is_ai_available='" + is_ai_available + '\'' +
                ", is_fav=" + is_fav +
                ", tiles_level=" + tiles_level +
                ", is_auto_nav=" + is_auto_nav +
                ", center_point=" + center_point +
                ", lable_name='" + lable_name + '\'' +
                '}';
    }


    /** 地图类型 */
    public int getMap_type() {
        return map_type;
    }

    /**
     * Returns 0.0 when never set, which cannot be told apart from a real coordinate of 0.0; getLng
     * behaves the same way.
     */
    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    ////景点名称
    public String getName() {
        return name;
    }

    ////英文名
    public String getEn_name() {
        return en_name;
    }


    //    泰语名
    public String getTh_name() {
        return th_name;
    }
    //    泰语名
    public void setTh_name(String th_name) {
        this.th_name = th_name;
    }

    public String getThumbnail_id() {
        return thumbnail_id;
    }



    public String getShort_intro() {
        return short_intro;
    }

    ///景点介绍
    public String getIntro() {
        return intro;
    }

    //介绍图片id
    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    ///门票原价
    public String getNormal_price() {
        return normal_price;
    }


    /**景点地图图片*/

    public String getMap_pic() {
        return map_pic;
    }

    public void setMap_pic(String map_pic) {
        this.map_pic = map_pic;
    }

    //地址
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    //    英文地址
    public String getEn_address() {
        return en_address;
    }

    public void setEn_address(String en_address) {
        this.en_address = en_address;
    }

    //      泰语地址
    public String getTh_address() {
        return th_address;
    }

    public void setTh_address(String th_address) {
        this.th_address = th_address;
    }

    public String getLevel() {
        return level;
    }

    /**
     * When audios is null, stores a new empty ArrayList before returning it, so additions made by
     * the caller stay in the bean. After setAudios(null) the next call creates a fresh list again.
     */
    public List<AudioBean> getAudios() {
        if (audios == null) {
            audios = new ArrayList<>();
        }
        return audios;
    }

    /**
     * Same pattern as getAudios: a null field gets a new MarkersBean built with its no-argument
     * constructor, and later calls return that same object.
     */
    public MarkersBean getMarkers() {
        if (markers == null) {
            markers = new MarkersBean();
        }
        return markers;
    }



    //    瓦片列表，为空时先创建
    public List<TileBean> getTitles() {
        if (tiles == null) {
            tiles = new ArrayList<>();
        }
        // Because the list is stored back in tiles, a getTiles call made after this one also
        // returns it instead of null.
        return tiles;
    }
    public void setId(int id) {
        this.id = id;
    }

    public void setPics(List<com.bratetra.basecomponet.showBigPhoto.PicBean> pics) {
        this.pics = pics;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public void setThumbnail_id(String thumbnail_id) {
        this.thumbnail_id = thumbnail_id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public void setLevel(String level) {
        this.level = level;
    }


    public void setAudios(List<AudioBean> audios) {
        this.audios = audios;
    }

    public double getRight_bottom_lat() {
        return right_bottom_lat;
    }

    public double getRight_bottom_lng() {
        return right_bottom_lng;
    }

    public double getLeft_top_lat() {
        return left_top_lat;
    }

    public double getLeft_top_lng() {
        return left_top_lng;
    }

    /**
     * Creates and keeps an empty CenterPointBean on first access when none is stored, so the
     * result is never null and repeated calls share one object.
     */
    public CenterPointBean getCenter_point() {
        if (center_point == null) {
            center_point = new CenterPointBean();
        }
        return center_point;
    }

    /**
     * Can return null: tiles_level has neither a setter nor a lazy default in this class.
     */
    public TilesLevel getTiles_level() {
        return tiles_level;
    }

    public SingleCountryBean getCountry() {
        return country;
    }

    /**
     * Feeds both getTiles and getTitles; a null stored here becomes an empty list on the next
     * getTitles call.
     */
    public void setTiles(List<TileBean> tiles) {
        this.tiles = tiles;
    }

    public void setCountry(SingleCountryBean country) {
        this.country = country;
    }

    public List<TileBean> getTiles() {
        return tiles;
    }


    /**
     * Backed by the field named route; only the accessor names use the plural.
     */
    public ArrayList<Route> getRoutes() {
        return route;
    }

    public void setRoutes(ArrayList<Route> routes) {
        this.route = routes;
    }

    public Good getGoods() {
        return goods;
    }

    public void setGoods(Good goods) {
        this.goods = goods;
    }

    //景区   放大级别
    public int getZoom() {
        return zoom;
    }

    public MuseumBean getCyrerix_info() {
        return cyrerix_info;
    }

    public void setCyrerix_info(MuseumBean cyrerix_info) {
        this.cyrerix_info = cyrerix_info;
    }

    public String getIs_cyrerix_available() {
        return is_cyrerix_available;
    }

    public void setIs_cyrerix_available(String is_cyrerix_available) {
        this.is_cyrerix_available = is_cyrerix_available;
    }

    public int getIs_fm_story() {
        return is_fm_story;
    }

    public void setIs_fm_story(int is_fm_story) {
        this.is_fm_story = is_fm_story;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    /**
     * Holds an int level range, a host String and a meta map from String keys to metaData row and
     * column bounds, with one plain accessor per field.
     */
    public static class TilesLevel implements Serializable {

        private int                    max_level;
        private int                    min_level;
        private String                 host;
        /**
         * Keys are Strings, so a lookup must match the exact text of the key: "3" and "03" would
         * be two different entries. Null until setMeta runs.
         */
        private Map<String, metaData>    meta;

        public void setMax_level(int max_level) {
            this.max_level = max_level;
        }

        public int getMin_level() {
            return min_level;
        }

        public void setMin_level(int min_level) {
            this.min_level = min_level;
        }

        public int getMax_level() {
            return max_level;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        /**
         * Returns the map itself, so entries a caller puts into it stay in this TilesLevel.
         */
        public Map<String, metaData> getMeta() {
            return meta;
        }

        public void setMeta(Map<String, metaData> meta) {
            this.meta = meta;
        }

        /**
         * metaData does not override toString, so each meta value prints as its class name and
         * hash code rather than its bounds.
         */
        @Override
        public String toString() {
            return "TilesLevel{" +
                    "max_level=" + max_level +
                    ", min_level=" + min_level +
                    ", host='" + host + '\'' +
                    ", meta=" + meta +
                    '}';
        }
    }

    public List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> getCate() {
        return cate;
    }

    public void setCate(List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate) {
        this.cate = cate;
    }

    //    景点收藏状态
    public int getHas_fav() {
        return has_fav;
    }

    public void setHas_fav(int has_fav) {
        this.has_fav = has_fav;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * A stored count, not computed from the pics list, so setPics leaves it unchanged.
     */
    public int getPics_count() {
        return pics_count;
    }

    public void setPics_count(int pics_count) {
        this.pics_count = pics_count;
    }

    public List<com.bratetra.basecomponet.showBigPhoto.VideoBean> getVods() {
        return vods;
    }

    public void setVods(List<com.bratetra.basecomponet.showBigPhoto.VideoBean> vods) {
        this.vods = vods;
    }

    public int getIs_simple_scenic() {
        return is_simple_scenic;
    }

    public void setIs_simple_scenic(int is_simple_scenic) {
        this.is_simple_scenic = is_simple_scenic;
    }

    /**
     * Four int bounds, all 0 until set; Serializable so the meta map's values can be written along
     * with TilesLevel.
     */
    public static class metaData implements Serializable {

        private int                min_row;
        private int                min_col;
        private int                max_row;
        private int                max_col;

        public int getMin_row() {
            return min_row;
        }

        public void setMin_row(int min_row) {
            this.min_row = min_row;
        }

        public int getMin_col() {
            return min_col;
        }

        public void setMin_col(int min_col) {
            this.min_col = min_col;
        }

        public int getMax_row() {
            return max_row;
        }

        public void setMax_row(int max_row) {
            this.max_row = max_row;
        }

        public int getMax_col() {
            return max_col;
        }

        public void setMax_col(int max_col) {
            this.max_col = max_col;
        }

    }


    /**
     * Declared here but used by getAudios, setAudios and toString above; starts null, unlike
     * route, areas or cate.
     */
    private              List<AudioBean>             audios;
    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    private String rank;


}
