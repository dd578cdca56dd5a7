package com.calberel.smy_user.ui.wight.layout;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.GridviewCityAdapter;
import com.calberel.smy_user.adapter.ScenicCitySelectAdapter;
import com.calberel.uiframework.widget.ImageCheckBox;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectCityHorizontal {
    private Activity activity;
    private List<CityEntity> mCitys = new ArrayList();
    private LinearLayout ll_city_select;
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private ImageCheckBox icb_check_box;
    private TextView tv_select_city;
    private View mView;

    private ScenicCitySelectAdapter scenicCitySelectAdapter;
    /**
     * Ten dp in pixels, subtracted from half the strip width when a picked item is scrolled toward
     * the middle.
     */
    private int padding;
    /**
     * The id of the highlighted city; it starts at 0 and is set by `setCityId` or by a tap in the
     * strip.
     */
    private int cityId = 0;
    private int mPosition;

    private SelectListener selectListener;

    public SelectCityHorizontal(Activity activity, LinearLayout ll_select_city, RecyclerView recyclerView, View view, ImageCheckBox imageCheckBox, TextView tv_select_city) {
        this.activity = activity;
        this.ll_city_select = ll_select_city;
        this.recyclerView = recyclerView;
        this.mView = view;
        this.icb_check_box = imageCheckBox;
        this.tv_select_city = tv_select_city;

        // Starts checked, which matches the popup being closed and the label hidden.
        icb_check_box.setChecked(true);
        padding = DisplayUtil.dip2px(activity, 10);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Puts a 10 dp gap before each item; the decoration gives the first item 15 dp instead.
        recyclerView.addItemDecoration(new SpaceItemDecoration2(DisplayUtil.dip2px(activity, 10)));
        imageCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                XLog.i("ycc", "cccbox===toggle");
                // Toggles first and then branches on the new state, so a change to unchecked is
                // the one that opens the popup.
                icb_check_box.toggle();
                if (icb_check_box.getIsChecked()) {
                    tv_select_city.setVisibility(View.GONE);
                } else {
                    tv_select_city.setVisibility(View.VISIBLE);
                    showPopupWindow(mView);
                }
            }
        });
        initScenicCitySelectAdapter();
        recyclerView.setAdapter(scenicCitySelectAdapter);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Highlights and scrolls to the matching city without calling the listener or changing the
     * tag. If several entries share the id, the loop does not break, so the last match's scroll is
     * the one that stands; an empty list only updates the highlight.
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
        scenicCitySelectAdapter.setCityId(cityId);
        scenicCitySelectAdapter.notifyDataSetChanged();
        if (mCitys != null && mCitys.size() > 0) {
            for (int i = 0; i < mCitys.size(); i++) {
                if (mCitys.get(i).getId() == cityId) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(i);
                }
            }
        }
    }

    /**
     * 初始化城市选择
     */
    private void initScenicCitySelectAdapter() {
        scenicCitySelectAdapter = new ScenicCitySelectAdapter(activity);
        scenicCitySelectAdapter.setOnItemClickListener(new ScenicCitySelectAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter must tag each item view with a string holding an integer id, or
                // `parseInt` throws.
                int id = Integer.parseInt(view.getTag().toString());
                mPosition = position;
                cityId = id;
                scenicCitySelectAdapter.setCityId(id);
                scenicCitySelectAdapter.notifyDataSetChanged();
                // `position` indexes `mCitys`, so the adapter must be showing the same list, which
                // `refresh` hands to both.
                CityEntity entity = mCitys.get(position);
                ll_city_select.setTag(entity);

                // For example, with a 1080 px wide strip and `padding` of 30 px, the offset is 540
                // − 30 = 510. The item's start is placed 510 px in, which puts it roughly in the
                // middle.
                int step = (recyclerView.getWidth()) / 2;

                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, step - padding);

                selectListener.onSelected(mPosition, entity);
            }
        });

    }

    public interface SelectListener{
        void onSelected(int position, CityEntity cityEntity);
    }

    /**
     * Stores the list and passes it to the strip adapter so that positions in both agree.
     */
    public void refresh(List<CityEntity> citys) {
        mCitys = citys;
        scenicCitySelectAdapter.setmCitys(mCitys);
        scenicCitySelectAdapter.notifyDataSetChanged();

    }

    /**
     * 显示弹窗
     */
    private void showPopupWindow(View view) {

        // A new popup and grid adapter are built on each opening, so the grid always reflects the
        // current `mCitys`.
        View popView = LayoutInflater.from(activity).inflate(R.layout.select_city_popupwindow, null);
        GridView gridView = (GridView) popView.findViewById(R.id.gv_select_city);
        // A tap on the popup's root view closes it; the dismiss listener then forces the box back
        // to checked whatever the toggle left.
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                icb_check_box.toggle();
                tv_select_city.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });

        GridviewCityAdapter gridviewCityAdapter = new GridviewCityAdapter(activity);
        gridviewCityAdapter.setmCitys(mCitys);
        gridviewCityAdapter.setTextviewListener(new GridviewCityAdapter.TextviewListener() {

            @Override
            public void onSelected(int position, CityEntity entity) {
                // Unlike a tap in the strip, a grid pick leaves the `cityId` field unchanged and
                // highlights the entity's id directly.
                ll_city_select.setTag(mCitys.get(position));
                mPosition = position;
                int selectCityId = entity.getId();
                popupWindow.dismiss();
                int step = (recyclerView.getWidth()) / 2;
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, step - padding);
                scenicCitySelectAdapter.setCityId(selectCityId);
                scenicCitySelectAdapter.notifyDataSetChanged();
                selectListener.onSelected(position, entity);
            }
        });

        gridView.setAdapter(gridviewCityAdapter);
        // Full size and focusable, so the popup takes input until it is dismissed.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.translucence_bg));
        // Every way of closing, whether a grid pick, a root tap or a system dismiss, ends here and
        // returns to strip mode.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                icb_check_box.setChecked(true);
                tv_select_city.setVisibility(View.GONE);
            }
        });
        showPopupWindowDown(view);
    }

    /**
     * 在指定view下面显示
     */
    private void showPopupWindowDown(View view) {
        showAsDropDown(popupWindow, view, 0, 0);

    }

    /**
     * 显示一个全屏幕的 PopupWindow
     */
    public static void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        /**
         * 版本兼容
         */
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the height is set to the space below the anchor. For example, a 1920 px
            // screen with the anchor's bottom at 400 px gives a 1520 px popup. Older versions show
            // it at the `MATCH_PARENT` height set when it was built.
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }

    public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration2(int space) {
            this.space = space;
        }

        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            // The child at adapter position 0 gets a 15 dp left inset; every other child gets
            // `space`.
            if (recyclerView.getChildPosition(view) == 0) {
                rect.left = DisplayUtil.dip2px(activity, 15.0f);
                return;
            }
            rect.left = this.space;
        }
    }
}
