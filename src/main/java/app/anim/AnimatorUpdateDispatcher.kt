/*
 * Relays each animator frame into an AnimatedView, storing the frame's value as progress or
 * secondary progress by mode and then posting a redraw; the animator must yield Float values,
 * since a non-Float value fails the cast.
 */
package app.anim

import android.animation.ValueAnimator
import view.AnimatedView
import math.interpolate

// Mode 0 and 2 drive the progress between the start/middle and middle/end values; other modes drive the secondary progress.
class AnimatorUpdateDispatcher(
    val view: AnimatedView,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val v = view
        when (mode) {
            // The fraction passed is 1f - progress, so progress 0.25 sends 0.75 to interpolate
            // with the start and middle values.
            0 -> {v.progress = animation.animatedValue as Float; v.interpolatedValue = interpolate(1f - v.progress, v.startValue, v.middleValue); v.postInvalidate()}
            // This branch leaves interpolatedValue at whatever a progress mode last set.
            1 -> {v.secondaryProgress = animation.animatedValue as Float; v.postInvalidate()}
            2 -> {v.progress = animation.animatedValue as Float; v.interpolatedValue = interpolate(v.progress, v.middleValue, v.endValue); v.postInvalidate()}
            else -> {v.secondaryProgress = animation.animatedValue as Float; v.postInvalidate()}
        }
    }
}
