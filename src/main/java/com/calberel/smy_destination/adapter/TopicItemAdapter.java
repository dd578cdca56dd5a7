/*
 * RecyclerView adapter for topic cards. Each topic_item_item row shows one Topic.Result.Items with
 * its content, listen and reply counts, date, its header image in two views, and a nested vertical
 * list of its replies. setTopic_list replaces the whole list and refreshes every row. Tapping
 * tvWld opens the sound recording dialog for that topic. For a signed-out user, the tap instead
 * shows a login toast, routes to the login screen, stores the item in tmpItem and sets
 * Topic_ItemActivity.jump_type to 3. BlurTransformation is a Glide BitmapTransformation that blurs
 * a copy of the bitmap with RenderScript.
 */
package com.calberel.smy_destination.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.widght.sound.DialogSoundRecording;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.ui.activity.Topic_ItemActivity;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class TopicItemAdapter extends RecyclerView.Adapter<TopicItemAdapter.ViewHolder> {
    /**
     * Owned list. It starts empty, is refilled only by setTopic_list, and is never reassigned.
     */
    private List<Topic.Result.Items> topic_list = new ArrayList<>();
    private Activity mActivity;
    private Context context;
    private TopicItemReplyAdapter mTopicItemReplyAdapter;
    private String title_name;
    /**
     * Set only when a signed-out user taps the reply button of a row. It can also be read and
     * replaced through getTmpItem and setTmpItem.
     */
    Topic.Result.Items tmpItem;
    int jump_type = 0;

    public TopicItemAdapter(Context context, Activity activity, String title_name) {
        this.context = context;
        mActivity = activity;
        this.title_name = title_name;
    }
    public List<Topic.Result.Items> getTopic_list() {
        return topic_list;
    }

    /**
     * Copies into the owned list after clearing it, so later changes to the caller's list do not
     * reach the adapter. Passing the list returned by getTopic_list would clear it before copying
     * and leave it empty. A null argument throws from addAll.
     */
    public void setTopic_list(List<Topic.Result.Items> topic_list) {
        this.topic_list.clear();
        this.topic_list.addAll(topic_list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topic_list == null ? 0 : topic_list.size();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor context rather than the parent's context, attaching
        // nothing until the RecyclerView adds the row.
        View view = LayoutInflater.from(context).inflate(R.layout.topic_item_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        final Topic.Result.Items item = getTopic_list().get(position);
        viewHolder.tvContext.setText("#"+item.getContent()+"#");
        viewHolder.tvStrs.setText("收听人数：" + item.getListen_num());
        viewHolder.tvHfrs.setText("回复人数：" + item.getReply_num());
        viewHolder.tvTime.setText(item.getCdate());
        // The same header URL feeds imgBgHead through GlideWrapper with argument 8 and imgHead
        // through MainImageLoader with argument 3.
        GlideWrapper.loadRounddedCornersImage(item.getHeaderimg(), viewHolder.imgBgHead, 8);
        MainImageLoader.displayImageViewRound_dp3(context,item.getHeaderimg(),viewHolder.imgHead,3);
        // A new reply adapter and layout manager are attached on every bind, so a recycled row's
        // nested list never shows the previous topic's replies. The field holds only the adapter
        // of the row bound last.
        mTopicItemReplyAdapter = new TopicItemReplyAdapter(context);
        viewHolder.tvtTpicList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        viewHolder.tvtTpicList.setAdapter(mTopicItemReplyAdapter);
        mTopicItemReplyAdapter.setTopic_list(item.getReply_list());
        // A null or empty reply list shows lltNothing. Otherwise the nested list is made visible
        // and lltNothing becomes INVISIBLE, which keeps its layout space.
        if (item.getReply_list()==null||item.getReply_list().size()==0){
            viewHolder.lltNothing.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvtTpicList.setVisibility(View.VISIBLE);
            viewHolder.lltNothing.setVisibility(View.INVISIBLE);
        }
        // The lambda captures this row's item, and rebinding replaces the listener, so a tap
        // always acts on the topic currently shown in the row.
        viewHolder.tvWld.setOnClickListener(v -> {
            if (!SmuserManager.isLogin()){
                ToastUtil.showLongToast(mActivity,StringUtils.getString(R.string.please_login_first));
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation();
                // jump_type is static on Topic_ItemActivity, so the value 3 is visible to any code
                // that reads it after this tap. The toast, navigation, flag and tmpItem are all
                // set before the early return.
                Topic_ItemActivity.jump_type = 3;
                tmpItem = item;
                return;
            }
            // The signed-in path reaches the dialog with this topic's id and content plus the
            // title given to the constructor.
            DialogSoundRecording.DShow(mActivity,item.getId(),item.getContent(),title_name);
        });
    }

    /**
     * Looks up all nine child views once for each inflated row, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgBgHead;
        ImageView imgHead;
        TextView tvStrs;
        TextView tvHfrs;
        TextView tvContext;
        TextView tvTime;
        RecyclerView tvtTpicList;
        LinearLayout lltNothing;
        TextView tvWld;
        public ViewHolder(View view) {
            super(view);
            imgBgHead = view.findViewById(R.id.imgBgHead);
            imgHead = view.findViewById(R.id.imgHead);
            tvStrs = view.findViewById(R.id.tvStrs);
            tvHfrs = view.findViewById(R.id.tvHfrs);
            tvContext = view.findViewById(R.id.tvContext);
            tvTime = view.findViewById(R.id.tvTime);
            tvtTpicList = view.findViewById(R.id.tvtTpicList);
            lltNothing = view.findViewById(R.id.lltNothing);
            tvWld = view.findViewById(R.id.tvWld);
        }
    }



    public Topic.Result.Items getTmpItem() {
        return tmpItem;
    }

    public void setTmpItem(Topic.Result.Items tmpItem) {
        this.tmpItem = tmpItem;
    }

    /**
     * One RenderScript context is created per instance in the constructor and reused by every
     * transform call.
     */
    public class BlurTransformation extends BitmapTransformation {
        private RenderScript rs;
        public BlurTransformation(Context context) {
            rs = RenderScript.create(context);
        }
        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The copy is a mutable ARGB_8888 bitmap so the blurred result can be written back
            // into it. The source bitmap is left to Glide and is not recycled here.
            Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);
            // The input allocation wraps the mutable copy with full mipmaps. The output takes the
            // same type, so the blur produces a result of the same size and format.
            Allocation input = Allocation.createFromBitmap(rs, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, 128);
            Allocation output = Allocation.createTyped(rs, input.getType());
            // U8_4 matches the four 8-bit channels of ARGB_8888. A radius of 10 lies inside
            // ScriptIntrinsicBlur's accepted range of more than 0 up to 25.
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            script.setRadius(10f);
            script.forEach(output);
            // The blurred pixels overwrite the copy that fed the input. The two allocations and
            // the script are then destroyed to free their native memory before the copy is
            // returned.
            output.copyTo(blurredBitmap);
            input.destroy();
            output.destroy();
            script.destroy();
            return blurredBitmap;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }

}
