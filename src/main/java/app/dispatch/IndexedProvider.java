/*
 * Task whose getValue fetches the repository's component again on each call and returns one of its
 * three dependencies.
 */
package app.dispatch;

// Supplies one of the repository component's dependencies, chosen by slot.
public final class IndexedProvider extends Kotlin.BaseLambda implements Dispatcher.DispatchTask {
    public final int slot;

    public final SuspendingRepository repository;

    public IndexedProvider(SuspendingRepository repository, int slot) {
        super(0);
        this.slot = slot;
        this.repository = repository;
    }

    @Override
    public final Object getValue() {
        switch (this.slot) {
            case 0:
                return this.repository.getComponent().firstDependency();
            case 1:
                return this.repository.getComponent().secondDependency();
            // Slots 0 and 1 pick the first two; every other value, negatives included, falls
            // through to the third.
            default:
                return this.repository.getComponent().thirdDependency();
        }

    }
}
