package lloIOlIOlOl;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlinx's ContextScope: a scope over a context; Oo1o1o1l11II is that context. */
public final class I1lIoIoll1l_2 implements OI1oIoIIooI1.I1lOl1OOoIlo_2 {
    public final CoroutineContext Oo1o1o1l11II;

    public I1lIoIoll1l_2(CoroutineContext context) {
        this.Oo1o1o1l11II = new Context(context);
    }

    @Override
    public CoroutineContext oIlo1O1olo() {
        return Oo1o1o1l11II;
    }

    /** A context, each call forwarded. */
    public static class Context implements CoroutineContext {
        private final CoroutineContext context;

        public Context(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }
    }
}
