/*
 * Runtime-visible annotation carrying one boolean, true unless set otherwise.
 */
package app.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BooleanDefault {
    boolean value() default true;
}
