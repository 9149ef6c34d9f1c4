package transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;

/** Glide's fade-in of a drawable, at its default 300 ms without cross fade. */
public class FadeImageTransition extends DrawableCrossFadeTransition implements ImageTransition<Drawable> {
    public FadeImageTransition() {
        super(300, false);
    }
}
