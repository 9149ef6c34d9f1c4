package app.chapter;

import app.core.unit;
import app.functions.Action1;

import uv.pn.tn.data.entities.SearchBook;

/** Kind 0: a book picked in the change-source list goes to the dialog, which moves the book to its source. */
public final class ReplaceRuleFragmentHost implements Action1 {
    public final Object owner;
    public final int kind;

    public ReplaceRuleFragmentHost(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        ((BookController) owner).changeTo((SearchBook) obj);
        return unit.value;
    }
}
