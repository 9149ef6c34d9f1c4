/*
 * Same slot dispatch as IndexedProvider, but over the ReaderHostContext's component, which is
 * looked up again on every getValue call.
 */
package app.dispatch;

// Supplies one of the host context component's dependencies, chosen by slot.
public final class IndexedSupplier extends Kotlin.BaseLambda implements Dispatcher.DispatchTask {
    public final int slot;

    public final ReaderHostContext ctx;

    public IndexedSupplier(ReaderHostContext ctx, int slot) {
        super(0);
        this.slot = slot;
        this.ctx = ctx;
    }

    @Override
    public final Object getValue() {
        switch (this.slot) {
            case 0:
                return this.ctx.getComponent().firstDependency();
            case 1:
                return this.ctx.getComponent().secondDependency();
            // Slots other than 0 and 1, negatives included, return the third dependency.
            default:
                return this.ctx.getComponent().thirdDependency();
        }

    }
}
