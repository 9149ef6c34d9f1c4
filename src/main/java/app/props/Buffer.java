package app.props;

import io.noties.markwon.RenderProps;

/** Markwon's render properties. */
public interface Buffer extends RenderProps {
}
