/*
 * Shows one recognized exhibit as a list row: the constructor inflates the layout and caches its
 * views, and setData copies the exhibit name, hall name and circular preview image from a
 * RecognizeResultBean. The list position and the bean are stored on the item alongside the views.
 */
package com.bratetra.basecomponet.common.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

public class ExhibitListItem extends LinearLayout {
    //列表中的位置
    int position;

    RecognizeResultBean bean;
    private Activity activity;

    //根布局
    LinearLayout main_layout;
    //展厅名字
    TextView name_museum;
    //展品名称
    TextView name_exhibit;

    //封面
    ImageView iv_exhibit;

    public ExhibitListItem(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_exhibit, this, true);
        iv_exhibit = (ImageView) findViewById(R.id.iv_exhibit);
        name_museum = (TextView) findViewById(R.id.name_museum);
        name_exhibit = (TextView) findViewById(R.id.name_exhibit);
        main_layout = (LinearLayout) findViewById(R.id.main_layout);

    }

    /**
     * A null bean clears the stored bean but leaves the previous position and view contents
     * untouched.
     */
    public void setData(RecognizeResultBean bean) {
        if (bean != null) {
            this.position = bean.getPosition();
        }
        this.bean = bean;
        if (bean != null) {
            name_exhibit.setText(bean.getName());
            name_museum.setText(bean.getScenic_name());
            // The preview URL goes to the shared ImageLoader with circular display options, so the
            // image loads asynchronously after setData returns.
            ImageLoader.getInstance().displayImage(bean.getPreview_url(), iv_exhibit, DisplayImageOption.getCircleImageOptions());
        }
    }

}
