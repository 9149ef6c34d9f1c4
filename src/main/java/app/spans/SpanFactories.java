/*
 * Wraps Markwon's span factory lookup for a node type as a Render that takes the app's config and
 * props.
 */
package app.spans;

import app.props.Buffer;
import app.render.RenderConfig;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.SpanFactory;
import org.commonmark.node.Node;

/** Markwon's spans factory: the span factory of a node type. */
public interface SpanFactories extends MarkwonSpansFactory {
    default Render find(Class<? extends Node> type) {
        SpanFactory factory = get(type);
        // A node type with no registered factory gives null. Otherwise getSpans receives
        // config.configuration.
        return factory == null ? null : (config, props) -> factory.getSpans(config.configuration, props);
    }

    interface Render {
        Object render(RenderConfig config, Buffer props);
    }
}
