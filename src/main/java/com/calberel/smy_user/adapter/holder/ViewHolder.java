/*
 * Builds or reuses a per-row holder for list adapters. get inflates a new row when convertView is
 * null and stores the holder as the row's tag; otherwise it reads that tag back. getView caches
 * child lookups by id, and the setters build on it and return this, so several fields can be
 * filled in one chained expression.
 */
package com.calberel.smy_user.adapter.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * CommonAdapter 的行缓存：行视图复用时跟着 tag 复用，子视图按 id 只查找一次。
 */
public class ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false, so the parent only supplies layout params and the row is not
        // added to it here.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // The cast assumes every recycled row came from this class; a view whose tag is some other
        // object makes it throw.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A null from findViewById is also stored, but get returns null for it again, so a missing
        // id is looked up on every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The caller's assignment decides T, so an id that points at the wrong widget type fails
        // as a ClassCastException in the caller, for example in setTextView.
        return (T) view;
    }

    public ViewHolder setTextView(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageView(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }
}
