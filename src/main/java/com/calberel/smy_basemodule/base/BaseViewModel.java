/*
 * Base ViewModel holding the application context, a ComRepository and an RxJava
 * CompositeDisposable, plus request helpers shared across screens. Each request subscribes to a
 * repository call, registers the Disposable through addDisposable, and either posts the Resource
 * to a public MutableLiveData or acts on it. Favorite and collection calls refetch the per-user
 * my_data values through getMyData, which stores them in MyDataMMKV and then calls the refMyData
 * hook. mComRepository is not assigned here and must be set before any request method runs; the
 * owner ends the requests with dispose or clear, and BaseFragmentEx calls dispose in onDestroy.
 */
package com.calberel.smy_basemodule.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.UploadImage;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.mmkv.LanguageMMKV;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_basemodule.utils.BitmapUtil;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.ARequestCallback;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.TopicListEntity;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * @描述: baseViewModel，绑定context和repository
 */

public abstract class BaseViewModel extends ViewModel {

    public final int page_size = 20;
    /**
     * 上下文对象
     */
    protected final Context mContext;
    /**
     * 仓库类
     */
    public ComRepository mComRepository;

    /**
     * 全局的请求加载状态监听
     */
    public final MutableLiveData<String> onLoading = new MutableLiveData<>();
    public final MutableLiveData<String> onError = new MutableLiveData<>();

    /**
     * 全局Disposable自动销毁来管理RxJava
     */
    protected final CompositeDisposable mCompositeDisposable;

