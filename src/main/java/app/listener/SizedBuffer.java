package app.listener;

import android.view.View;
import android.widget.EditText;

import app.ui.binding.MultiViewBinding;

/**
 * Kind 4: when a recycled source edit row comes back on screen, its text field gets its cursor and
 * focusability back, which detaching from the window loses.
 */
public final class SizedBuffer implements View.OnAttachStateChangeListener {
    public final MultiViewBinding binding;
    public final int kind;

    public SizedBuffer(MultiViewBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        EditText editText = (EditText) binding.secondView;
        editText.setCursorVisible(false);
        editText.setCursorVisible(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
