/*
 * Shows the messages of one group, with a layout chosen by view type. Type 2 uses
 * msgyhhd_center_item and adds an activity-status label. Types 1, 3, 4 and 5 share
 * msgxt_center_item and go through the default branch. The view type of each row comes from the
 * bean itself.
 */
package com.jalvino.thailandtong.view.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvino.thailandtong.model.bean.response.MessageNewBean;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.utils.StringUtils;

import java.util.ArrayList;

public class MsgListSecondAdapter extends BaseMultiItemQuickAdapter<MessageNewBean, BaseViewHolder> {

    public MsgListSecondAdapter() {
        // Starts with an empty list, and rows appear once data is handed to the adapter. Each
        // addItemType ties a view type to its layout.
        super(new ArrayList<>());
        addItemType(1, R.layout.msgxt_center_item);
        addItemType(2, R.layout.msgyhhd_center_item);
        addItemType(3, R.layout.msgxt_center_item);
        addItemType(4, R.layout.msgxt_center_item);
        addItemType(5, R.layout.msgxt_center_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNewBean item) {

        // default is written first but only runs for types other than 2, because Java matches case
        // labels in any order.
        switch (helper.getItemViewType()) {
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
            case 2:
                helper.setText(R.id.tvTitle, item.getTitle());
                helper.setText(R.id.tvTime, item.getFormat_date());
                helper.setText(R.id.tvContext, item.getContent());

                // An empty status hides the label. "1" and "2" each get their own text, while "0"
                // and any other value, such as "3", keep the initial text.
                if (StringUtils.isEmpty(item.getActivity_status())) {
                    helper.setVisible(R.id.tvHdType, false);
                } else {
                    helper.setVisible(R.id.tvHdType, true);

                    String activity_status = "未开始";
                    if (!item.getActivity_status().equals("0")) {
                        if (item.getActivity_status().equals("1")) {
                            activity_status = "活动进行中";
                        } else if (item.getActivity_status().equals("2")) {
                            activity_status = "已结束";
                        }
                    }

                    helper.setText(R.id.tvHdType, activity_status);
                }

                // Same arrow rule as the other branch: shown unless the group is 0 and jump_type
                // is "0".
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
