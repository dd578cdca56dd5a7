/*
 * Wraps one page of list data: video items, a list of exhibition type entries, and pagination
 * info. The pagination type is borrowed from the nested exhibition response classes.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicListEntity implements Serializable {

    List<VideoEntity> items;

    ArrayList<ExhibitionTypeBean> type_list;
    /**
     * Shares its type with the exhibition message response, so changes to that nested class affect
     * this bean too.
     */
    private ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.PaginationBean pagination;

    public List<VideoEntity> getItems() {
        return items;
    }

    public void setItems(List<VideoEntity> items) {
        this.items = items;
    }

    public ArrayList<ExhibitionTypeBean> getType_list() {
        return type_list;
    }

    public void setType_list(ArrayList<ExhibitionTypeBean> type_list) {
        this.type_list = type_list;
    }

    public ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.PaginationBean pagination) {
        this.pagination = pagination;
    }
}
