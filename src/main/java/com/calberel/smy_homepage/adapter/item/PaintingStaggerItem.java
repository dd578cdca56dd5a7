/*
 * Builds one card of a two-column staggered painting list. The constructor inflates the layout and
 * wires a click handler. setData then binds a BaoBean: it sizes the cover so it keeps its aspect
 * ratio and fills the title, subtitle and an optional date. A click posts a BaoGridItemClickEvent
 * on the default EventBus, carrying the bound bean plus the from and type values given at
 * construction, so subscribers decide what to open. Clicks do nothing until a non-null bean is
 * bound, and setData may be called again to rebind.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.BaoGridItemClickEvent;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.utils.view.DensityUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import org.greenrobot.eventbus.EventBus;

public class PaintingStaggerItem extends LinearLayout {

    private Activity activity;

    private MainImageLoader imageLoader;

    LinearLayout layout_main;
    ImageView iv_painting;
    TextView tv_title;
    TextView tv_author;
    TextView tv_time;

    BaoBean bean;

    /**
     * Selects the text pair: 0 shows the Chinese name and the author, and any other value shows
     * the title and the museum.
     */
    int type = 0;

    /**
     * Values for from: only FROM_COLLECT changes rendering here (it shows the date), while every
     * value is forwarded in the click event.
     */
    public static int FROM_PAINTINGLIST_ALL = 0;
    public static int FROM_COLLECT = 1;
    public static int FROM_PAINTINGLIST_TYPE = 2;
    int from;
    public PaintingStaggerItem(Activity context, int from, int type) {
        super(context);
        activity = context;
        // The loader is keyed by the host activity's class name.
        imageLoader = new MainImageLoader(activity, activity.getClass().getName());
        this.from = from;
        this.type = type;
        initView();
    }

    private void initView() {
        LayoutInflater.from(activity).inflate(R.layout.stagger_item_painting, PaintingStaggerItem.this, true);
        iv_painting = findViewById(R.id.iv_painting);
        layout_main = findViewById(R.id.layout_main);
        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards clicks that arrive before setData, or after a null bean was bound.
                if (bean != null) {
                    BaoGridItemClickEvent event = new BaoGridItemClickEvent();
                    event.setType(type);
                    event.setBaoBean(bean);
                    event.setFrom(from);
                    EventBus.getDefault().post(event);
                }
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_author = findViewById(R.id.tv_author);
        tv_time = findViewById(R.id.tv_time);
    }

    public void setData(BaoBean baoBean) {
        bean = baoBean;
        if (baoBean != null){

            String imgUrl = baoBean.getCover_img();
            if (imgUrl != null){
                ImageLoadingListener listener = new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                };
                // A 100x100 fallback gives ratio 1, so the card is square when both dimensions
                // fail to parse; if only the height fails, the parsed width is kept against a
                // height of 100.
                int img_width = 100;
                int img_height = 100;
                try {
                    img_width = Integer.parseInt(baoBean.getCover_img_width());
                    img_height = Integer.parseInt(baoBean.getCover_img_height());

                }catch (Exception e){
                    e.printStackTrace();
                }

                int window_width = DensityUtil.getInstance(activity).getWindowWidth();
                // The column width is the window width minus 30dp of margins, split in two; for
                // example, a 1080px window at density 3 gives (1080-90)/2 = 495.
                int width_view = (window_width- DisplayUtil.dip2px(activity,30))/2;

                float img_ratio = (float) img_width / (float) img_height;

                float view_ratio = img_ratio;
                // The height follows from the column width and the cover ratio; for example, an
                // 800x1200 cover gives 495 / 0.667, about 742px.
                int height_view = (int) ((float) width_view / view_ratio);

                ViewGroup.LayoutParams layoutParams = iv_painting.getLayoutParams();
                layoutParams.height = height_view;
                layoutParams.width = width_view;
                iv_painting.setLayoutParams(layoutParams);
                // Loads the cover with a corner radius of 3, using a listener whose callbacks do
                // nothing.
                imageLoader.displaySquareImageViewRound(imgUrl,iv_painting, 3,listener);
            }

            if (type == 0){
                tv_title.setText(baoBean.getZh_name());
            }else {
                tv_title.setText(baoBean.getTitle());
            }

            if (type == 0){
                tv_author.setText(baoBean.getAuthor());
            }else {
                tv_author.setText(baoBean.getMuseum());
            }

            // The date row appears only for collected items and is hidden for other sources.
            if (from == FROM_COLLECT){
                tv_time.setVisibility(VISIBLE);
                // The catch also covers a missing date, which clears the text.
                try {
                    DateBean dateBean = baoBean.getDate();
                    // Joins the solar text, the day and the suffix "日"; a null DateBean throws
                    // here, and the catch leaves the row blank.
                    tv_time.setText(dateBean.getSolar()+dateBean.getDay()+"日");
                }catch (Exception e){
                    tv_time.setText("");
                    e.printStackTrace();
                }
            }else {
                tv_time.setVisibility(GONE);
            }

        }
    }
}
