package app.lambdas;

import android.content.DialogInterface;

import app.fonts.FontPicker;

/**
 * Kind 5: the system typeface list of the font picker; the tapped index is the picker's choice.
 */
public final class ListenerGroup implements Dispatcher.ContinuationFunction {
    public final Object owner;
    public final int kind;

    public ListenerGroup(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object index) {
        FontPicker picker = (FontPicker) owner;
        picker.systemTypeface = (Integer) index;
        picker.dismissAllowingStateLoss();
        return kotlin.Unit.INSTANCE;
    }
}