    public BaseViewModel(Context context) {
        // Only the application context is kept, so the view model never holds an activity beyond
        // that activity's lifetime.
        mContext = context.getApplicationContext();
        mCompositeDisposable = new CompositeDisposable();
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Routes a Resource by status: LOADING posts an empty string to onLoading, SUCCESS hands
     * toJSONObject to the callback, ERROR hands code and message; with a null callback SUCCESS and
     * ERROR are dropped.
     */
    protected void convert(Resource resource, ARequestCallback<JSONObject> onNext) {

        switch (resource.status) {
            case LOADING:
                onLoading.postValue("");
                break;

            case SUCCESS: {
                if (onNext != null)
                    onNext.onSuccess(resource.toJSONObject());
            }
            break;

            case ERROR: {
                if (onNext != null)
                    onNext.onFail(resource.code, resource.message);
            }
            break;
        }
    }


    /**
     * Like convert but passes resource.data as is and has no LOADING branch, so onLoading is never
     * posted from here.
     */
    protected void onResponse(Resource<JSONObject> resource, ARequestCallback<JSONObject> onNext) {
        switch (resource.status) {
            case SUCCESS: {
                if (onNext != null)
                    onNext.onSuccess(resource.data);
            }
            break;

            case ERROR: {
                if (onNext != null)
                    onNext.onFail(resource.code, resource.message);
            }
            break;
        }
    }

    /**
     * ViewModel回收
     */
    public void dispose() {
        // After dispose the container rejects further additions, and any Disposable added later is
        // disposed at once, so this view model cannot start new requests.
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    /**
     * 主动累积回收Disposable
     */
    public void clear() {
        // Cancels current requests but keeps the container usable, so later requests still run.
        mCompositeDisposable.clear();
        super.onCleared();
    }

    public Map<String, String> getCommonParams() {
        Map<String, String> PARAMS = new ConcurrentHashMap<>();
        int language_type = LanguageMMKV.get().getLanguageType();//语言状态 1： 英文
        // Language type 1 gives lang=en; 2 and every other value give lang=cn, so a type of 0 also
        // yields cn.
        switch (language_type) {
            case 1:
                PARAMS.put("lang", "en");
                break;
            case 2:
                PARAMS.put("lang", "cn");
                break;
            default:
                PARAMS.put("lang", "cn");
                break;
        }

        return PARAMS;
    }

    //============请求评论相关接口===============
    public MutableLiveData<Resource<CommentDto>> getCommentList = new MutableLiveData<>();
    public MutableLiveData<Resource<List<UploadImage>>> uploadImage = new MutableLiveData<>();
    public MutableLiveData<Resource<String>> setCommentLike = new MutableLiveData<>();
    public MutableLiveData<Resource<String>> addCourseComment = new MutableLiveData<>();
    public MutableLiveData<Resource<TopicListEntity>> getMuseumTopicList = new MutableLiveData<>();//本地话题
    public MutableLiveData<Resource<ScenicDetailEntity>> getScenicDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<VideoTopicListEntity>> getHomeTopicList = new MutableLiveData<>();


    /**
     * 刷新 my_data
     */
    protected void refMyData() {
    }


    //刷新 my_data
    public void getMyData(String... type_arr) {//type = vod_vote
        // Returns without a request for logged-out users, leaving the stored values untouched.
        if (!SmuserManager.isLogin()) {
            return;
        }
        // Joins the types with commas and trims the trailing one, e.g. arguments "a" and "b" give
        // "a,b,", then "a,b".
        String type = "";
        for (int i = 0; i < type_arr.length; i++) {
            type += type_arr[i] + ",";
        }
        type = type.substring(0, type.length() - 1);
        addDisposable(mComRepository.getMyData(type).subscribe(resource -> {
            // Only a successful response is stored: each requested type is matched against eleven
            // MyDataType names and the matching value from the response goes under the same-named
            // MyDataMMKV key; other type strings are sent but not stored.
            if (resource.status == Resource.Status.SUCCESS) {
                for (int i = 0; i < type_arr.length; i++) {
                    if (type_arr[i].equals(MyDataType.fm_vote))
                        MyDataMMKV.get().saveObject(MyDataMMKV.fm_vote, resource.data.getFm_vote());
                    if (type_arr[i].equals(MyDataType.fm_favorite))
                        MyDataMMKV.get().saveObject(MyDataMMKV.fm_favorite, resource.data.getFm_favorite());
                    if (type_arr[i].equals(MyDataType.vod_vote))
                        MyDataMMKV.get().saveObject(MyDataMMKV.vod_vote, resource.data.getVod_vote());
                    if (type_arr[i].equals(MyDataType.vod_favorite))
                        MyDataMMKV.get().saveObject(MyDataMMKV.vod_favorite, resource.data.getVod_favorite());
                    if (type_arr[i].equals(MyDataType.topic_vote))
                        MyDataMMKV.get().saveObject(MyDataMMKV.topic_vote, resource.data.getTopic_vote());
                    if (type_arr[i].equals(MyDataType.topic_favorite))
                        MyDataMMKV.get().saveObject(MyDataMMKV.topic_favorite, resource.data.getTopic_favorite());
                    if (type_arr[i].equals(MyDataType.course_follow))
                        MyDataMMKV.get().saveObject(MyDataMMKV.course_follow, resource.data.getCourse_follow());
                    if (type_arr[i].equals(MyDataType.guider_follow))
                        MyDataMMKV.get().saveObject(MyDataMMKV.guider_follow, resource.data.getGuider_follow());
                    if (type_arr[i].equals(MyDataType.scenic_favorite))
                        MyDataMMKV.get().saveObject(MyDataMMKV.scenic_favorite, resource.data.getScenic_favorite());
                    if (type_arr[i].equals(MyDataType.scenic_order))
                        MyDataMMKV.get().saveObject(MyDataMMKV.scenic_order, resource.data.getScenic_order());
                    if (type_arr[i].equals(MyDataType.show_favorite))
                        MyDataMMKV.get().saveObject(MyDataMMKV.show_favorite, resource.data.getShow_favorite());
                }
                // Runs once per successful response, after every requested value has been stored,
                // so subclasses see the fresh cache.
                refMyData();
            }
        }));
    }

    //获取最新评论列表
    public void getCommentList(int relation_id, int type) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("relation_id", relation_id);//关联id
        maps.put("type", type);//类型
        // Posts each Resource the repository emits, whatever its status, so observers must check
        // status themselves.
        addDisposable(mComRepository.getCommentList(maps).subscribe(resource -> getCommentList.postValue(resource)));
    }

    //点赞
    public void setCommentLike(String relation_id) {
        addDisposable(mComRepository.setCommentLike(relation_id).subscribe(resource -> setCommentLike.postValue(resource)));
    }

    //添加评论
    public void addCourseComment(String relation_id, String type, String content, String comment_id, String score, String[] file_resource) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("content", content);
        maps.put("score", score);
        maps.put("relation_id", relation_id);
        maps.put("type", type);
        maps.put("comment_id", comment_id);
        //图片
        if (file_resource != null && file_resource.length != 0) {
            maps.put("file_resource", file_resource);
        }
        addDisposable(mComRepository.addComment(maps).subscribe(resource -> addCourseComment.postValue(resource)));
    }

