/*
 * Predicate over DocumentRef values that reports whether a document's display name matches the
 * owning SizedBuffer's namePattern; the loader passes it to the tree and folder listings.
 */
package app.fonts;

import app.cells.Cell;
import app.coroutines.DocumentRef;
import kotlin.jvm.functions.Function1;

public final class FontFilter implements Function1 {
    public final int kind;
    public final SizedBuffer owner;

    public FontFilter(SizedBuffer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // Both kinds give the same answer; kind only picks the branch, and any value other than 0
        // falls to the default.
        switch (this.kind) {
            case 0: {
                SizedBuffer owner = this.owner;
                DocumentRef it = (DocumentRef) value;
                Cell[] cells = SizedBuffer.cells;
                return owner.namePattern.matches(it.displayName);
            }
            default: {
                DocumentRef it = (DocumentRef) value;
                return this.owner.namePattern.matches(it.displayName);
            }
        }
    }
}
