package app.video.output;

import com.google.common.base.Function;

/** The update a background state handler applies to its state. */
public interface OutputTransform<T> extends Function<T, T> {
}
