package view.anim

import android.animation.ValueAnimator
import widget.AnimatedView

/**
 * Moves [view] while an animator runs. Modes 0 and 1 let the view compute its x or y
 * from the animated value, modes 2 and 3 apply the value directly, any other mode is
 * handed to the view.
 */
class ViewAnimatorListener(
    val view: AnimatedView,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Modes 0 to 3 cast animatedValue to Float, so their animator must produce Float values or
        // the update throws.
        when (mode) {
            0 -> view.x = view.computeX(animation.animatedValue as Float)
            1 -> view.y = view.computeY(animation.animatedValue as Float)
            2 -> view.x = (animation.animatedValue as Float)
            3 -> view.y = (animation.animatedValue as Float)
            else -> AnimatedView.applyAnimatorUpdate(view, animation)
        }
    }
}
