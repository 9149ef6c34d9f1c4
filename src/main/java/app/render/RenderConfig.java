/*
 * Holds Markwon's configuration and gives its spans factory, which rendering asks for the spans of
 * each node type.
 */
package app.render;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;

/** Markwon's configuration, as the Markdown visitor reads it. */
public class RenderConfig {
    public final MarkwonConfiguration configuration;

    public RenderConfig(MarkwonConfiguration configuration) {
        this.configuration = configuration;
    }

    public MarkwonSpansFactory getSpans() {
        // Reads the factory from the configuration on each call rather than caching it.
        return configuration.spansFactory();
    }
}
