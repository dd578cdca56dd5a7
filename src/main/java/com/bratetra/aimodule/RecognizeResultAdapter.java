/*
 * Binds the scenic matches of a recognition result into cards for RecognizeActivity's horizontal
 * list. Each card has a cover image, two names and a listen button. The host sets the list through
 * setFmAlbumItemBeen before attaching the adapter. Binding sizes each card, loads its image and
 * chooses the listen label from the purchase state and the stored free-listen count. A click
 * either posts an ActivityEvent on the default EventBus to open scenic details, or starts a
 * free-listen clip and calls RecognizeActivity.refreshPage through a cast, so the host must be
 * that activity.
 */
package com.bratetra.aimodule;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecognizeResultAdapter extends RecyclerView.Adapter<RecognizeResultHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before any result arrives. setFmAlbumItemBeen
     * replaces this reference with the caller's list.
     */
    private List<RecognizeResultBean> recognizeResultBeens = new ArrayList<>();
    private Activity activity;

    public RecognizeResultAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only swaps the list reference and does not notify the RecyclerView. RecognizeActivity
     * follows this call with setAdapter, which binds from the new list.
     */
    public void setFmAlbumItemBeen(List<RecognizeResultBean> recognizeResultBeens) {
        this.recognizeResultBeens = recognizeResultBeens;
    }

    @Override
    public RecognizeResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without a parent, so the root's XML layout params are not applied.
        // onBindViewHolder sets explicit LinearLayout params on every bind instead.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_recognize_result, null);
        return new RecognizeResultHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecognizeResultHolder holder, final int position) {
        // Every card is 150dp high and screen width minus 22dp wide, the width
        // RecognizeActivity.getCurrentPosition divides by. When the list holds exactly one item,
        // the card is screen width minus 10dp wide.
        if (position == recognizeResultBeens.size() - 1) {
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(AiModuleContext.mScreenWidth - DisplayUtil.dip2px(activity, 22), DisplayUtil.dip2px(activity, 150));
            layoutParams.setMargins(0, 0, 0, 0);
            holder.getView().setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AiModuleContext.mScreenWidth - DisplayUtil.dip2px(activity, 22), DisplayUtil.dip2px(activity, 150));
            layoutParams.setMargins(0, 0, 0, 0);
            holder.getView().setLayoutParams(layoutParams);
        }
        if (recognizeResultBeens.size() == 1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AiModuleContext.mScreenWidth - DisplayUtil.dip2px(activity, 10), DisplayUtil.dip2px(activity, 150));
            layoutParams.setMargins(0, 0, 0, 0);
            holder.getView().setLayoutParams(layoutParams);
        }
        holder.tv_title.setText(recognizeResultBeens.get(position).getName());
        holder.tv_scenic_name.setText(recognizeResultBeens.get(position).getScenic_name());
        ImageLoader.getInstance().displayImage(recognizeResultBeens.get(position).getPreview_url(), holder.iv_image, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        // Both click listeners look up the bean by the bound position at click time, so they act
        // on whatever item is at that index in the current list.
        holder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not open the detail screen itself; that is left to an
                // ActivityEvent subscriber. Params 1 to 5 carry the scenic, extend-scenic,
                // extend-spot, spot and bspot ids of the match.
                ActivityEvent event = new ActivityEvent("open", "ScenicDetailActivity");
                event.setParam1(recognizeResultBeens.get(position).getScenic_id());
                event.setParam2(recognizeResultBeens.get(position).getExtend_scenic_id());
                event.setParam3(recognizeResultBeens.get(position).getExtend_spot_id());
                event.setParam4(recognizeResultBeens.get(position).getScenic_spot_id());
                event.setParam5(recognizeResultBeens.get(position).getScenic_bspot_id());
                XLog.i("ycc", "gaososkpask==" + recognizeResultBeens.get(position).getScenic_id() + "###" + recognizeResultBeens.get(position).getExtend_scenic_id() + "###" + recognizeResultBeens.get(position).getExtend_spot_id() + "###" + recognizeResultBeens.get(position).getScenic_spot_id() + "###" + recognizeResultBeens.get(position).getScenic_bspot_id());
                EventBus.getDefault().post(event);
            }
        });
        holder.tv_listen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The free-play branch is chosen by the label text set at bind time. Only the
                // counted label, which is this substring followed by the count, contains it. The
                // label shown when the count is not positive has extra characters in the middle,
                // so a click on it falls through to opening the detail screen.
                if (holder.tv_listen.getText().toString().contains("未购买，可试听")) {
                    // Plays the clip as TYPE_AI_FREE_LISTEN, the type RecognizeActivity.onDestroy
                    // stops. It then refreshes the page so the labels are rebound, and after that
                    // updates the stored free-listen time.
                    AudioPlayManager.play(activity, "play", 0, 0, 0, 0, 0, "", "", "", "", recognizeResultBeens.get(position).getAudio_url(), AudioPlayManager.TYPE_AI_FREE_LISTEN);
                    ((RecognizeActivity) activity).refreshPage();
                    SharedPreference.setAIFreeListenTime();
                } else {
                    ActivityEvent event = new ActivityEvent("open", "ScenicDetailActivity");
                    event.setParam1(recognizeResultBeens.get(position).getScenic_id());
                    event.setParam2(recognizeResultBeens.get(position).getExtend_scenic_id());
                    event.setParam3(recognizeResultBeens.get(position).getExtend_spot_id());
                    event.setParam4(recognizeResultBeens.get(position).getScenic_spot_id());
                    event.setParam5(recognizeResultBeens.get(position).getScenic_bspot_id());
                    XLog.i("ycc", "gaososkpask==" + recognizeResultBeens.get(position).getScenic_id() + "###" + recognizeResultBeens.get(position).getExtend_scenic_id() + "###" + recognizeResultBeens.get(position).getExtend_spot_id() + "###" + recognizeResultBeens.get(position).getScenic_spot_id() + "###" + recognizeResultBeens.get(position).getScenic_bspot_id());
                    EventBus.getDefault().post(event);
                }
            }
        });

        // A match counts as owned when is_purchased equals "1". Otherwise FileUtil.checkFile is
        // asked about its scenic id parsed as an int, and Integer.parseInt throws
        // NumberFormatException if scenic_id is not numeric.
        if ((recognizeResultBeens.get(position).getIs_purchased() != null && recognizeResultBeens.get(position).getIs_purchased().equals("1")) || FileUtil.checkFile((Integer.parseInt(recognizeResultBeens.get(position).getScenic_id())))) {
            holder.tv_listen.setText("听讲解");
        } else {
            // Unowned matches show the stored free-listen count when it is positive. Otherwise
            // they show a label without a count, which the listen click treats as opening details.
            if (SharedPreference.getAIFreeListenTime() > 0) {
                XLog.i("ycc", "dadasisig==" + new Gson().toJson(recognizeResultBeens.get(position)));
                holder.tv_listen.setText("未购买，可试听" + SharedPreference.getAIFreeListenTime() + "次");
            } else {
                holder.tv_listen.setText("未购买景区，可试听");
            }
        }
    }

    @Override
    public int getItemCount() {
        return recognizeResultBeens.size();
    }

    @Override
    public long getItemId(int position) {
        return recognizeResultBeens.get(position).hashCode();
    }
}
