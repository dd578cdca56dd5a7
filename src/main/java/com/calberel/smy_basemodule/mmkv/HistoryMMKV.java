/*
 * Keeps recently viewed scenic spots, museums, FM audio and courses as separate lists of
 * FabulousDto.Items in the MMKV store named "HistoryMMKV", with one list per key. Each add method
 * builds an item from the given detail data and reads the current list for its key, starting a new
 * one when none is stored. It then drops an entry for the same content, puts the new item at index
 * 0 and writes the whole list back. Newest entries come first, and no method here caps the list
 * length.
 */
package com.calberel.smy_basemodule.mmkv;

import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_basemodule.dto.FmProgramDto;
import com.calberel.smy_basemodule.entity.CourseDetailEntity;
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.mmkv.BaseMMKV;

import java.util.ArrayList;

public class HistoryMMKV extends BaseMMKV {

    private static final String TAG = "HistoryMMKV";
    public static final String HistoryScenic = "HistoryScenic";
    public static final String HistoryMuseum = "HistoryMuseum";
    public static final String HistoryFM = "HistoryFM";
    public static final String HistoryCourse = "HistoryCourse";
    private static volatile HistoryMMKV sInstance;

    @Override
    protected String getMmapID() {
        return TAG;
    }

    private HistoryMMKV() {

    }

    public static HistoryMMKV get() {
        if (sInstance == null) {
            synchronized (HistoryMMKV.class) {
                if (sInstance == null) {
                    sInstance = new HistoryMMKV();
                }
            }
        }
        return sInstance;
    }

    public void addHistoryScenicMuseum(ScenicDetailBean data) {
        FabulousDto.Items item = new FabulousDto.Items();
        // An is_museum_online value of exactly "1" files the item under HistoryMuseum with type 6;
        // any other value, e.g. "0", files it under HistoryScenic with type 5.
        String key;
        if(data.getIs_museum_online().equals("1")){
            key = HistoryMuseum;
            item.setType(6);
        }else{
            key = HistoryScenic;
            item.setType(5);
        }

        // The cast assumes the key holds an ArrayList of items, as written by saveObject at the
        // end of this method.
        ArrayList<FabulousDto.Items> listdata = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(key);
        if(listdata==null){listdata = new ArrayList<>();}
        item.setId(data.getId());
        item.setImg_url(data.getIntro_pic_id());
        item.setTitle(data.getName());
        item.setCountry_name(data.getCountry().getName());
        item.setProvince_name(data.getCity().getName());
        item.setBpots_cnt(data.getBpots_cnt());
        // Matches on id, so revisiting a spot moves it to the top instead of listing it a second
        // time.
        for(int i=0;i<listdata.size();i++){
            //同一对象移到记录最上面
            if(listdata.get(i).getId()==data.getId()){
                listdata.remove(listdata.get(i));
            }
        }
        listdata.add(0,item);
        HistoryMMKV.get().saveObject(key,listdata);
    }

    public void addHistoryFM(FmAlbumItemBean album_detail, FmProgramDto audio_detail) {
        ArrayList<FabulousDto.Items> listdata = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(HistoryFM);
        if(listdata==null){listdata = new ArrayList<>();}
        FabulousDto.Items item = new FabulousDto.Items();
        // Album and audio ids are stored as strings, e.g. id 15 becomes "15", and the duplicate
        // check below compares against that string form.
        item.setAlbum_id(album_detail.getId()+"");
        item.setAudio_id(audio_detail.getAudio_detail().getId()+"");
        // The cover is the first image of the audio, so the audio needs at least one image.
        item.setImg_url(audio_detail.getAudio_detail().getImgs()
                .get(0).getImg_url());
        item.setType(2);
        item.setAlbum_title(album_detail.getTitle());
        item.setTitle(audio_detail.getAudio_detail().getTitle());
        // Tags are copied into a String array only when the audio has some; otherwise the item's
        // tags stay unset.
        if(audio_detail.getAudio_detail().getTags()!=null && audio_detail.getAudio_detail().getTags().size()>0){
            String[] tags = new String[audio_detail.getAudio_detail().getTags().size()];
            for(int i=0;i<audio_detail.getAudio_detail().getTags().size();i++){
               tags[i] = audio_detail.getAudio_detail().getTags().get(i).getTag();
            }
            item.setTags(tags);
        }
        for(int i=0;i<listdata.size();i++){
            //同一对象移到记录最上面
            if(listdata.get(i).getAudio_id().equals(audio_detail.getAudio_detail().getId()+"")){
                listdata.remove(listdata.get(i));
            }
        }
        listdata.add(0,item);
        HistoryMMKV.get().saveObject(HistoryFM,listdata);
    }

    public void addHistoryCourse(CourseDetailEntity data) {
        FabulousDto.Items item = new FabulousDto.Items();
        item.setType(8);
        ArrayList<FabulousDto.Items> listdata = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(HistoryCourse);
        if(listdata==null){listdata = new ArrayList<>();}
        // The course id arrives as a string and must be a decimal integer; otherwise parseInt
        // throws NumberFormatException before anything is saved.
        item.setId(Integer.parseInt(data.getDetail_info().getId()));
        item.setImg_url(data.getDetail_info().getCover_img());
        item.setTitle(data.getDetail_info().getTitle());
        item.setTags(data.getDetail_info().getTags());
        for(int i=0;i<listdata.size();i++){
            //同一对象移到记录最上面
            if(data.getDetail_info().getId().equals(listdata.get(i).getId()+"")){
                listdata.remove(listdata.get(i));
            }
        }
        listdata.add(0,item);
        HistoryMMKV.get().saveObject(HistoryCourse,listdata);
    }
}
