package app.recycler.base;

import seek.SeekCallback;

public final class ModuloSeekCallback extends SeekCallback {
    // 1 wraps positions by modulo, any other value falls back to the base behaviour
    public final int mode;

    /**
     * The no-argument form selects mode 1, so positions wrap. The adapter form selects mode 0.
     */
    public ModuloSeekCallback() {
        this.mode = 1;
    }

    private final void applyStep(int i) {
    }

    @Override
    public int wrapPosition(int i, int i2) {
        // i2 must be non-zero. For example, 7 with 5 gives 2, and a negative i stays negative.
        switch (this.mode) {
            case 1:
                return i % i2;
            default:
                return super.wrapPosition(i, i2);
        }
    }

    private final void applyShift(int i) {
    }

    @Override
    public final void onPosition(int i) {
        switch (this.mode) {
        }
    }

    public ModuloSeekCallback(BaseDiffAdapter adapter) {
        this.mode = 0;
    }
}
