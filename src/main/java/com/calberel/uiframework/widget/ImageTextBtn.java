/*
 * Reads an image resource and a label from XML attributes, then inflates a fixed layout into this
 * LinearLayout and fills its image and text views with them. Both shorter constructors chain into
 * the three-argument one, so attributes are always read before init runs.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.uiframework.R;

public class ImageTextBtn extends LinearLayout {

    private int imageSrc;
    private String text;

    public ImageTextBtn(Context context) {
        this(context, null);
    }

    public ImageTextBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextBtn);

        // Falls back to icon_digg when the attribute is absent, which is also the case when the
        // one-argument constructor passes null attrs.
        imageSrc = typedArray.getResourceId(R.styleable.ImageTextBtn_imageSrc, R.mipmap.icon_digg);
        text = typedArray.getString(R.styleable.ImageTextBtn_text);
        typedArray.recycle();

        init();
    }

    private void init() {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the freshly inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.image_text, this, true);
        ImageView image = view.findViewById(R.id.image);
        image.setImageResource(imageSrc);

        TextView textTv= view.findViewById(R.id.text);
        textTv.setText(text);
    }
}
