/*
 * Implementers override only the overloads that take this package's owner type. The androidx
 * overloads below convert the owner with LifecycleOwner.of and call them, and every package-typed
 * default is empty, so a callback left alone does nothing.
 */
package app.reader2;

/**
 * androidx's DefaultLifecycleObserver whose callbacks take the owner under this package's name;
 * each androidx callback forwards to the one of the same name here.
 */
public interface LifecycleObserver extends androidx.lifecycle.DefaultLifecycleObserver {
    /**
     * Empty by default, so without an override the forwarded call has no effect.
     */
    default void onCreate(LifecycleOwner owner) { }

    default void onStart(LifecycleOwner owner) { }

    default void onResume(LifecycleOwner owner) { }

    default void onPause(LifecycleOwner owner) { }

    default void onStop(LifecycleOwner owner) { }

    default void onDestroy(LifecycleOwner owner) { }

    /**
     * Overriding this androidx overload instead of the package-typed one would stop the forwarding
     * for that callback.
     */
    @Override
    default void onCreate(androidx.lifecycle.LifecycleOwner owner) { onCreate(LifecycleOwner.of(owner)); }

    @Override
    default void onStart(androidx.lifecycle.LifecycleOwner owner) { onStart(LifecycleOwner.of(owner)); }

    @Override
    default void onResume(androidx.lifecycle.LifecycleOwner owner) { onResume(LifecycleOwner.of(owner)); }

    @Override
    default void onPause(androidx.lifecycle.LifecycleOwner owner) { onPause(LifecycleOwner.of(owner)); }

    @Override
    default void onStop(androidx.lifecycle.LifecycleOwner owner) { onStop(LifecycleOwner.of(owner)); }

    @Override
    default void onDestroy(androidx.lifecycle.LifecycleOwner owner) { onDestroy(LifecycleOwner.of(owner)); }
}