    /**
     * 上传图片后添加评论
     *
     * @param pic         图片地址
     * @param type        上传类型
     * @param relation_id 关联id
     * @param ref_type    评论的type值
     * @param content     评论内容
     * @param comment_id  所回复评论ID
     * @param score       点评
     */
    public void uploadImage(List<String> pic, int type, String relation_id, String ref_type, String content, String comment_id, String score) {
        // Chains upload and comment: on success the returned URLs, in response order, become
        // file_resource for addCourseComment, whose result posts to addCourseComment, and the
        // local files in pic are then deleted; on any other status nothing is posted and the files
        // remain.
        addDisposable(mComRepository.uploadImage(pic, type).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                String[] file_resource = new String[resource.data.size()];
                for (int i = 0; i < resource.data.size(); i++) {
                    file_resource[i] = resource.data.get(i).getUrl();
                }
                addCourseComment(relation_id, ref_type, content, comment_id, score, file_resource);
                for (int i = 0; i < pic.size(); i++) {
                    BitmapUtil.deleteFile(pic.get(i));
                }
            }
        }));
    }

    /**
     * @param pic  图片地址
     * @param type 上传类型
     */
    public void uploadImage(String pic, int type) {
        List<String> pict = new ArrayList<>();
        pict.add(pic);
        // Wraps the single path in a list for the shared repository call; on success the whole
        // upload Resource is posted to uploadImage and the local file is deleted, otherwise
        // nothing is posted.
        addDisposable(mComRepository.uploadImage(pict, type).subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                String[] file_resource = new String[resource.data.size()];
                for (int i = 0; i < resource.data.size(); i++) {
                    file_resource[i] = resource.data.get(i).getUrl();
                }
                uploadImage.postValue(resource);
                BitmapUtil.deleteFile(pic);
            }
        }));
    }



    /**
     * @param id   必填 关联id
     * @param type 类型，必填 type=21：视频，type=22：话题
     */
    public void addFavorite(String id, int type) {
        // Runs for every emitted result, whatever its status, and refetches one my_data value by
        // type: 21 vod_favorite, 22 topic_favorite, 23 course_follow, 16 guider_follow; other
        // types trigger no refresh.
        addDisposable(mComRepository.addFavorite(id, type).subscribe(resource -> {
            if (type == 21) {
                getMyData(MyDataType.vod_favorite);
            } else if (type == 22) {
                getMyData(MyDataType.topic_favorite);
            } else if (type == 23) {
                getMyData(MyDataType.course_follow);
            } else if (type == 16) {
                getMyData(MyDataType.guider_follow);
            }
        }));
    }

    /**
     * @param id   必填 关联id
     * @param type 类型，必填 type=21：视频，type=22：话题
     */
    public void cancelFavorite(String id, int type) {
        // Only types 21 and 22 refresh my_data here; follows removed under 23 or 16 are not
        // refetched by this method.
        addDisposable(mComRepository.cancelFavorite(id, type).subscribe(resource -> {
            if (type == 21) {
                getMyData(MyDataType.vod_favorite);
            } else if (type == 22) {
                getMyData(MyDataType.topic_favorite);
            }
        }));
    }

    /**
     * 收藏 + 取消
     * @param favId  收藏id
     * @param type   类型    1：景区，13：电台，20：活动 21：视频，22：话题
     * @param status 收藏状态
     */
    public void setCollection(int favId, int type,int status) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("favId", favId);
        maps.put("type", type);
        maps.put("status", status);
        // status is sent as given, so one call both adds and removes; whatever the result, the
        // refresh maps 21 to vod, 22 to topic, 13 to fm, 1 to scenic and 20 to show favorites.
        addDisposable(mComRepository.setCollection(maps).subscribe(resource -> {
            if (type == 21) {
                getMyData(MyDataType.vod_favorite);
            } else if (type == 22) {
                getMyData(MyDataType.topic_favorite);
            } else if (type == 13) {
                getMyData(MyDataType.fm_favorite);
            } else if (type == 1) {
                getMyData(MyDataType.scenic_favorite);
            } else if (type == 20) {
                getMyData(MyDataType.show_favorite);
            }
        }));
    }

    //获取话题列表
    public void getMuseumTopicList(Map<String, Object> maps) {
        addDisposable(mComRepository.getTopicList(maps).subscribe(resource -> getMuseumTopicList.postValue(resource)));
    }

    //初始化h5链接
    public void init_app_h5() {
        addDisposable(mComRepository.init_app_h5().subscribe(resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                // Saved only on success, so a failed request keeps any earlier stored link set.
                H5URLMMKV.get().saveObject("KEYAPPH5Dto", resource.data);//保存h5链接
            }
        }));
    }

    //获取首页话题列表
    public void getHomeTopicList(Map<String, Object> maps) {
        addDisposable(mComRepository.getHomeTopicList(maps).subscribe(resource -> {
            getHomeTopicList.postValue(resource);
        }));
    }

    //获取景区详情,缓存
    public void getScenicDetail(String park_id,int building_id) {
        // A positive building_id that differs from park_id replaces it for both the request and
        // the cache key, e.g. park_id "5" with building_id 8 fetches and caches "8", while
        // building_id 0 or 5 keeps "5".
        if (building_id > 0&& building_id!= Integer.parseInt(park_id)){
            park_id = building_id + "";
        }
        //先获取缓存
        ScenicDetailEntity mScenicDetailEntity = (ScenicDetailEntity) ScenicMMKV.get().getObject("ScenicDetailEntity_" + park_id);
        // A cached entity is posted at once as a Resource, before the network request is made.
        if (mScenicDetailEntity != null)
            getScenicDetail.postValue(new Resource<>(mScenicDetailEntity));
        //在获取网络
        String finalPark_id = park_id;
        addDisposable(mComRepository.getScenicDetail(park_id).subscribe(resource -> {
            // When the cache already supplied a value, network results, failures included, are not
            // posted; a success then only refreshes the cache for the next call.
            if (mScenicDetailEntity == null)
                getScenicDetail.postValue(resource);
            if (resource.status == Resource.Status.SUCCESS) //保存缓存
                ScenicMMKV.get().saveObject("ScenicDetailEntity_" + finalPark_id, resource.data);
        }));
    }


}
