/*
 * Fills each msg_center_item row from a MessageNewBean. The unread count picks one of two badge
 * views by digit count, the group id picks the title and icon, and the group id with jump_type
 * decides the arrow.
 */
package com.jalvino.thailandtong.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvino.thailandtong.model.bean.response.MessageNewBean;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.config.glide.GlideWrapper;

public class MsgListAdapter extends BaseQuickAdapter<MessageNewBean, BaseViewHolder> {
    public MsgListAdapter() {
        super(R.layout.msg_center_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNewBean item) {

        // Both badge views get the same text, and only the visibility below picks which one shows.
        helper.setText(R.id.tvCount, item.getNo_read_count());
        helper.setText(R.id.tvCount2, item.getNo_read_count());
        helper.setText(R.id.tvTime, item.getFormat_date());
        helper.setText(R.id.tvContext, item.getContent());

        // "0" hides both badges. A one-character count such as "7" uses tvCount2, while "12" or
        // longer uses tvCount.
        if (item.getNo_read_count().equals("0")) {
            helper.setVisible(R.id.tvCount, false);
            helper.setVisible(R.id.tvCount2, false);
        } else {
            if (item.getNo_read_count().length() == 1) {
                helper.setVisible(R.id.tvCount2, true);
                helper.setVisible(R.id.tvCount, false);
            } else {
                helper.setVisible(R.id.tvCount, true);
                helper.setVisible(R.id.tvCount2, false);
            }

        }

        // Group 0 uses the message's own title with the default icon. Groups 1–5 get a fixed title
        // and icon. Any other id leaves the title empty with the default icon.
        String title = "";
        int image = R.mipmap.icon_dtmsg;

        if (item.getMsg_group_id() == 0) {
            title = item.getTitle();
        } else if (item.getMsg_group_id() == 1) {
            title = "系统消息";
            image = R.mipmap.icon_xtmsg;
        } else if (item.getMsg_group_id() == 2) {
            title = "活动优惠";
            image = R.mipmap.icon_hdyhmsg;
        } else if (item.getMsg_group_id() == 3) {
            title = "订单消息";
            image = R.mipmap.icon_ddmsg;
        } else if (item.getMsg_group_id() == 4) {
            title = "互动消息";
            image = R.mipmap.icon_hdmsg;
        }else if (item.getMsg_group_id() == 5) {
            title = "任务消息";
            image = R.mipmap.icon_rwmsg;
        }
        helper.setText(R.id.tvTitle, title);

        GlideWrapper.loadImage(mContext, image, (ImageView) helper.getView(R.id.imgType));

        // The arrow shows for every group other than 0. In group 0 it hides only when jump_type is
        // "0".
        if (item.getMsg_group_id() != 0) {
            helper.setVisible(R.id.ivGo, true);
        } else {
            if (item.getJump_type().equals("0")) {
                helper.setVisible(R.id.ivGo, false);
            } else {
                helper.setVisible(R.id.ivGo, true);
            }
        }
    }
}
