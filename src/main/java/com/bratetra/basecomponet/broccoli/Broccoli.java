/*
 * Shows placeholders over views while their data loads. addPlaceholder registers parameters, and
 * show() saves each view's background plus its text color and compound drawables, or its image
 * drawable. It then blanks that content, sets the placeholder drawable as the background and
 * starts any animation. clearAllPlaceholders restores every saved view in savedStates and forgets
 * all parameters. Both lists are shared between show and restore, so show must come before clear
 * for anything to be restored.
 */
package com.bratetra.basecomponet.broccoli;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据加载前的占位：show() 把每个 view 的背景换成占位 drawable，并隐藏文字和图片；
 * clearAllPlaceholders() 恢复原样并清空占位。
 */
public class Broccoli {

    /**
     * contains uses PlaceholderParameter's inherited equals, which is identity, so the same
     * instance is added only once. Two parameters for the same view are both kept.
     */
    private final List<PlaceholderParameter> parameters = new ArrayList<>();
    /**
     * One snapshot per view currently showing a placeholder. It is emptied only by restoreAll.
     */
    private final List<Saved> savedStates = new ArrayList<>();

    private static class Saved {
        View view;
        Drawable background;
        int textColor;
        Drawable[] compoundDrawables;
        Drawable imageDrawable;
    }

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.getView() != null && !parameters.contains(parameter)) {
            parameters.add(parameter);
        }
        return this;
    }

    public Broccoli addPlaceholders(PlaceholderParameter... parameters) {
        if (parameters != null) {
            for (PlaceholderParameter parameter : parameters) {
                addPlaceholder(parameter);
            }
        }
        return this;
    }

    public void show() {
        for (PlaceholderParameter parameter : parameters) {
            View view = parameter.getView();
            // A view already saved is skipped. A second show() therefore cannot record the
            // placeholder background as the view's original state. This also means only the first
            // parameter for a view takes effect.
            if (findSaved(view) != null) {
                continue;
            }
            Saved saved = new Saved();
            saved.view = view;
            saved.background = view.getBackground();
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                saved.textColor = textView.getCurrentTextColor();
                saved.compoundDrawables = textView.getCompoundDrawables();
                // Transparent text keeps the text in place, so the view keeps its measured size
                // while the content is hidden.
                textView.setTextColor(Color.TRANSPARENT);
                textView.setCompoundDrawables(null, null, null, null);
            } else if (view instanceof ImageView) {
                saved.imageDrawable = ((ImageView) view).getDrawable();
                ((ImageView) view).setImageDrawable(null);
            }
            savedStates.add(saved);
            // A parameter built without a drawable sets a null background, which removes the
            // view's background.
            view.setBackground(parameter.getDrawable());
            if (parameter.getAnimation() != null) {
                view.startAnimation(parameter.getAnimation());
            }
        }
    }

    /**
     * 恢复所有 view 并移除全部占位。
     */
    public void clearAllPlaceholders() {
        // Restore runs before the parameters are dropped. A later show() then starts again from
        // the views' real state.
        restoreAll();
        parameters.clear();
    }

    /**
     * 同 clearAllPlaceholders。
     */
    public void removeAllPlaceholders() {
        clearAllPlaceholders();
    }

    private void restoreAll() {
        for (Saved saved : savedStates) {
            View view = saved.view;
            // Stops the placeholder animation started in show().
            view.clearAnimation();
            view.setBackground(saved.background);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextColor(saved.textColor);
                Drawable[] d = saved.compoundDrawables;
                // getCompoundDrawables returns a four-element array in left, top, right, bottom
                // order, so the indexes map straight back into setCompoundDrawables.
                textView.setCompoundDrawables(d[0], d[1], d[2], d[3]);
            } else if (view instanceof ImageView && saved.imageDrawable != null) {
                ((ImageView) view).setImageDrawable(saved.imageDrawable);
            }
        }
        // Emptied so the next show() takes fresh snapshots instead of skipping every view.
        savedStates.clear();
    }

    /**
     * Linear scan comparing views by identity. It returns null when the view has no snapshot.
     */
    private Saved findSaved(View view) {
        for (Saved saved : savedStates) {
            if (saved.view == view) {
                return saved;
            }
        }
        return null;
    }
}
