package widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that an animator moves or redraws: the x and y follow the animated value, other updates are handed to the view.
 */
public class AnimatedView extends View {

    /**
     * Set before a posted redraw, so the draw it triggers knows it was asked for.
     */
    public boolean drawPending;

    /**
     * The last value handed over by an animator of another kind than x or y.
     */
    public Object animatedValue;

    public AnimatedView(Context context) {
        super(context);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The x that centres the view on the animated value.
     */
    public float computeX(float value) {
        return value - getWidth() / 2f;
    }

    /**
     * The y that centres the view on the animated value.
     */
    public float computeY(float value) {
        return value - getHeight() / 2f;
    }

    /**
     * Takes the animator's current value and redraws the view with it.
     */
    public static void applyAnimatorUpdate(AnimatedView view, ValueAnimator animation) {
        view.animatedValue = animation.getAnimatedValue();
        view.drawPending = true;
        view.postInvalidate();
    }
}
