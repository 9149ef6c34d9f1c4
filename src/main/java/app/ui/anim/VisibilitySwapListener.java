/*
 * Animator listener that swaps which of two views is visible. When shown is true it acts as the
 * animation starts; otherwise it acts when the animation ends.
 */
package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilitySwapListener extends AnimatorListenerAdapter {
    public final boolean shown;
    public final View firstView;
    public final View secondView;

    public VisibilitySwapListener(boolean shown, View firstView, View secondView) {
        super();
        this.shown = shown;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // When hiding, the first view stays on screen until the end. Alpha is reset to 1 so the
        // second view appears fully opaque.
        if (!shown) {
            firstView.setVisibility(View.INVISIBLE);
            secondView.setAlpha(1);
            secondView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(final Animator animation) {
        // When showing, the second view starts hidden and transparent.
        if (shown) {
            firstView.setVisibility(View.VISIBLE);
            secondView.setAlpha(0);
            secondView.setVisibility(View.INVISIBLE);
        }
    }
}
