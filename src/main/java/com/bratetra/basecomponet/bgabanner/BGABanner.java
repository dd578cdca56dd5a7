/*
 * A FrameLayout with a ViewPager filling it and a row of dots centered 8dp above its bottom.
 * setData copies the models into a shared list and installs a fresh PagerAdapter. Each page is an
 * ImageView that the Adapter fills and whose clicks go to the Delegate. When there are two or more
 * models, buildIndicator creates one dot per model, and the page-change listener recolors the dots
 * on every page switch. autoPlayTask moves forward one page, wrapping to the first, and reposts
 * itself. It is started by setData and onAttachedToWindow, and removed on detach or when auto play
 * is turned off.
 */
package com.bratetra.basecomponet.bgabanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：ViewPager + 底部圆点指示器，可自动播放（每 3 秒翻一页，循环）。
 * 每页是一个 ImageView，由 Adapter 填充，点击回调 Delegate。
 */
public class BGABanner extends FrameLayout {

    /**
     * Delay in milliseconds, as postDelayed expects, between automatic page turns.
     */
    private static final long AUTO_PLAY_INTERVAL = 3000;

    /**
     * Called once each time the pager creates a page. itemView is always the new ImageView, so V
     * must accept an ImageView. Because the fields are raw types, the model is passed through
     * unchecked.
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /**
     * Receives the same itemView, model and position that were given to the Adapter when that page
     * was created.
     */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Read live by the PagerAdapter's getCount and instantiateItem and by the auto-play task, so
     * its size decides the page count, the dot count and whether auto play runs.
     */
    private final List<Object> models = new ArrayList<>();
    private Adapter adapter;
    private Delegate delegate;
    private boolean autoPlayAble = true;

    /**
     * Advances one page with a smooth scroll and wraps with modulo. With 3 models, page 2 gives
     * (2+1)%3 = 0, so it returns to the first page. The task reposts itself only while more than
     * one model remains, so the chain stops once the list shrinks to one or zero.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % models.size(), true);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The pager is added before the indicator, so the FrameLayout draws the dots on top of the
     * pages.
     */
    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = BGABannerUtil.dp2px(context, 8);
        addView(indicator, lp);
        // Handles both swipes and auto-play turns, so the highlighted dot always follows the
        // current page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Turning auto play off cancels the pending turn. Turning it back on posts nothing; play
     * resumes on the next setData or attach.
     */
    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            removeCallbacks(autoPlayTask);
        }
    }

    /**
     * @param models 每页的数据
     * @param tips   每页的提示文字（可为 null，未显示）
     */
    public void setData(List<?> models, List<String> tips) {
        // Clearing before copying means a null argument leaves the banner with no pages and no
        // dots.
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        // A new adapter each call makes the pager drop its old pages and build new ones from the
        // refilled list.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return BGABanner.this.models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key returned by instantiateItem is the ImageView itself, so the view
                // and the key are compared by identity.
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // A new ImageView is made for every page that is created. destroyItem removes it
                // from the container, and none is reused.
                final ImageView itemView = new ImageView(getContext());
                itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                final Object model = BGABanner.this.models.get(position);
                if (adapter != null) {
                    adapter.fillBannerItem(BGABanner.this, itemView, model, position);
                }
                // The listener captures the model and position fixed when the page was created,
                // and it checks delegate at click time. A Delegate set after setData still
                // receives clicks.
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delegate != null) {
                            delegate.onBannerItemClick(BGABanner.this, itemView, model, position);
                        }
                    }
                });
                container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Runs after setAdapter, so getCurrentItem inside buildIndicator already reflects the new
        // adapter.
        buildIndicator();
        // Removing first keeps only one pending task. Without it, repeated setData calls would
        // stack chains, and the page would turn several times per interval.
        removeCallbacks(autoPlayTask);
        if (autoPlayAble && this.models.size() > 1) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    /**
     * Leaves the row empty for zero or one model. Otherwise it adds 6dp dots with 3dp on each
     * side, which puts 6dp between neighbours.
     */
    private void buildIndicator() {
        indicator.removeAllViews();
        if (models.size() <= 1) {
            return;
        }
        int size = BGABannerUtil.dp2px(getContext(), 6);
        int margin = BGABannerUtil.dp2px(getContext(), 3);
        for (int i = 0; i < models.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            indicator.addView(dot, lp);
        }
        // Highlights the dot for the current page right away, because no page-change event fires
        // for the first page.
        updateIndicator(viewPager.getCurrentItem());
    }

    /**
     * Builds a new oval for every dot on each call. The dot whose index equals position is white
     * and the rest share one translucent color. A position past the last dot leaves every dot
     * unhighlighted.
     */
    private void updateIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Remove before posting so a re-attach cannot leave two pending tasks.
        removeCallbacks(autoPlayTask);
        if (autoPlayAble && models.size() > 1) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the chain while detached, so the detached view posts no further page turns.
        removeCallbacks(autoPlayTask);
    }
}
