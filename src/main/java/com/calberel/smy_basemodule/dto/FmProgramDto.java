/*
 * Bundles an FM program's audio detail with its comment list and its local recommendation list,
 * and parcels all three. It implements Parcelable itself instead of extending BaseEntity, and
 * hands each part to that type's own parceling.
 */
package com.calberel.smy_basemodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_basemodule.entity.CommentBean;
import com.calberel.smy_basemodule.entity.Promote_by_geo_list;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;

import java.util.List;

/**
 * @desc ---- FM的节目详情
 */
public class FmProgramDto implements Parcelable {
    private FmAudioItemBean audio_detail;/**音频详情 */
    private List<CommentBean> audio_comment;/**音频评论列表 */
    private List<Promote_by_geo_list> promote_audio_list;/** 本地推荐列表 */

    public FmAudioItemBean getAudio_detail() {
        return audio_detail;
    }

    public void setAudio_detail(FmAudioItemBean audio_detail) {
        this.audio_detail = audio_detail;
    }

    public List<CommentBean> getAudio_comment() {
        return audio_comment;
    }

    public void setAudio_comment(List<CommentBean> audio_comment) {
        this.audio_comment = audio_comment;
    }

    public List<Promote_by_geo_list> getPromote_audio_list() {
        return promote_audio_list;
    }

    public void setPromote_audio_list(List<Promote_by_geo_list> promote_audio_list) {
        this.promote_audio_list = promote_audio_list;
    }

    public FmProgramDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * audio_detail uses writeParcelable, which records the class name before the contents. The two
     * lists use writeTypedList, which records only the elements. So reading needs a class loader
     * for the first field but a CREATOR for each list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.audio_detail, flags);
        dest.writeTypedList(this.audio_comment);
        dest.writeTypedList(this.promote_audio_list);
    }

    protected FmProgramDto(Parcel in) {
        // FmAudioItemBean's class loader lets readParcelable find the class named in the stream. A
        // null audio_detail is written as a null name and comes back as null.
        this.audio_detail = in.readParcelable(FmAudioItemBean.class.getClassLoader());
        this.audio_comment = in.createTypedArrayList(CommentBean.CREATOR);
        this.promote_audio_list = in.createTypedArrayList(Promote_by_geo_list.CREATOR);
    }

    public static final Parcelable.Creator<FmProgramDto> CREATOR = new Parcelable.Creator<FmProgramDto>() {
        @Override
        public FmProgramDto createFromParcel(Parcel source) {
            return new FmProgramDto(source);
        }

        @Override
        public FmProgramDto[] newArray(int size) {
            return new FmProgramDto[size];
        }
    };
}
