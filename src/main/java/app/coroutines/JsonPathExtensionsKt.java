/*
 * Provides typed read helpers over an already parsed Jayway JsonPath DocumentContext, plus a
 * shared, lazily built ParseContext. Each reader evaluates a path and asks the library to map the
 * match to one Java type.
 */
package app.coroutines;

import app.reader.model.ValueFactory;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.ParseContext;
import com.jayway.jsonpath.Predicate;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class JsonPathExtensionsKt {
    public static final Lazy parseContextLazy = LazyKt.lazy(new ValueFactory(19));

    public static final Long readLong(DocumentContext context, String path) {
        // An empty predicate array means the path is read without any filters.
        Predicate[] predicates = new Predicate[0];
        // Passing the primitive class still yields a boxed Long, because the generic return type
        // is an object type.
        return context.read(path, long.class, predicates);
    }

    public static final Integer readInt(DocumentContext context, String path) {
        Predicate[] predicates = new Predicate[0];
        return context.read(path, int.class, predicates);
    }

    public static final Boolean readBoolean(DocumentContext context, String path) {
        Predicate[] predicates = new Predicate[0];
        return context.read(path, boolean.class, predicates);
    }

    public static final String readString(DocumentContext context, String path) {
        return context.read(path, String.class);
    }

    public static final ParseContext parseContext() {
        // The context is built on first access and shared afterwards.
        return (ParseContext) parseContextLazy.getValue();
    }
}
