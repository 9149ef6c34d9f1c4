/*
 * Contract for a startup component: create returns its value, and dependencies lists the
 * components that must run first.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
