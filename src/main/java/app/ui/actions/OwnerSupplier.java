package app.ui.actions;

import kotlin.jvm.functions.Function0;

/** Kind 20: the owner that the wrapped producer gives, for a lazy view-model owner. */
public final class OwnerSupplier implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public OwnerSupplier(Function0 ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}
