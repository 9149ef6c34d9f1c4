package dispatch;

import kotlin.jvm.functions.Function1;

/**
 * Builds the binding of the view of the fragment it is given. The view-binding delegate calls it
 * as a Function1, so invoke hands over to createBinding.
 */
public interface Action extends Function1<Object, Object> {
    Object createBinding(Object context);

    @Override
    default Object invoke(Object context) {
        return createBinding(context);
    }
}
