/*
 * Persists small pieces of app state through Android SharedPreferences, behind one class of static
 * getters and setters. Most methods use one of several lazily opened preference handles, cached in
 * static fields and created from the application object returned by
 * BaseComponetContext.getApplication(). The rest take a caller-supplied Context and open the
 * "appInformation" or "common_preferences" file on each call. saveObject and getObject store any
 * serializable object as Base64 text, and recordTagHistory builds its recent-tags list on top of
 * them. Two static fields hold the last explain-audio data in memory only, so that data is lost
 * when the process ends.
 */
package com.bratetra.basecomponet.common.utils.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SharedPreference {

    /**
     * Boolean guide keys in the APP_INFORMATION file: each one is read with a default of false by
     * an is...HintShowed method and written by the matching save...Hint method.
     */
    public static final String APP_FM_RECOMMEND_GUIDE = "fm_remm_guide";
    public static final String APP_FM_CATE_GUIDE = "fm_cate_guide";
    public static final String APP_MUSEUM_HOME_GUIDE = "museum_home_guide";//博物馆首页引导
    public static final String APP_MUSEUM_HOME_GUIDE_NEW = "museum_home_guide_new";//博物馆首页引导
    public static final String APP_PRIVATE_DIALOG_GUIDE_HOME = "private_dialog_guide_home";//首页用户隐私提示弹窗
    public static final String APP_AI_GUIDE = "ai_guide";
    public static final String APP_TEXT_CAPTURE_GUIDE = "ai_capture_text";
    public static final String APP_TEXT_INPUT_GUIDE = "ai_input_text";
    public static final String APP_MUSEUM_DETAIL_GUIDE = "museum_detail_guide";//博物馆详情引导
    public static final String APP_SCENIC_SPOT_GUIDE = "scenic_spot_home_guide";
    public static final String APP_MUSEUM_SPOT_GUIDE = "museum_spot_home_guide";//博物馆展品引导
    public static final String APP_GUIDER_HOME_GUIDE = "guider_home_guide";
    public static final String APP_LISTEN_DOWNLOAD_GUIDE = "listen_download_guide";
    public static final String APP_SPOT_LIST_GUIDE = "spot_list_guide";//景点列表引导
    public static final String APP_LAST_PLAYED_AUDIO = "lastPlayedAudio";

    /**
     * Name of the preference file that every Context-taking method opens; APP_SHARE_PLANT and
     * APP_SHOW_LOGIN_PLANT are keys inside it that hold caller-formatted date strings.
     */
    public static final String APP_INFORMATION = "appInformation";
    public static final String APP_SHARE_PLANT = "shareplant";
    public static final String APP_SHOW_LOGIN_PLANT = "showLogin";

    /**
     * File that holds the Base64 text written by saveObject and read by getObject, and that
     * getCommonPreferences exposes.
     */
    public static final String COMMON_PREFERENCES = "common_preferences";
    /**
     * Flag keys kept in the APP_INFORMATION file. IS_TEST_SERVER is read by isTestServer, and each
     * IS_VR_CLICKED_* key belongs to one pair of isVRClicked/setVRClicked methods.
     */
    public static final String IS_TEST_SERVER = "is_test_server";
    public static final String IS_VR_CLICKED = "is_vr_clicked";
    public static final String IS_VR_CLICKED_SCENIC_INTRO = "is_vr_clicked_scenic_intro";
    public static final String IS_VR_CLICKED_MUSEUM_HOME = "is_vr_clicked_museum_home";
    public static final String IS_VR_CLICKED_SCENIC_DETAIL = "is_vr_clicked_scenic_detail";
    public static final String IS_VR_CLICKED_SHOW = "is_vr_clicked_show";
    public static final String IS_VR_CLICKED_GUIDE = "is_vr_clicked_guide";
    public static final String IS_VR_CLICKED_MUSEUM_DETAIL = "is_vr_clicked_museum_detail";
    /**
     * SCORE_HINT holds whether scoring is finished, and UNSCORE_TIME holds a millisecond
     * timestamp; isScored combines the two.
     */
    public static final String SCORE_HINT = "score_hint";
    public static final String LAST_LOGIN_TYPE = "last_login_type";
    public static final String LAST_LOGIN_PHONE = "last_login_phone";
    public static final String UNSCORE_TIME = "unscore_time";
    /**
     * These two values are prefixes, not whole keys: the date-keyed methods at the end of the
     * class append the current yyyy-MM-dd date to them.
     */
    public static final String TODAY_HISTORY_VIEW = "today_history_view";
    public static final String TODAY_AD_VIEW = "today_ad";

    /**
     * Key read by isHomeHintShowed and written by saveHomeHint.
     */
    public static final String HOME_AUDIO_HINT = "home_audio_hint";

    /**
     * These keys are static but not final, so any code that assigns one changes the key that every
     * later user of it sees.
     */
    public static String CourseManager_CourseHomeResponse = "CourseManager_CourseHomeResponse";
    public static String getImpression_ImpressionResponse = "getImpression_ImpressionResponse";
    public static String NearbyScenicManagerHomeResponseBean = "NearbyScenicManagerHomeResponseBean";
    public static String FmRecomFragment_FmMainResponse = "FmRecomFragment_FmMainResponse";
    public static String SmdownloadManagerDownloadListBean = "SmdownloadManagerDownloadListBean";
    public static String MyDataManagerDownloadListBean = "MyDataManagerDownloadListBean";
    public static String LocalHDBean = "LocalHDBean";
    /**
     * Lazily opened by initMapSearchHistory on the "userGuide" file, the same file that
     * userGuideShare uses.
     */
    private static SharedPreferences mapSearchHistory;

    /**
     * countryShare opens "countryShare_V2" in initCountryShare, and haveCountryShare opens
     * "haveCountryShare" in initHaveCountryShare.
     */
    private static SharedPreferences countryShare;
    private static SharedPreferences haveCountryShare;

    /**
     * Each init... method follows one pattern: on first use it opens the named file in
     * MODE_PRIVATE, then reuses the cached handle for the rest of the process. The null check
     * takes no lock.
     */
    private static void initHaveCountryShare() {
        if (haveCountryShare == null)
            haveCountryShare = BaseComponetContext.getApplication().getSharedPreferences("haveCountryShare",
                    Context.MODE_PRIVATE);
    }

    /**
     * Backing file for the selected city, the "###"-joined city history, the AI first-use flag,
     * the free-listen counter and the scenic AI mark.
     */
    private static SharedPreferences citySelectShare;

    private static void initCitySelectShare() {
        if (citySelectShare == null)
            citySelectShare = BaseComponetContext.getApplication().getSharedPreferences("citySelectShare",
                    Context.MODE_PRIVATE);
    }

    //保存的explain audio数据
    public static String audioData_saved;
    //如果保存了explain audio数据，保存的是哪个exaudio
    public static ExplainAudioBean explainAudioBean_saved;
    /**
     * Handle on the "userPreference" file, which holds the per-order voice choice and the debug
     * flag.
     */
    private static SharedPreferences userPreference;

    //音效设置
    public static void setUserPreferenceVoice(int orderId, String voiceName) {
        // The key carries the order id, so each order keeps its own choice; for example, orderId
        // 42 writes "UserPreferenceVoice_42".
        initUserPreference();
        userPreference.edit().putString("UserPreferenceVoice_" + orderId, voiceName).commit();
    }

    public static String getUserPreferenceVoice(int orderId) {
        initUserPreference();
        // This default is returned for any order id whose voice has never been set.
        return userPreference.getString("UserPreferenceVoice_" + orderId, "默认版");
    }

    //保存上次播放的exaudio
    public static void setPreExplainAudioBean(ExplainAudioBean exaudio) {
        // Kept only in the static field and never written to disk. getPreExplainAudioBean reads it
        // back, filtered by parent id.
        explainAudioBean_saved = exaudio;
    }

    //获取上次保存的exaudio
    public static ExplainAudioBean getLastPlayedVoice() {
        try {
            // Parses the JSON string that setLastPlayedVoice stored. Gson returns null for a null
            // string, and malformed JSON throws, which the catch turns into null.
            return new Gson().fromJson(audioData_saved, ExplainAudioBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replaces the single stored selection; getCitySelect reads it back, with "" when nothing is
     * set.
     */
    public static void setCitySelect(String name) {
        initCitySelectShare();
        citySelectShare.edit().putString("selectCity", name).commit();
    }

    /**
     * The history is one string of Gson JSON objects joined by "###", and the key has the same
     * name as its file.
     */
    public static void setCitySelectHistory(CityInfoBean.CityBean cityBean) {
        initCitySelectShare();
        String cityHistorys = citySelectShare.getString("citySelectShare", "");

        // The duplicate test is a substring search over the whole stored text, so the name counts
        // as present if it appears anywhere in an earlier entry, including inside a longer name.
        // cityBean and its name must be non-null.
        if (!cityHistorys.contains(cityBean.getName())) {
            String cityHistoryNew = new Gson().toJson(cityBean);
            // Each new entry is appended after a "###", which also comes before the first one.
            // Example: starting from "", two saves give "###{a}###{b}", so splitting on "###"
            // yields an empty first piece.
            citySelectShare.edit().putString("citySelectShare", cityHistorys + "###" + cityHistoryNew).commit();
        }
    }

    /**
     * Keeps a most-recent-first list of at most nine city tags, stored under "recent_click_tag" in
     * common_preferences by Java serialization through getObject and saveObject. Entries are
     * matched by id.
     */
    public static void recordTagHistory(Context context, CityInfoBean.CityBean cityBean) {

        // The cast is unchecked. If something other than a List was stored under this key, a
        // ClassCastException is raised here, outside any try.
        List<CityInfoBean.CityBean> beans = (List<CityInfoBean.CityBean>) getObject(context, "recent_click_tag");

        // getObject gives null when nothing is stored yet or when decoding failed, and the history
        // then starts empty.
        if (beans == null) beans = new ArrayList<>();

        //遍历，如果已经包含该tag，则删除
        for (int i = 0; i < beans.size(); i++) {
            CityInfoBean.CityBean exitCityBean = beans.get(i);
            // Ids are compared with equals, so every stored bean needs a non-null id.
            if (exitCityBean.getId().equals(cityBean.getId())) {
                // One break is enough because this method removes a tag before inserting it, so a
                // list written only here never holds the same id twice.
                beans.remove(i);
                break;
            }
        }

        //最多保存九个tag
        if (beans.size() == 9) {
            // Trims the oldest entry at the tail when the list is full. Example: [t1..t9] plus a
            // new t10 drops t9 and gives [t10, t1..t8]. If t5 is added again instead, its own
            // removal leaves eight entries and nothing is trimmed.
            beans.remove(beans.get(beans.size() - 1));
        }
        //保存tag到最前
        beans.add(0, cityBean);

        try {
            SharedPreference.saveObject(context, beans, "recent_click_tag");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw "###"-joined text, or "" when no city has been recorded.
     */
    public static String getCitySelectHistory() {
        initCitySelectShare();
        return citySelectShare.getString("citySelectShare", "");
    }

    //AI导览
    public static void setAIFirstUse() {
        // getAIFirstUse defaults to true, so it reports first use until this stores false.
        initCitySelectShare();
        citySelectShare.edit().putBoolean("AIFirstUse", false).commit();
    }

    public static boolean getAIFirstUse() {
        initCitySelectShare();
        return citySelectShare.getBoolean("AIFirstUse", true);
    }

    //免费试听次数减一
    public static void setAIFreeListenTime() {
        initCitySelectShare();
        // Reading through the getter applies its default of 3 on the first call, so the first
        // decrement stores 2. No lower bound is applied, and further calls go below zero.
        int aiFreeListenTime = getAIFreeListenTime();
        aiFreeListenTime--;
        citySelectShare.edit().putInt("AIFreeListenTime", aiFreeListenTime).commit();
    }

    public static int getAIFreeListenTime() {
        initCitySelectShare();
        return citySelectShare.getInt("AIFreeListenTime", 3);
    }

    //景区详情AI标记，不区分景区
    public static void setScenicDetailAIMark(int scenicId) {
        initCitySelectShare();
        citySelectShare.edit().putBoolean("ScenicDetailAIMark", true).commit();
    }

    public static boolean getScenicDetailAIMark(int scenicId) {
        initCitySelectShare();
        return citySelectShare.getBoolean("ScenicDetailAIMark", false);
    }


    //上次播放的exaudioData
    public static void setLastPlayedVoice(String audioData) {
        // Stores the raw JSON only in memory; getLastPlayedVoice parses it on demand.
        audioData_saved = audioData;
    }

    /**
     * Returns the in-memory bean only when the requested parentId matches it. Example: a bean
     * saved with parentId 7 comes back for 7 and gives null for 8. When nothing was saved, null is
     * returned whatever the arguments.
     */
    public static ExplainAudioBean getPreExplainAudioBean(int orderId, int parentId, int audioId) {
        //非同一景区不返回保存的音频
        if (explainAudioBean_saved != null) {
            if (parentId != explainAudioBean_saved.getParentId()) {
                return null;
            }
        }

        return explainAudioBean_saved;
    }


    public static String getCitySelect() {
        initCitySelectShare();
        return citySelectShare.getString("selectCity", "");
    }

    /**
     * The file name carries a "_V2" suffix, so setCountryShare and getCountryShare never read a
     * file under the plain name.
     */
    private static void initCountryShare() {
        if (countryShare == null)
            countryShare = BaseComponetContext.getApplication().getSharedPreferences("countryShare_V2",
                    Context.MODE_PRIVATE);
    }

    private static void initUserPreference() {
        if (userPreference == null)
            userPreference = BaseComponetContext.getApplication().getSharedPreferences("userPreference",
                    Context.MODE_PRIVATE);
    }

    private static SharedPreferences userGuideShare;

    /**
     * Stores the login user in the "userGuide" file and sets AppRouter.isLogin. All twelve keys
     * are blanked first, so a null or rejected bean leaves empty fields rather than the previous
     * user's values. Each edit().commit() is its own synchronous write.
     */
    public static void setUserInfo(AccountInfoBean userInfo) {
        initUserGuideShare();
        userGuideShare.edit().putString("uid", "").commit();
        userGuideShare.edit().putString("overageMoney", "").commit();
        userGuideShare.edit().putString("account", "").commit();
        userGuideShare.edit().putString("mark", "").commit();
        userGuideShare.edit().putString("registerTime", "").commit();
        userGuideShare.edit().putString("nickName", "").commit();
        userGuideShare.edit().putString("thirdImg", "").commit();
        userGuideShare.edit().putString("gender", "").commit();
        userGuideShare.edit().putString("telephone", "").commit();
        userGuideShare.edit().putString("login_token", "").commit();
        userGuideShare.edit().putString("access_token", "").commit();
        userGuideShare.edit().putInt("is_advice", 0).commit();
        // A null bean means logged out, with all fields already blanked.
        if (userInfo == null) {
            AppRouter.isLogin = false;
            return;
        }
        // Login needs a non-null uid and a non-empty account. A null account would throw here,
        // because length() is called on it directly.
        if (userInfo.getUid() != null && userInfo.account.length() != 0) {
            AppRouter.isLogin = true;
            userGuideShare.edit().putString("uid", userInfo.getUid()).commit();
            userGuideShare.edit().putString("overageMoney", userInfo.overageMoney).commit();
            userGuideShare.edit().putString("account", userInfo.account).commit();
            userGuideShare.edit().putString("mark", userInfo.mark).commit();
            userGuideShare.edit().putString("registerTime", userInfo.registerTime).commit();
            userGuideShare.edit().putString("nickName", userInfo.nickName).commit();
            userGuideShare.edit().putString("thirdImg", userInfo.thirdImg).commit();
            userGuideShare.edit().putString("gender", userInfo.gender).commit();
            userGuideShare.edit().putString("telephone", userInfo.telephone).commit();
            userGuideShare.edit().putString("login_token", userInfo.login_token).commit();
            userGuideShare.edit().putString("access_token", userInfo.access_token).commit();
            userGuideShare.edit().putInt("is_advice", userInfo.is_advice).commit();
        } else {
            // When uid is null or account is empty, the fields stay blank and the login flag is
            // cleared.
            AppRouter.isLogin = false;
        }
    }

    /**
     * Builds a new bean from the stored keys on every call, so the result is never null. The "1"
     * defaults for gender and telephone apply only when a key was never written, because
     * setUserInfo stores "" when it clears. AppRouter.isLogin is left unchanged.
     */
    public static AccountInfoBean getUserInfo() {
        initUserGuideShare();
        AccountInfoBean userInfo = new AccountInfoBean();
        userInfo.setUid(userGuideShare.getString("uid", ""));
        userInfo.overageMoney = userGuideShare.getString("overageMoney", "");
        userInfo.account = userGuideShare.getString("account", "");
        userInfo.mark = userGuideShare.getString("mark", "");
        userInfo.registerTime = userGuideShare.getString("registerTime", "");
        userInfo.nickName = userGuideShare.getString("nickName", "");
        userInfo.thirdImg = userGuideShare.getString("thirdImg", "");
        userInfo.gender = userGuideShare.getString("gender", "1");
        userInfo.telephone = userGuideShare.getString("telephone", "1");
        userInfo.login_token = userGuideShare.getString("login_token", "");
        userInfo.access_token = userGuideShare.getString("access_token", "");
        userInfo.is_advice = userGuideShare.getInt("is_advice", 0);
        return userInfo;
    }

    /**
     * Stored in the userPreference file and read back by getUserPreferenceIsdebug, which defaults
     * to false.
     */
    public static void setUserPreferenceIsdebug(boolean isdebug) {
        initUserPreference();
        userPreference.edit().putBoolean("UserPreferenceIsdebug", isdebug).commit();
    }

    public static boolean getUserPreferenceIsdebug() {
        initUserPreference();
        return userPreference.getBoolean("UserPreferenceIsdebug", false);
    }

    /**
     * The key is built by appending to a fixed prefix; for example, index "12" becomes
     * "has_strategy_12".
     */
    public static void setCountryShare(String index, String strateges) {
        initCountryShare();
        countryShare.edit().putString("has_strategy_" + index, strateges).commit();
    }

    public static String getCountryShare(String countryId) {
        initCountryShare();
        // "-1" is returned when no value was ever stored for that country id.
        return countryShare.getString("has_strategy_" + countryId, "-1");
    }

    private static SharedPreferences scenicShare;

    private static void initScenicShare() {
        if (scenicShare == null)
            scenicShare = BaseComponetContext.getApplication().getSharedPreferences("scenicShare",
                    Context.MODE_PRIVATE);
    }

    /**
     * Keyed as "scenicShare_firstIn_" plus the id; getScenicShareFirstIn returns "-1" for an id
     * that was never set.
     */
    public static void setScenicShareFirstIn(String countryId, String strateges) {
        initScenicShare();
        scenicShare.edit().putString("scenicShare_firstIn_" + countryId, strateges).commit();
    }

    public static String getScenicShareFirstIn(String countryId) {
        initScenicShare();
        return scenicShare.getString("scenicShare_firstIn_" + countryId, "-1");
    }

    private static SharedPreferences orderShare;

    private static void initOrderShare() {
        if (orderShare == null)
            orderShare = BaseComponetContext.getApplication().getSharedPreferences("orderShare",
                    Context.MODE_PRIVATE);
    }

    /**
     * Overwrites the single stored order id in the "orderShare" file.
     */
    public static void setOrderId(String orderId) {
        initOrderShare();
        orderShare.edit().putString("orderId", orderId).commit();
    }

    private static SharedPreferences searchHistoryShare;

    /**
     * Opens the file that holds the comma-joined general search history.
     */
    private static void initSearchHistoryShare() {
        if (searchHistoryShare == null)
            searchHistoryShare = BaseComponetContext.getApplication().getSharedPreferences("searchHistoryShare",
                    Context.MODE_PRIVATE);
    }

    private static void initUserGuideShare() {
        if (userGuideShare == null)
            userGuideShare = BaseComponetContext.getApplication().getSharedPreferences("userGuide",
                    Context.MODE_PRIVATE);
    }

    /**
     * Opens the same "userGuide" file as initUserGuideShare, so map_search_history sits beside the
     * user fields, and both handles read and write the same data.
     */
    private static void initMapSearchHistory() {
        if (mapSearchHistory == null)
            mapSearchHistory = BaseComponetContext.getApplication().getSharedPreferences("userGuide",
                    Context.MODE_PRIVATE);
    }

    /**
     * Overwrites the single "have_country" value with the caller's cache string.
     */
    public static void saveHaveCountry(String cache) {
        initHaveCountryShare();
        haveCountryShare.edit().putString("have_country", cache).commit();
    }

    /**
     * Keeps a comma-separated history with the newest entry first. Both the history and the term
     * are wrapped in commas so that only whole entries match. Example: history "a,bc" and cache
     * "b" test ",b," against ",a,bc,", find no match, and store "b,a,bc".
     */
    public static void saveSearchHistory(String cache) {
        initSearchHistoryShare();
        String his = "," + getSearchHistory() + ",";
        String term = "," + cache + ",";
        if (!his.contains(term)) {
            // getSearchHistory is read a second time here. Starting from an empty history, "b" is
            // stored as "b," with a trailing comma. The history has no length cap.
            searchHistoryShare.edit().putString("search_history2", cache + "," + getSearchHistory()).commit();
        }

    }

    public static String getSearchHistory() {
        initSearchHistoryShare();
        return searchHistoryShare.getString("search_history2", "");
    }

    /**
     * Replaces the whole value; unlike saveSearchHistory, nothing is merged or checked for
     * duplicates.
     */
    public static void saveMapSearchHistory(String cache) {
        initMapSearchHistory();
        mapSearchHistory.edit().putString("map_search_history", cache).commit();
    }

    public static String getMapSearchHistory() {
        initMapSearchHistory();
        return mapSearchHistory.getString("map_search_history", "");
    }

    /**
     * These single-field setters update one key of the user stored by setUserInfo, so getUserInfo
     * returns the new value. They leave AppRouter.isLogin unchanged.
     */
    public static void saveThirdImage(String thirdImg) {
        initUserGuideShare();
        userGuideShare.edit().putString("thirdImg", thirdImg).commit();
    }

    public static void setUserInfoTelephone(String telephone) {
        initUserGuideShare();
        userGuideShare.edit().putString("telephone", telephone).commit();
    }

    public static void saveNick(String nick) {
        initUserGuideShare();
        userGuideShare.edit().putString("nickName", nick).commit();
    }

    public static void saveGender(String gender) {
        initUserGuideShare();
        userGuideShare.edit().putString("gender", gender).commit();
    }

    /**
     * "type" is not among the keys that setUserInfo blanks, so it keeps its value across logins
     * and logouts.
     */
    public static void saveType(int type) {
        initUserGuideShare();
        userGuideShare.edit().putInt("type", type).commit();
    }

    public static int getType() {
        initUserGuideShare();
        return userGuideShare.getInt("type", 0);
    }

    /**
     * Kept in the same "userGuide" file as the user fields.
     */
    public static void setPlayListType(String type) {
        initUserGuideShare();
        userGuideShare.edit().putString("playListType", type).commit();
    }

    public static String getPlayListType() {
        initUserGuideShare();
        return userGuideShare.getString("playListType", "");
    }

    /**
     * The coordinate is stored as text through Double.toString; a null value throws on the
     * toString call.
     */
    public static void setLocationLat(Double value) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationLat", value.toString()).commit();
    }

    public static double getLocationLat() {
        initUserGuideShare();
        // Parses the stored text. The default "0" gives 0.0, and a non-numeric string stored under
        // this key would throw NumberFormatException.
        return Double.parseDouble(userGuideShare.getString("LocationLat", "0"));
    }

    /**
     * Uses the same text encoding as the latitude, so the same null rule applies.
     */
    public static void setLocationLng(Double value) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationLng", value.toString()).commit();
    }

    public static double getLocationLng() {
        initUserGuideShare();
        return Double.parseDouble(userGuideShare.getString("LocationLng", "0"));
    }

    /**
     * The stored key is the literal "setDestId", which getDestId reads with a default of "".
     */
    public static void setDestId(String destId) {
        initUserGuideShare();
        userGuideShare.edit().putString("setDestId", destId).commit();
    }

    public static String getDestId() {
        initUserGuideShare();
        return userGuideShare.getString("setDestId", "");
    }


    public static void setLocationCityName(String value) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationCityName", value).commit();
    }

    public static String getLocationCityName() {
        initUserGuideShare();
        return userGuideShare.getString("LocationCityName", "");
    }

    /**
     * Integer value in the "userGuide" file; getis_destination returns 0 when it was never set.
     */
    public static void setis_destination(int destination) {
        initUserGuideShare();
        userGuideShare.edit().putInt("is_destination", destination).commit();
    }

    public static int getis_destination() {
        initUserGuideShare();
        return userGuideShare.getInt("is_destination", 0);
    }

    public static String getNavigateTitle() {
        initUserGuideShare();
        return userGuideShare.getString("NavigateTitle", "");
    }

    public static void setNavigateTitle(String navigateTitle) {
        initUserGuideShare();
        userGuideShare.edit().putString("NavigateTitle", navigateTitle).commit();
    }


    /**
     * Integer level in the "userGuide" file; getLocationlevel returns 0 when unset.
     */
    public static void setLocationlevel(int value) {
        initUserGuideShare();
        userGuideShare.edit().putInt("Locationlevel", value).commit();
    }

    public static int getLocationlevel() {
        initUserGuideShare();
        return userGuideShare.getInt("Locationlevel", 0);
    }


    public static void setLocationCountryName(String value) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationCountryName", value).commit();
    }

    public static String getLocationCountryName() {
        initUserGuideShare();
        return userGuideShare.getString("LocationCountryName", "");
    }

    public static void setLocationCountryId(String value) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationCountryId", value).commit();
    }

    public static String getLocationCountryId() {
        initUserGuideShare();
        return userGuideShare.getString("LocationCountryId", "");
    }

    public static void setLocationCityId(String value) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationCityId", value).commit();
    }

    public static String getLocationCityId() {
        initUserGuideShare();
        // Unlike most getters here, which default to "", this one returns null when no city id was
        // ever stored, so callers must handle null.
        return userGuideShare.getString("LocationCityId", null);
    }

    public static void setLocationProvinceId(String value) {
        initUserGuideShare();
        userGuideShare.edit().putString("LocationProvinceId", value).commit();
    }

    public static String getLocationProvinceId() {
        initUserGuideShare();
        // Also defaults to null rather than "".
        return userGuideShare.getString("LocationProvinceId", null);
    }

    /**
     * 获取保存的当天分享景点的日期
     *
     * @param cx
     * @return
     */

    public static String getDateSharePlant(Context cx) {
        // Opens the file through the caller's Context on each call instead of using a cached
        // handle, and returns "" when nothing was saved.
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getString(APP_SHARE_PLANT, "");
    }

    /**
     * 保存分享景点日期
     *
     * @param cx
     * @return
     */
    public static boolean saveDateSharePlant(Context cx, String dateSharePlant) {
        // Returns the result of commit, which is true only when the write reached storage.
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putString(APP_SHARE_PLANT, dateSharePlant);
        return editor.commit();
    }

    /**
     * 获取保存的展示登录的日期
     *
     * @param cx
     * @return
     */

    public static String getDateShowLoginPlant(Context cx) {
        // Reads the stored login-prompt date; returns "" when it was never saved.
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getString(APP_SHOW_LOGIN_PLANT, "");
    }

    /**
     * 保存展示登录的日期
     *
     * @param cx
     * @return
     */
    public static boolean saveDateShowLoginPlant(Context cx, String dateShowLoginPlant) {
        // Like saveDateSharePlant, this returns the result of commit.
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_APPEND);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putString(APP_SHOW_LOGIN_PLANT, dateShowLoginPlant);
        return editor.commit();
    }

    /**
     * 判断fm推荐合集引导提是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isFmRecomHintShowed(Context cx) {
        // The default of false means the guide counts as not shown until saveFmRemHint stores
        // true. Each pair below follows this pattern with its own key.
        boolean fmHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        fmHintShowed = userPreferenceSP.getBoolean(APP_FM_RECOMMEND_GUIDE, fmHintShowed);
        return fmHintShowed;
    }

    /**
     * fm推荐合集引导提示已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveFmRemHint(Context cx, boolean showed) {
        // The returned boolean is the result of commit, not the stored flag.
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_FM_RECOMMEND_GUIDE, showed);
        return editor.commit();
    }

    /**
     * 判断fm分类引导提是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isFmCateHintShowed(Context cx) {
        boolean fmCateHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        fmCateHintShowed = userPreferenceSP.getBoolean(APP_FM_CATE_GUIDE, fmCateHintShowed);
        return fmCateHintShowed;
    }

    /**
     * fm分类引导提示已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveFmCateHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_FM_CATE_GUIDE, showed);
        return editor.commit();
    }

    /**
     * 判断博物馆首页引导是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isMuseumHomeHintShowed(Context cx) {
        boolean museumHomeHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // Reads the APP_MUSEUM_HOME_GUIDE_NEW key, so a flag stored under APP_MUSEUM_HOME_GUIDE
        // has no effect here.
        museumHomeHintShowed = userPreferenceSP.getBoolean(APP_MUSEUM_HOME_GUIDE_NEW, museumHomeHintShowed);
        return museumHomeHintShowed;
    }

    /**
     * 博物馆首页引导已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveMuseumHomeHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_MUSEUM_HOME_GUIDE_NEW, showed);
        return editor.commit();
    }

    /**
     * 判断首页音频引导提是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isHomeHintShowed(Context cx) {
        boolean mipcaHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // Reads HOME_AUDIO_HINT, a key that sits apart from the APP_* guide group but lives in the
        // same file.
        mipcaHintShowed = userPreferenceSP.getBoolean(HOME_AUDIO_HINT, mipcaHintShowed);
        return mipcaHintShowed;
    }

    /**
     * 首页音频引导提示已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveHomeHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(HOME_AUDIO_HINT, showed);
        return editor.commit();
    }

    /**
     * 判断景点页引导提是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isScenicSpotHintShowed(Context cx) {
        boolean mipcaHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // The scenic-spot and museum-spot guides below use separate keys, so showing one does not
        // mark the other as shown.
        mipcaHintShowed = userPreferenceSP.getBoolean(APP_SCENIC_SPOT_GUIDE, mipcaHintShowed);
        return mipcaHintShowed;
    }

    /**
     * 景点页提示已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveScenicSpotHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_SCENIC_SPOT_GUIDE, showed);
        return editor.commit();
    }

    /**
     * 判断博物馆展品引导是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isMuseumSpotHintShowed(Context cx) {
        boolean mipcaHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        mipcaHintShowed = userPreferenceSP.getBoolean(APP_MUSEUM_SPOT_GUIDE, mipcaHintShowed);
        return mipcaHintShowed;
    }

    /**
     * 博物馆展品引导已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveMuseumSpotHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_MUSEUM_SPOT_GUIDE, showed);
        return editor.commit();
    }

    /**
     * 判断导览师首页引导提是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isGuiderHomeHintShowed(Context cx) {
        boolean guiderHomeHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // Same default-false pattern, keyed by APP_GUIDER_HOME_GUIDE.
        guiderHomeHintShowed = userPreferenceSP.getBoolean(APP_GUIDER_HOME_GUIDE, guiderHomeHintShowed);
        return guiderHomeHintShowed;
    }

    /**
     * 导览师首页引导提示已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveGuiderHomeHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_GUIDER_HOME_GUIDE, showed);
        return editor.commit();
    }

    /**
     * 判断博物馆详情引导是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isMuseumDetailHintShowed(Context cx) {
        boolean museumDetailHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        museumDetailHintShowed = userPreferenceSP.getBoolean(APP_MUSEUM_DETAIL_GUIDE, museumDetailHintShowed);
        return museumDetailHintShowed;
    }

    /**
     * 博物馆详情引导已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveMuseumDetailHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_MUSEUM_DETAIL_GUIDE, showed);
        return editor.commit();
    }

    /**
     * 判断AI导览首次引导提是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isAIHintShowed(Context cx) {
        boolean aiHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // This flag lives in the APP_INFORMATION file and is separate from the AIFirstUse flag in
        // citySelectShare.
        aiHintShowed = userPreferenceSP.getBoolean(APP_AI_GUIDE, aiHintShowed);
        return aiHintShowed;
    }

    /**
     * AI导览首次引导提示已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveAIHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_AI_GUIDE, showed);
        return editor.commit();
    }

    /**
     * 判断AI导览识别引导提是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isCaptureHintShowed(Context cx) {
        boolean captureHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // Capture and input-code guides use the keys "ai_capture_text" and "ai_input_text", both
        // stored in APP_INFORMATION.
        captureHintShowed = userPreferenceSP.getBoolean(APP_TEXT_CAPTURE_GUIDE, captureHintShowed);
        return captureHintShowed;
    }

    /**
     * AI导览识别引导提示已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveCaptureHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_TEXT_CAPTURE_GUIDE, showed);
        return editor.commit();
    }

    /**
     * 判断导览码引导提是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isInputCodeHintShowed(Context cx) {
        boolean inputCodeHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        inputCodeHintShowed = userPreferenceSP.getBoolean(APP_TEXT_INPUT_GUIDE, inputCodeHintShowed);
        return inputCodeHintShowed;
    }

    /**
     * 导览码引导提示已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveInputCodeHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_TEXT_INPUT_GUIDE, showed);
        return editor.commit();
    }

    /**
     * 判断收听下载引导是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isListenDownHintShowed(Context cx) {
        boolean listenDownHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // Same default-false pattern for the listen-download guide.
        listenDownHintShowed = userPreferenceSP.getBoolean(APP_LISTEN_DOWNLOAD_GUIDE, listenDownHintShowed);
        return listenDownHintShowed;
    }

    /**
     * 收听下载引导已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveListenDownHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_LISTEN_DOWNLOAD_GUIDE, showed);
        return editor.commit();
    }

    /**
     * 判断景点列表引导是否已经展示
     *
     * @param cx
     * @return
     */
    public static boolean isSpotListHintShowed(Context cx) {
        boolean spotListHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // Same default-false pattern for the spot-list guide.
        spotListHintShowed = userPreferenceSP.getBoolean(APP_SPOT_LIST_GUIDE, spotListHintShowed);
        return spotListHintShowed;
    }

    /**
     * 景点列表引导已经展示
     *
     * @param cx
     * @return
     */
    public static boolean saveSpotListHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_SPOT_LIST_GUIDE, showed);
        return editor.commit();
    }


    /**
     * Looks the file up by name on every call; Android returns the same cached instance for a
     * given name within the process.
     */
    public static SharedPreferences getCommonPreferences(Context ctx) {
        return ctx.getSharedPreferences(COMMON_PREFERENCES, Context.MODE_PRIVATE);
    }

    // 读写对象

    public static void saveObject(Context ctx, Object object, String name) {
        // Uses Java serialization, so the object and every object it reaches must implement
        // Serializable. Otherwise writeObject throws an IOException, which is caught and logged
        // here.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            oos.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Base64.DEFAULT wraps lines; getObject decodes with the same flag, which accepts the line
        // breaks.
        String objectBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        try {
            SharedPreferences.Editor editor = SharedPreference.getCommonPreferences(ctx).edit();
            editor.putString(name, objectBase64);
            // commit writes synchronously, so the value is on disk before saveObject returns.
            editor.commit();
            baos.close();
        } catch (Exception e) {
            Log.e("lu", "e====" + e.toString());

        }
    }

    public static Object getObject(Context ctx, String name) {
        Object object = null;

        try {
            // An absent key yields the empty default, which cannot be deserialized and ends in the
            // outer catch with null.
            String objectBase64 = SharedPreference.getCommonPreferences(ctx).getString(name, "");
            byte[] base64Bytes = Base64.decode(objectBase64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);

            ObjectInputStream ois = new ObjectInputStream(bais);

            // The inner catch handles failures from readObject, such as a class that no longer
            // matches, and leaves null while the streams are still closed below.
            try {
                object = ois.readObject();
            } catch (Exception e) {
                object = null;
                e.printStackTrace();
            }
            bais.close();
            ois.close();

        } catch (Exception e) {
            // Reaching this catch, for example on bad Base64 or a bad stream header, also returns
            // null, so callers see one null for both a missing value and a failed read.
            Log.e("lu", "e====" + e.toString());
            e.printStackTrace();
        }
        return object;

    }

    //是否已经提示过好评弹窗

    /**
     * @param cx
     * @return true 不请求接口，直接取消好评逻辑，false 请求是否需要显示好评
     * 不展示说明：之前已经提示 或者 在15天内请求过
     */
    public static boolean isScored(Context cx) {
        // A stored SCORE_HINT of true settles the answer at once. Otherwise the result depends on
        // how long ago saveUnScoreTime was called.
        boolean scoreShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        scoreShowed = userPreferenceSP.getBoolean(SCORE_HINT, scoreShowed);

        if (scoreShowed) {
            return scoreShowed;
        }

        if (!scoreShowed) {
            // getUnScoreTime returns 0 when no time was ever saved, and that case returns false at
            // once.
            long time = getUnScoreTime(cx);


            if (time == 0) {
                //未保存过未评分展示时间
                return scoreShowed;
            }

            //当前日期 -  未评分展示时间 如果小于15天
            long dayBetweenInMillis = dayBetweenInMillis(System.currentTimeMillis(), time);
            //如果小于阈值
            if (dayBetweenInMillis < 15) {
                return true;
            }

        }
        return scoreShowed;
    }

    //实时获取好评状态
    public static boolean isScoredReal(Context cx) {
        // Reads only the stored flag and skips the 15-day window that isScored applies.
        boolean scoreShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getBoolean(SCORE_HINT, scoreShowed);

    }

    /**
     * 保存是否已经好评
     *
     * @param cx
     * @return
     */
    public static boolean saveScored(Context cx, boolean showed) {
        // Writes the flag that both isScored and isScoredReal read.
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(SCORE_HINT, showed);
        return editor.commit();
    }

    /**
     * 获取非好评展示时间
     */

    public static long getUnScoreTime(Context cx) {
        // isScored compares this value with System.currentTimeMillis, so it is expected in epoch
        // milliseconds; 0 means never saved.
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getLong(UNSCORE_TIME, 0);
    }

    /**
     * Unlike the other setters in this group, this one swallows exceptions and returns no commit
     * result.
     */
    public static void saveUnScoreTime(Context cx, long time) {
        try {
            SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = userPreferenceSP.edit();
            editor.putLong(UNSCORE_TIME, time);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite the name, this returns whole days, with integer division truncating toward zero.
     * Example: 36 hours is 129,600,000 ms divided by 86,400,000, which gives 1.
     */
    public static long dayBetweenInMillis(long nowTime, long saveTime) {
        return (nowTime - saveTime) / (24 * 60 * 60 * 1000);
    }


    /**
     * Stored as an int; getLastLoginType returns 0 when nothing was saved.
     */
    public static boolean saveLastLoginType(Context cx, int loginType) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putInt(LAST_LOGIN_TYPE, loginType);
        return editor.commit();
    }

    public static int getLastLoginType(Context cx) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getInt(LAST_LOGIN_TYPE, 0);
    }

    /**
     * getLastLoginPhone returns "" when no phone was saved.
     */
    public static boolean saveLastLoginPhone(Context cx, String phone) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putString(LAST_LOGIN_PHONE, phone);
        return editor.commit();
    }

    public static String getLastLoginPhone(Context cx) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getString(LAST_LOGIN_PHONE, "");
    }

    /**
     * Defaults to false when the flag was never set.
     */
    public static boolean isTestServer(Context cx) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getBoolean(IS_TEST_SERVER, false);
    }

    public static boolean setTestServer(Context cx, boolean isTestServer) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(IS_TEST_SERVER, isTestServer);
        return editor.commit();
    }

    /**
     * Each VR entry point has its own key, so clicking VR on one screen leaves the others
     * unclicked; every flag defaults to false.
     */
    public static boolean isVRClicked(Context cx) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getBoolean(IS_VR_CLICKED, false);
    }

    public static boolean setVRClicked(Context cx, boolean isClicked) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(IS_VR_CLICKED, isClicked);
        return editor.commit();
    }

    /**
     * Same default-false pattern for the home-page privacy dialog.
     */
    public static boolean isPrivateHomeHintShowed(Context cx) {
        boolean privateHintShowed = false;
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        privateHintShowed = userPreferenceSP.getBoolean(APP_PRIVATE_DIALOG_GUIDE_HOME, privateHintShowed);
        return privateHintShowed;
    }

    public static boolean savePrivateHomeHint(Context cx, boolean showed) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(APP_PRIVATE_DIALOG_GUIDE_HOME, showed);
        return editor.commit();
    }


    /**
     * VR flag for the scenic intro screen, kept apart from the general IS_VR_CLICKED key.
     */
    public static boolean isVRClicked_ScenicIntro(Context cx) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getBoolean(IS_VR_CLICKED_SCENIC_INTRO, false);
    }

    public static boolean setVRClicked_ScenicIntro(Context cx, boolean isClicked) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(IS_VR_CLICKED_SCENIC_INTRO, isClicked);
        return editor.commit();
    }

    public static boolean isVRClicked_MuseumHome(Context cx) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getBoolean(IS_VR_CLICKED_MUSEUM_HOME, false);
    }

    public static boolean setVRClicked_MuseumHome(Context cx, boolean isClicked) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(IS_VR_CLICKED_MUSEUM_HOME, isClicked);
        return editor.commit();
    }

    public static boolean isVRClicked_ScenicDetail(Context cx) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getBoolean(IS_VR_CLICKED_SCENIC_DETAIL, false);
    }

    public static boolean setVRClicked_ScenicDetail(Context cx, boolean isClicked) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(IS_VR_CLICKED_SCENIC_DETAIL, isClicked);
        return editor.commit();
    }

    /**
     * Keyed by IS_VR_CLICKED_SHOW and written by setVRClicked_SHOW.
     */
    public static boolean isVRClicked_SHOW(Context cx) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getBoolean(IS_VR_CLICKED_SHOW, false);
    }

    public static boolean setVRClicked_SHOW(Context cx, boolean isClicked) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(IS_VR_CLICKED_SHOW, isClicked);
        return editor.commit();
    }


    public static boolean isVRClicked_GUIDE(Context cx) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getBoolean(IS_VR_CLICKED_GUIDE, false);
    }

    public static boolean setVRClicked_GUIDE(Context cx, boolean isClicked) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(IS_VR_CLICKED_GUIDE, isClicked);
        return editor.commit();
    }

    /**
     * Paired with setVRClicked_MuseumDetail; both use IS_VR_CLICKED_MUSEUM_DETAIL.
     */
    public static boolean isVRClicked_MUSEUM_DETAIL(Context cx) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        return userPreferenceSP.getBoolean(IS_VR_CLICKED_MUSEUM_DETAIL, false);
    }

    public static boolean setVRClicked_MuseumDetail(Context cx, boolean isClicked) {
        SharedPreferences userPreferenceSP = cx.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(IS_VR_CLICKED_MUSEUM_DETAIL, isClicked);
        return editor.commit();
    }

    public static boolean isTodayHistoryHintShowed(Context context) {
        // The date is formatted in the device's default time zone, so the key changes at local
        // midnight and a new day starts with false.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String date_flag = formatter.format(curDate);//当前时间

        boolean isShow = false;
        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        // The key is the prefix followed by the formatted date. Keys from earlier days stay in the
        // file and are not read again.
        isShow = userPreferenceSP.getBoolean(TODAY_HISTORY_VIEW + date_flag, false);
        return isShow;

    }

    public static boolean setTodayHistoryHintShowed(Context context, boolean isShow) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // Builds the date suffix in the same way as isTodayHistoryHintShowed, so a read and a
        // write on the same local day hit the same key.
        String date_flag = formatter.format(curDate);//当前时间

        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(TODAY_HISTORY_VIEW + date_flag, isShow);
        return editor.commit();
    }

    public static boolean isTodayADShowed(Context context) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // The ad flag uses the same per-day key scheme with the TODAY_AD_VIEW prefix.
        String date_flag = formatter.format(curDate);//当前时间

        boolean isShow = false;
        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        isShow = userPreferenceSP.getBoolean(TODAY_AD_VIEW + date_flag, false);
        return isShow;

    }

    public static boolean setTodayAdShowed(Context context, boolean isShow) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // Writes under today's key only; a call just after midnight marks the new day, not the
        // previous one.
        String date_flag = formatter.format(curDate);//当前时间

        SharedPreferences userPreferenceSP = context.getSharedPreferences(APP_INFORMATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPreferenceSP.edit();
        editor.putBoolean(TODAY_AD_VIEW + date_flag, isShow);
        return editor.commit();
    }
}
