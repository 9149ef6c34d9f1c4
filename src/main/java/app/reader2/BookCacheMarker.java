/*
 * Runtime-retained annotation holding one BookStore value, so reflection can read it while
 * running.
 */
package app.reader2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BookCacheMarker {
    BookStore value();
}
