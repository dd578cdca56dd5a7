/*
 * Renders one row per message group in the message centre: an unread badge, the time, the latest
 * content, a title and icon picked by group id, and an arrow shown when the row leads somewhere.
 * Rows with group id 0 take their title from the message itself, while the known group constants
 * map to fixed titles and icons.
 */
package com.calberel.smy_user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.MessageNewBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class MsgListAdapter extends BaseQuickAdapter<MessageNewBean, BaseViewHolder> {

    public MsgListAdapter() {
        super(R.layout.msg_center_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNewBean item) {
        // Both badge views get the same count, and the branch below keeps at most one visible:
        // none for "0", tvCount2 for a single character such as "7", and tvCount for longer text
        // such as "12".
        helper.setText(R.id.tvCount,item.getNo_read_count());
        helper.setText(R.id.tvCount2,item.getNo_read_count());
        helper.setText(R.id.tvTime,item.getFormat_date());
        helper.setText(R.id.tvContext,item.getContent());

        if (item.getNo_read_count().equals("0")){
            helper.setVisible(R.id.tvCount,false);
            helper.setVisible(R.id.tvCount2,false);
        }else if (item.getNo_read_count().length() == 1){
            helper.setVisible(R.id.tvCount2,true);
            helper.setVisible(R.id.tvCount,false);
        }else {
            helper.setVisible(R.id.tvCount,true);
            helper.setVisible(R.id.tvCount2,false);
        }

        // A group id matching none of the branches keeps this default icon and an empty title.
        int img =  R.mipmap.icon_dtmsg;
        String title = "";
        if (item.getMsg_group_id() == 0){//动态消息
            img = R.mipmap.icon_dtmsg;
            title = item.getTitle();
        }else if (item.getMsg_group_id() == MessageNewBean.MSG_XT){//系统消息
            img = R.mipmap.icon_xtmsg;
            title = "系统消息";
        }else if (item.getMsg_group_id() == MessageNewBean.MSG_YHHD){//活动优惠
            img = R.mipmap.icon_hdyhmsg;
            title = "活动优惠";
        }else if (item.getMsg_group_id() == MessageNewBean.MSG_DD){//订单消息
            img = R.mipmap.icon_ddmsg;
            title = "订单消息";
        }else if (item.getMsg_group_id() == MessageNewBean.MSG_HD){//互动消息
            img = R.mipmap.icon_hdmsg;
            title = "互动消息";
        }else if (item.getMsg_group_id() == MessageNewBean.MSG_RW){//任务消息
            img = R.mipmap.icon_rwmsg;
            title = "任务消息";
        }

        helper.setText(R.id.tvTitle,title);
        GlideWrapper.loadImage(img,(ImageView) helper.getView(R.id.imgType));
        // Every grouped row shows the arrow; a group-0 row shows it only when its jump type is not
        // "0".
        if(item.getMsg_group_id() != 0){
            helper.setVisible(R.id.ivGo,true);
        }else {
            if(item.getJump_type().equals("0")){
                helper.setVisible(R.id.ivGo,false);
            }else {
                helper.setVisible(R.id.ivGo,true);
            }
        }
    }
}
