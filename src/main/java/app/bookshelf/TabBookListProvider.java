/*
 * Returns one of the owner BookStore view model's lists when invoked: selector 0 gives the primary
 * list, 1 the secondary list and any other value the default list. The view model is fetched again
 * on each call, so no list is cached here.
 */
package app.bookshelf;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Value provider dispatching on selector value.
 */
public final class TabBookListProvider extends Lambda implements Function0 {
    public final int selector;
    public final BookStore owner;

    public TabBookListProvider(BookStore bookstore, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.selector = i;
        this.owner = bookstore;
    }

    @Override
    public final Object invoke() {
        if (this.selector == 0) {
            return this.owner.getViewModel().getPrimaryList();
        }
        // Selector 1 is tested only after this check, so values such as 2 or -1 return the default
        // list.
        if (this.selector != 1) {
            return this.owner.getViewModel().getDefaultList();
        }
        return this.owner.getViewModel().getSecondaryList();
    }
}
