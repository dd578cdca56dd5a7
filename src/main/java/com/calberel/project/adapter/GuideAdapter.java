/*
 * Builds the pages of a ViewPager from an array of image resources. Each page inflates the guide
 * layout, shows the image at its position, and shows its button only on the final page. A tap on
 * that button goes to the OnListener passed to the constructor, so the caller decides what follows
 * the guide.
 */
package com.calberel.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calberel.project.R;

public class GuideAdapter extends PagerAdapter {
    private Context context;
    private int[] guideImg;
    private ImageView imageView;
    private OnListener onListener;
    private View btn;

    public GuideAdapter(Context context, int[] guideImg, OnListener onListener) {
        this.context = context;
        this.guideImg = guideImg;
        this.onListener = onListener;
    }

    @Override
    public int getCount() {
        // The page count is the length of the array, so with 3 images the pages are positions 0 to
        // 2.
        return guideImg.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //用LayoutInflater设置ViewPager的界面
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_guide, null);
        container.addView(view);
        imageView = view.findViewById(R.id.guide_img);
        btn = view.findViewById(R.id.btn);
        // With 3 images, getCount() is 3 and only position 2 shows the button. Earlier pages set
        // it GONE, so it takes no layout space there.
        if (position == getCount()-1 ) btn.setVisibility(View.VISIBLE);
        else btn.setVisibility(View.GONE);
        imageView.setImageResource(guideImg[position]);
        btn.setOnClickListener(v -> {
            onListener.onclick();
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object passed in is the view that instantiateItem returned, and isViewFromObject
        // matches pages to views by identity.
        container.removeView((View) object);
    }

    public interface OnListener {
        void onclick();
    }
}
