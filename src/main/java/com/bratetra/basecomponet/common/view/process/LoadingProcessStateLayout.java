/*
 * Shows a loading, empty or error state inside a scrollable container whose children come from the
 * layout XML. Styled attributes name which child views act as title, subtitle, image and retry
 * button. The constructor only records those ids, and onFinishInflate resolves them once the
 * children exist. Callers then push content through updateData and get retry taps through a
 * listener that may be set at any time.
 */
package com.bratetra.basecomponet.common.view.process;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bratetra.basecomponet.R;

public class LoadingProcessStateLayout extends NestedScrollView {
    /**
     * Child view ids read from attributes; 0 means the attribute was absent, and that view is
     * never looked up.
     */
    private int ridLoadingStateText,
            ridLoadingStateSubtitleText,
            ridLoadingStateImage,
            ridLoadingStateRetry;

    private TextView loadingStateText, loadingStateSubtitleText;
    private ImageView loadingStateImage;
    private View loadingStateRetry;

    private OnClickListener onRetryClickListener;

    public LoadingProcessStateLayout(Context context) {
        this(context, null);
    }

    public LoadingProcessStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LoadingProcessStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read here because the children are not inflated yet, so only the ids are
        // kept until onFinishInflate.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingProcessStateLayout);
        ridLoadingStateText = typedArray.getResourceId(R.styleable.LoadingProcessStateLayout_loadingStateText, 0);
        ridLoadingStateSubtitleText = typedArray.getResourceId(R.styleable.LoadingProcessStateLayout_loadingStateSubtitleText, 0);
        ridLoadingStateImage = typedArray.getResourceId(R.styleable.LoadingProcessStateLayout_loadingStateImage, 0);
        ridLoadingStateRetry = typedArray.getResourceId(R.styleable.LoadingProcessStateLayout_loadingStateRetry, 0);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup runs only for a positive id, so a missing attribute leaves its view
        // reference null and every later update skips that view.
        if (ridLoadingStateText > 0)
            loadingStateText = findViewById(ridLoadingStateText);
        if (ridLoadingStateSubtitleText > 0)
            loadingStateSubtitleText = findViewById(ridLoadingStateSubtitleText);
        if (ridLoadingStateImage > 0)
            loadingStateImage = findViewById(ridLoadingStateImage);
        if (ridLoadingStateRetry > 0) {
            loadingStateRetry = findViewById(ridLoadingStateRetry);
            // The internal handler reads onRetryClickListener at click time, so setting or
            // replacing the listener later needs no re-registration.
            loadingStateRetry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRetryClickListener != null)
                        onRetryClickListener.onClick(v);
                }
            });
        }
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    /**
     * Sets the title even when text is null, while a null drawable keeps the current image instead
     * of clearing it; the subtitle is left as it was.
     */
    public void updateData(String text, Drawable drawable) {
        if (loadingStateText != null)
            loadingStateText.setText(text);
        if (loadingStateImage != null) {
            if (drawable != null) {
                loadingStateImage.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Same as the two-argument form, but also sets the subtitle when a subtitle view was
     * configured.
     */
    public void updateData(String text, String subText, Drawable drawable) {
        if (loadingStateText != null) {
            loadingStateText.setText(text);
        }
        if (loadingStateSubtitleText != null) {
            loadingStateSubtitleText.setText(subText);
        }
        if (loadingStateImage != null) {
            if (drawable != null) {
                loadingStateImage.setImageDrawable(drawable);
            }
        }
    }
}
