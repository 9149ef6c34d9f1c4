/*
 * Span lookup in which every position takes exactly one span. Built with no arguments, it places
 * position i at column i mod spanCount. Built from an adapter, it selects mode 0, which leaves
 * column placement to GridLayoutManager's default.
 */
package app.recycler.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ModuloSeekCallback extends GridLayoutManager.SpanSizeLookup {
    // 1 wraps positions by modulo, any other value falls back to the base behaviour
    public final int mode;

    public ModuloSeekCallback() {
        this.mode = 1;
    }

    private final void applyStep(int i) {
    }

    @Override
    public int getSpanIndex(int i, int i2) {
        switch (this.mode) {
            case 1:
                // Example: position 7 in a 3-span grid gives 7 % 3 = 1, the second column.
                return i % i2;
            default:
                return super.getSpanIndex(i, i2);
        }
    }

    private final void applyShift(int i) {
    }

    @Override
    public final int getSpanSize(int i) {
        switch (this.mode) {
        }
        return 1;
    }

    /**
     * The adapter is not stored; passing one only selects mode 0.
     */
    public ModuloSeekCallback(BaseDiffAdapter adapter) {
        this.mode = 0;
    }
}
