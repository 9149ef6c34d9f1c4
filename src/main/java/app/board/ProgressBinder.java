package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Index 0 resets the model; any other index sets the progress bar.
 */
public final class ProgressBinder implements Function1<Object, Object> {

    public final int index;
    public final ProgressHolder model;

    public ProgressBinder(ProgressHolder model, int i) {
        this.index   = i;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o) {
        Integer input = (Integer) o;
        switch (this.index) {
            case 0:
                // Unboxes only to fail fast on null; the value itself is unused here.
                input.intValue();
                KProperty[] cellOfView = ProgressHolder.delegatedProperties;
                Unit unitValue = Unit.INSTANCE;
                this.model.reset();
                return unitValue;
            default:
                Unit unitValue2 = Unit.INSTANCE;
                int value = input;
                KProperty[] viewOfCell = ProgressHolder.delegatedProperties;
                // The raw input becomes the bar's progress.
                this.model.getBinding().bar.setProgress(value);
                return unitValue2;
        }
    }
}
