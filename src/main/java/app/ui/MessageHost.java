package app.ui;

import androidx.lifecycle.LifecycleOwner;

/** A screen that shows messages from coroutines in its lifecycle's scope. */
public interface MessageHost extends LifecycleOwner {
}
