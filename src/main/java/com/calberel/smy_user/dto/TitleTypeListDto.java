/*
 * Holds the category list as TypeListBean items from the base module; items stays null until it is
 * set, so callers check before use.
 */
package com.calberel.smy_user.dto;

import com.calberel.smy_basemodule.dto.TypeListBean;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

/**
 * 点赞/收藏的类型分类列表。
 */
public class TitleTypeListDto extends BaseEntity {

    private List<TypeListBean> items;

    public List<TypeListBean> getItems() {
        return items;
    }

    public void setItems(List<TypeListBean> items) {
        this.items = items;
    }
}
