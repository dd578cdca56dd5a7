/*
 * Binds TypeListBean items into hftype_item chips for a BaseQuickAdapter list, each showing a name
 * followed by a count. VerticalCenterSpan draws the count part at 10 sp, centered vertically on
 * the line. A checked item shows white text on a green background; an unchecked item shows gray
 * text on a gray background.
 */
package com.jalvino.thailandtong.view.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.model.bean.response.TypeListBean;
import com.ralrizo.ralrizo.R;

public class TypeAdapter extends BaseQuickAdapter<TypeListBean, BaseViewHolder> {
    Context context;

    public TypeAdapter(Context context) {
        super(R.layout.hftype_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TypeListBean item) {
        TextView tv_type = (TextView) helper.getView(R.id.tv_type);
        // A missing name falls back to the type and a missing count to num. Both are written back
        // into the bean, so later binds skip this step.
        if (item.getName() == null) {
            item.setName(item.getType());
        }
        if (item.getCount() == null) {
            item.setCount(item.getNum());
        }
        // Two spaces separate the name and the count. For example, name "Food" and count "12" give
        // "Food  12", and the span from index 4 to 8 covers "  12".
        String startry = item.getName() + "  " + item.getCount();
        SpannableString spanableInfo = new SpannableString(startry);
        int sp = DisplayUtil.sp2px(context, 10);
        // Span type 1 draws its text white and type 2 draws it gray.
        if (item.isIscheck()) {
            spanableInfo.setSpan(new VerticalCenterSpan(1, sp), item.getName().length(), startry.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_type.setText(spanableInfo);
            tv_type.setTextColor(context.getResources().getColor(R.color.white));
            tv_type.setBackground(context.getResources().getDrawable(R.drawable.green_2point4_shape));
        } else {
            spanableInfo.setSpan(new VerticalCenterSpan(2, sp), item.getName().length(), startry.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_type.setText(spanableInfo);
            tv_type.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_color_4f));
            tv_type.setBackground(context.getResources().getDrawable(R.drawable.gray_2point4_shape));
        }
    }


    /**
     * 自定义VerticalCenterSpan类继承ReplacementSpan，实现draw方法
     */
    public class VerticalCenterSpan extends ReplacementSpan {
        private float fontSizePx;
        private int type;

        /**
         * A type of 1 selects white text and any other value gray; fontSizePx is the text size in
         * pixels.
         */
        public VerticalCenterSpan(int type, float fontSizePx) {
            this.type = type;
            this.fontSizePx = fontSizePx;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            CharSequence subSequence = text.subSequence(start, end);
            Paint customTextPaint = getCustomTextPaint(paint);

            // Measured with the smaller paint so the reserved width matches what draw paints; fm
            // is left unchanged.
            int w = (int) customTextPaint.measureText(subSequence.toString());
            return w;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom, Paint paint) {
            CharSequence subSequence = text.subSequence(start, end);
            Paint customTextPaint = getCustomTextPaint(paint);
            // Moves the baseline so the text's middle, y + (ascent + descent) / 2, meets the
            // line's middle, (top + bottom) / 2, in integer math. For example, top 0, bottom 40, y
            // 30, ascent -10 and descent 3 give 53 / 2 = 26, minus 20 is 6, so the text draws on
            // baseline 24.
            Paint.FontMetricsInt fontMetricsInt = customTextPaint.getFontMetricsInt();

            //canvas.drawText的y参数是文字的baseline，这里把文字在行内垂直居中
            canvas.drawText(subSequence.toString(), x, y - ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - (bottom + top) / 2), customTextPaint);
        }

        /**
         * 改变文字大小和颜色
         *
         * @param paint
         * @return
         */
        private TextPaint getCustomTextPaint(Paint paint) {
            // Copies the line's paint so the size and color changes don't touch the TextView's own
            // paint.
            TextPaint textPaint = new TextPaint(paint);
            textPaint.setTextSize(fontSizePx);
            if (type == 1) {
                //设置文字颜色。
                textPaint.setColor(Color.parseColor("#FFFFFF"));
            } else {
                textPaint.setColor(Color.parseColor("#959595"));
            }

            return textPaint;
        }
    }
}
