/*
 * Shows a slider check built in code: a SeekBar from 0 to 100 sits over a track that has an orange
 * mark at a random target. When the user lets go of the thumb, verify compares the progress with
 * the target. Within TOLERANCE, the dialog closes and reports CODE_SUCCESS. Otherwise it reports
 * CODE_FAILED and shows a retry tip, and newTarget picks a fresh target and resets the thumb. The
 * target value and the mark's position are always set together in newTarget, so they stay in step.
 */
package com.calberel.uiframework.widget.capcha;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

/**
 * 滑动验证：把滑块拖到标记处松手。误差在TOLERANCE以内为成功，回调CODE_SUCCESS并关闭；
 * 否则回调CODE_FAILED，滑块归位并换一个位置重试。
 */
public class DialogCaptcha extends Dialog {

    public static final int CODE_SUCCESS = 100;
    public static final int CODE_FAILED = 101;

    /**
     * The SeekBar's range; target and progress both use this scale.
     */
    private static final int MAX = 100;
    /**
     * The allowed difference in progress units; for example, a target of 50 accepts 47 to 53.
     */
    private static final int TOLERANCE = 3;

    public interface ResultInterface {
        void onResult(int code);
    }

    private final Random random = new Random();
    private ResultInterface resultInterface;
    private SeekBar seekBar;
    private FrameLayout track;
    private View targetMark;
    private TextView tipView;
    /**
     * Target progress for the current attempt, between 20 and 90.
     */
    private int target;

    public DialogCaptcha(Context context) {
        super(context);
    }

    public void setResultInterface(ResultInterface resultInterface) {
        this.resultInterface = resultInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // The result of Utils.dp2px for 16, used both as padding and as the track's top margin.
        int pad = Utils.dp2px(context, 16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        tipView = new TextView(context);
        tipView.setText("请拖动滑块到标记处完成验证");
        tipView.setTextColor(Color.parseColor("#333333"));
        tipView.setGravity(Gravity.CENTER);
        root.addView(tipView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        track = new FrameLayout(context);
        GradientDrawable trackBg = new GradientDrawable();
        trackBg.setColor(Color.parseColor("#EEEEEE"));
        trackBg.setCornerRadius(Utils.dp2px(context, 4));
        track.setBackground(trackBg);
        targetMark = new View(context);
        targetMark.setBackgroundColor(Color.parseColor("#FF8A3D"));
        track.addView(targetMark, new FrameLayout.LayoutParams(Utils.dp2px(context, 6), ViewGroup.LayoutParams.MATCH_PARENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(MAX);
        // The SeekBar is added after the mark, so it draws on top of it.
        track.addView(seekBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
        LinearLayout.LayoutParams trackParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(context, 40));
        trackParams.topMargin = pad;
        root.addView(track, trackParams);

        setContentView(root, new ViewGroup.LayoutParams(Utils.dp2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Checking only when the drag ends lets the user move the thumb freely before the
                // answer is judged.
                verify(seekBar.getProgress());
            }
        });
        newTarget();
    }

    /**
     * 标记落在20%-90%之间，按轨道宽度摆放
     */
    private void newTarget() {
        // nextInt(71) yields 0 to 70, so the target falls between 20 and 90.
        target = 20 + random.nextInt(71);
        seekBar.setProgress(0);
        // Posted so the track has been laid out and has a width; before layout, getWidth returns
        // 0.
        track.post(() -> {
            int usable = track.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
            // Centers the mark on the target. With a usable width of 500 and left padding of 20, a
            // target of 40 gives 20 + 500*40/100 = 220, minus half the mark's width.
            targetMark.setTranslationX(seekBar.getPaddingLeft() + usable * target / (float) MAX - targetMark.getWidth() / 2f);
        });
    }

    private void verify(int progress) {
        if (Math.abs(progress - target) <= TOLERANCE) {
            // Dismissing before the callback means the result is reported with the dialog already
            // closed.
            dismiss();
            if (resultInterface != null) {
                resultInterface.onResult(CODE_SUCCESS);
            }
        } else {
            tipView.setText("验证失败，请重试");
            if (resultInterface != null) {
                resultInterface.onResult(CODE_FAILED);
            }
            // Every failed attempt gets a new target and a reset thumb, so the same spot cannot
            // simply be tried again.
            newTarget();
        }
    }
}
