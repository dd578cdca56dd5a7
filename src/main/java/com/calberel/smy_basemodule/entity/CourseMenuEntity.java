/*
 * Holds three independent lists of Menu_list entries: sort options, parent categories and child
 * categories. The class does not link the lists to each other; each is stored and returned exactly
 * as given. It neither extends another class nor implements Parcelable.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.List;

public class CourseMenuEntity  {

    /**
     * sort : [{"id":"1","cate_pid":"0","cate_type":"2","name":"按访问量","has_child":0},{"id":"2","cate_pid":"0","cate_type":"2","name":"按时间","has_child":0},{"id":"3","cate_pid":"0","cate_type":"2","name":"按相关度","has_child":0}]
     * parent_cate : [{"id":"1","cate_pid":"0","cate_type":"1","name":"热门","has_child":1},{"id":"2","cate_pid":"0","cate_type":"1","name":"亲子游","has_child":0},{"id":"3","cate_pid":"0","cate_type":"1","name":"自然风光","has_child":0}]
     * child_cate : [{"id":"1","cate_pid":"0","cate_type":"0","name":"长三角","has_child":0},{"id":"2","cate_pid":"1","cate_type":"0","name":"珠三角","has_child":0},{"id":"3","cate_pid":"1","cate_type":"0","name":"大西南","has_child":0}]
     */

    private List<Menu_list> sort;
    /**
     * Each list is null until its setter runs, so callers must check for null before iterating.
     */
    private List<Menu_list> parent_cate;
    private List<Menu_list> child_cate;

    public List<Menu_list> getSort() {
        return sort;
    }

    public void setSort(List<Menu_list> sort) {
        this.sort = sort;
    }

    public List<Menu_list> getParent_cate() {
        return parent_cate;
    }

    public void setParent_cate(List<Menu_list> parent_cate) {
        this.parent_cate = parent_cate;
    }

    public List<Menu_list> getChild_cate() {
        return child_cate;
    }

    public void setChild_cate(List<Menu_list> child_cate) {
        this.child_cate = child_cate;
    }
}
