/*
 * Draws a title row with an icon and a text, both taken from styled attributes and applied to an
 * inflated child layout. The attribute-taking constructors read the text and icon first, then
 * inflate and bind, so both values exist before init uses them.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.basecomponet.R;

public class IconTextTitleLayout extends ConstraintLayout {

    TextView tv_title;
    ImageView iv_icon;
    private String text;
    /**
     * Icon resource id, or -1 when the attribute is absent.
     */
    private int mIcon=-1;

    public IconTextTitleLayout(Context context) {
        super(context);
    }

    public IconTextTitleLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public IconTextTitleLayout(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.IconTextTitleLayout);
        text = a.getString(R.styleable.IconTextTitleLayout_text_title);
        mIcon=a.getResourceId(R.styleable.IconTextTitleLayout_icon_title, -1);
        a.recycle();
        init();
    }

    private void init() {
        // Inflates with this view as the parent and attaches the result, so the views found here
        // are children of this layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.title_icon_text, this, true);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(text);
        iv_icon=view.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(mIcon);
    }

    /**
     * Exposes the title view so callers can change its text after inflation.
     */
    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }
}
