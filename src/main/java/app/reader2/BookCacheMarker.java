package app.reader2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the Lifecycle.Event value be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BookCacheMarker {
    androidx.lifecycle.Lifecycle.Event value();
}
