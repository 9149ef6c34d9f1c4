/*
 * Forwards lifecycle start and stop to the screen presenter, so the presenter runs only between
 * them, and unregisters itself from the owner's lifecycle once destroyed.
 */
package app.coroutines;

import app.screen.ScreenPresenter;
import app.reader2.LifecycleObserver;
import app.reader2.LifecycleOwner;

public final class ScreenLifecycleObserver implements LifecycleObserver {

    public final ScreenPresenter presenter;

    public ScreenLifecycleObserver(
            ScreenPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.presenter.start();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.presenter.stop();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Detaching here stops further callbacks to this observer.
        owner.getLifecycle().removeObserver(this);
    }
}
