/*
 * Either resets a ProgressHolder or pushes an Integer into its binding's progress bar, depending
 * on the index given at construction. Index 0 calls model.reset() and uses the input only for
 * unboxing; any other index passes the value to bar.setProgress. Both paths return
 * UnitValue.INSTANCE.
 */
package app.board;

import app.core.UnitValue;
import app.functions.Action;
import app.reflect.PropertyRef;

public final class ProgressBinder implements Action {

    public final int index;
    public final ProgressHolder model;

    public ProgressBinder(ProgressHolder model, int i) {
        this.index   = i;
        this.model = model;
    }

    @Override
    public final Object apply(Object o) {
        Integer input = (Integer) o;
        switch (this.index) {
            case 0:
                // Unboxing here still throws NullPointerException on null input even though the
                // value is not otherwise used.
                input.intValue();
                PropertyRef[] cellOfView = ProgressHolder.delegatedProperties;
                UnitValue unitValue = UnitValue.INSTANCE;
                this.model.reset();
                return unitValue;
            default:
                UnitValue unitValue2 = UnitValue.INSTANCE;
                int value = input;
                PropertyRef[] viewOfCell = ProgressHolder.delegatedProperties;
                this.model.getBinding().bar.setProgress(value);
                return unitValue2;
        }
    }
}
