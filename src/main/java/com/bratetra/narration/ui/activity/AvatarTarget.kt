/*
 * Glide delivers the loaded avatar bitmap here. Palette picks a swatch from it, and the
 * translucent color is written into the shared Ref for the caller and set as the background of
 * layout_guider.
 */
package com.bratetra.narration.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.palette.graphics.Palette

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bratetra.narration.R

import kotlin.jvm.internal.Ref

/**
 * 讲解员头像加载完成后取它的主色（Palette），存进 color 并用作讲解员栏的底色，让栏和头像协调。
 */
class AvatarTarget(
    private val color: Ref.ObjectRef<Any>,
    private val activity: ListGuideActivity
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Once the activity is finishing, no color is computed and no view is touched.
        if (activity.isFinishing) return
        val palette = Palette.from(resource).generate()
        // 取柔和色，没有时退回主色；再降低不透明度，保证上面的文字看得清。
        val swatch = palette.mutedSwatch ?: palette.dominantSwatch ?: return
        // Keeps the RGB bits and replaces alpha with 0x33 (51 of 255). For example, 0xFF336699
        // becomes 0x33336699.
        val argb = (swatch.rgb and 0x00FFFFFF) or (0x33 shl 24)
        color.element = argb
        activity.findViewById<ConstraintLayout>(R.id.layout_guider)?.setBackgroundColor(argb)
    }

    /**
     * The target holds no bitmap reference, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
