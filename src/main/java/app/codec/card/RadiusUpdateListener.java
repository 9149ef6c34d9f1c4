package app.codec.card;

import android.animation.ValueAnimator;

/** Forwards each animated value, together with a fixed scale, to its owner. */
public final class RadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {


  public final SizedBuffer owner;
  public final float scale;

  public RadiusUpdateListener(SizedBuffer owner, float scale) {
    this.owner = owner;
    this.scale = scale;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values, or this cast throws ClassCastException.
    float alpha = (float) animation.getAnimatedValue();

    owner.applyAnimatedValue(alpha, scale);
  }
}
