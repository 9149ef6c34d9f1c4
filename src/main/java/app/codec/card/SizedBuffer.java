package app.codec.card;

/** The owner of a radius animation: it takes each animated value with the scale the animation was started with. */
public interface SizedBuffer {
    void applyAnimatedValue(float value, float scale);
}
