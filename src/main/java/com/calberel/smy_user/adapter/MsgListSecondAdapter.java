/*
 * Lists the individual messages inside one group, using BaseMultiItemQuickAdapter so that each
 * item's view type picks its row layout. The promotion type gets its own layout with an
 * activity-status label. The system, order, interaction and task types share one layout and are
 * bound by the default branch with title, time, content and the arrow.
 */
package com.calberel.smy_user.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.MessageNewBean;
import com.bratetra.basecomponet.common.utils.StringUtils;

import java.util.ArrayList;

public class MsgListSecondAdapter extends BaseMultiItemQuickAdapter<MessageNewBean, BaseViewHolder> {

    public MsgListSecondAdapter() {
        // Starts with an empty list, so rows appear only once data is set on the adapter.
        super(new ArrayList<>());
        addItemType(MessageNewBean.MSG_XT, R.layout.msgxt_center_item);
        addItemType(MessageNewBean.MSG_YHHD, R.layout.msgyhhd_center_item);
        addItemType(MessageNewBean.MSG_DD, R.layout.msgxt_center_item);
        addItemType(MessageNewBean.MSG_HD, R.layout.msgxt_center_item);
        addItemType(MessageNewBean.MSG_RW, R.layout.msgxt_center_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNewBean item) {
        // The view type is the one the base adapter derived for the item, so it matches a layout
        // registered in the constructor.
        switch (helper.getItemViewType()) {
            case MessageNewBean.MSG_YHHD://活动优惠
                helper.setText(R.id.tvTitle, item.getTitle());
                helper.setText(R.id.tvTime, item.getFormat_date());
                helper.setText(R.id.tvContext, item.getContent());
                // A status that StringUtils.isEmpty reports as empty hides the label; "1" and "2"
                // map to in-progress and ended, and "0" or any other value falls back to the
                // not-started text.
                if (StringUtils.isEmpty(item.getActivity_status())) {
                    helper.setVisible(R.id.tvHdType, false);
                } else {
                    helper.setVisible(R.id.tvHdType, true);
                    String sta = "未开始";
                    if (item.getActivity_status().equals("0")) {
                        sta = "未开始";
                    } else if (item.getActivity_status().equals("1")) {
                        sta = "活动进行中";
                    } else if (item.getActivity_status().equals("2")) {
                        sta = "已结束";
                    }
                    helper.setText(R.id.tvHdType, sta);
                }
                // Same arrow rule as the group list: shown for any non-zero group, and for group 0
                // only when the jump type is not "0".
                if (item.getMsg_group_id() != 0) {
                    helper.setVisible(R.id.ivGo, true);
                } else {
                    if (item.getJump_type().equals("0")) {
                        helper.setVisible(R.id.ivGo, false);
                    } else {
                        helper.setVisible(R.id.ivGo, true);
                    }
                }
                break;
            default:
                helper.setText(R.id.tvTitle, item.getTitle());
                helper.setText(R.id.tvTime, item.getFormat_date());
                helper.setText(R.id.tvContext, item.getContent());
                if (item.getMsg_group_id() != 0) {
                    helper.setVisible(R.id.ivGo, true);
                } else {
                    if (item.getJump_type().equals("0")) {
                        helper.setVisible(R.id.ivGo, false);
                    } else {
                        helper.setVisible(R.id.ivGo, true);
                    }
                }
                break;
        }
    }
}
