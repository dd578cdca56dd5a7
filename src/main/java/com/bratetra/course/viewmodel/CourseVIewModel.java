/*
 * Holds the data for the course screens. Each request method subscribes to a repository call,
 * keeps the subscription with addDisposable, and posts every emitted Resource to the matching
 * LiveData field for the UI to observe. Course and guider follow lists are read from MyDataMMKV
 * into two maps keyed by object id when the model is built. getMyData may answer from a copy kept
 * in ScenicMMKV under the key CourseOrder instead of the network, and stores each network result
 * back under that key.
 */
package com.bratetra.course.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.entity.CourseDetailEntity;
import com.calberel.smy_basemodule.entity.CourseListEntity;
import com.calberel.smy_basemodule.entity.CourseMenuEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.RankAuthorListEntity;
import com.calberel.smy_basemodule.entity.RankCourseListEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.bratetra.basecomponet.common.bean.CourseDetailBean;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.course.reponsitory.CourseRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseVIewModel extends BaseViewModel {
    public MutableLiveData<Resource<CourseDetailEntity>> getCourseDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<RankAuthorListEntity>> getAuthorRankList = new MutableLiveData<>();
    public MutableLiveData<Resource<RankCourseListEntity>> getCourseRankList = new MutableLiveData<>();
    public MutableLiveData<Resource<GuiderInfoBean>> getTeacherDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<CourseMenuEntity>> getCourseMenu = new MutableLiveData<>();
    public MutableLiveData<Resource<CourseListEntity>> getCourseList = new MutableLiveData<>();
    public MutableLiveData<Resource<CommentDto>> getCommentList = new MutableLiveData<>();
    public MutableLiveData<Resource<String>> addCourseComment = new MutableLiveData<>();
    public MutableLiveData<Resource<MyDataEntity>> getMyData = new MutableLiveData<>();

    /**
     * Keyed by obj_id, so a later entry with the same id replaces the earlier one. refMyData puts
     * entries without clearing the map first, so an id no longer in storage keeps its old entry.
     */
    public Map<String, MyDataEntity.CourseFollow> map_follow = new HashMap<>();
    public Map<String, MyDataEntity.CourseFollow> map_follow_guider = new HashMap<>();
    /**
     * Set to true after each refMyData pass so observers know they can reread the follow maps.
     */
    public MutableLiveData<Boolean> refMyData = new MutableLiveData<>();
    /**
     * Calls refMyData right away, so both follow maps are filled from storage before any screen
     * reads them.
     */
    public CourseVIewModel(Context context, CourseRepository repository, ComRepository mComRepository) {
        super(context);
        this.mRepository = repository;
        this.mComRepository = mComRepository;
        refMyData();
    }

    @Override
    protected void refMyData() {
        // The stored object is cast unchecked to a list; a null result, meaning nothing is stored,
        // skips the loop.
        List<MyDataEntity.CourseFollow> course_follow = (List<MyDataEntity.CourseFollow>) MyDataMMKV.get().getObject(MyDataMMKV.course_follow);
        if(course_follow!=null) {
            for (int i = 0; i < course_follow.size(); i++) {
                map_follow.put(course_follow.get(i).getObj_id(), course_follow.get(i));
            }
        }

        List<MyDataEntity.CourseFollow> guider_follow = (List<MyDataEntity.CourseFollow>) MyDataMMKV.get().getObject(MyDataMMKV.guider_follow);
        if(guider_follow!=null) {
            for (int i = 0; i < guider_follow.size(); i++) {
                map_follow_guider.put(guider_follow.get(i).getObj_id(), guider_follow.get(i));
            }
        }
        // postValue rather than setValue lets this run on a background thread; observers receive
        // the value later on the main thread.
        refMyData.postValue(true);
    }

    private CourseRepository mRepository;

    //搜索课程列表
    public void getCourseList(Map<String,Object> maps){
        // Every Resource the repository emits is posted as is, so the observer sees whatever
        // status it carries.
        addDisposable(mRepository.getCourseList(maps).subscribe(resource -> {
            getCourseList.postValue(resource);
        }));
    }

    //课程详情
    public void getCourseDetail(String id){
        addDisposable(mRepository.getCourseDetail(id).subscribe(resource -> {
            getCourseDetail.postValue(resource);
        }));
    }
    //导游详情
    public void getTeacherDetail(String id){
        addDisposable(mRepository.getTeacherDetail(id).subscribe(resource -> {
            getTeacherDetail.postValue(resource);
        }));
    }
    //导游榜单列表
    public void getAuthorRankList(){
        addDisposable(mRepository.getAuthorRankList().subscribe(resource -> {
            getAuthorRankList.postValue(resource);
        }));
    }
    //课程榜单列表
    public void getCourseRankList(){
        addDisposable(mRepository.getCourseRankList().subscribe(resource -> {
            getCourseRankList.postValue(resource);
        }));
    }
    //课程搜索条件
    public void getCourseMenu(){
        addDisposable(mRepository.getCourseMenu().subscribe(resource -> {
            getCourseMenu.postValue(resource);
        }));
    }

    //获取评论列表
    public void getCommentList(String relation_id,String type){
        // relation_id and type are sent as query values to the shared comment endpoint of the
        // common repository.
        Map<String ,Object> maps = new HashMap<>();
        maps.put("relation_id",relation_id);
        maps.put("type",type);
        addDisposable(mComRepository.getCommentList(maps).subscribe(resource -> {
            getCommentList.postValue(resource);
        }));
    }
    //添加课程评论
    public void addCourseComment(String content,String score,String relation_id){
        Map<String ,Object> maps = new HashMap<>();
        maps.put("content",content);
        maps.put("score",score);
        maps.put("relation_id",relation_id);
        // type is fixed to "7" for every comment added through this method, and comment_id is sent
        // as an empty string.
        maps.put("type","7");
        maps.put("comment_id","");
        addDisposable(mComRepository.addComment(maps).subscribe(resource -> {
            addCourseComment.postValue(resource);
        }));
    }
    //获取我的数据
    public void getMyData(String includes,String course_id,String price_type){
        // The stored copy is used only when it exists, price_type is not "0", and isTuaning
        // returns false for course_id; otherwise the data is fetched. For example, with a stored
        // copy, price_type "1" and a course in course_order whose has_groupon is "1", isTuaning
        // gives false, so the copy is delivered at once through setValue.
        MyDataEntity myDataEntity = (MyDataEntity) ScenicMMKV.get().getObject("CourseOrder");
        if(myDataEntity!=null&&(price_type==null||!price_type.equals("0"))&&!isTuaning(course_id,myDataEntity)) {
            getMyData.setValue(new Resource<>(myDataEntity));
        }else {
            // The network result is both posted and saved under CourseOrder, so a later call may
            // be answered from storage; resource.data is saved as emitted, whatever the Resource
            // status.
            addDisposable(mComRepository.getMyData(includes).subscribe(resource -> {
                getMyData.postValue(resource);
                ScenicMMKV.get().saveObject("CourseOrder", resource.data);
            }));
        }
    }

    /**
     * True only when the course is found in course_order and its has_groupon is null or anything
     * other than "1"; a course that is not found gives false.
     */
    public boolean isTuaning(String id,MyDataEntity myDataEntity){
        CourseDetailBean courseDetailBean = getCourseFromMydata(id,myDataEntity);
        if(courseDetailBean!=null){
            return courseDetailBean.getHas_groupon()==null||!courseDetailBean.getHas_groupon().equals("1");
        }else {
            return false;
        }
    }

    public CourseDetailBean getCourseFromMydata(String id,MyDataEntity myDataEntity){
        // Any exception during the scan, such as a null course_order or a bean with a null id, is
        // caught and treated as not found.
        try {
            for (CourseDetailBean bean : myDataEntity.getCourse_order()) {
                if (bean.getId().equals(id)) {
                    return bean;
                }
            }
            return null;
        }catch (Exception e){
            return null;
        }
    }


    /**
     * Returns null when no follow record was loaded for that id.
     */
    public MyDataEntity.CourseFollow getMap_follow(String id){
        return map_follow.get(id);
    }

    public MyDataEntity.CourseFollow getMap_follow_Guider(String id){
        return map_follow_guider.get(id);
    }

}
