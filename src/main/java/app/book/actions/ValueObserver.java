package app.book.actions;

import androidx.lifecycle.Observer;

/** androidx's LiveData Observer; IIllIol is its onChanged. */
public interface ValueObserver extends Observer<Object> {
    void IIllIol(Object value);

    @Override
    default void onChanged(Object value) {
        IIllIol(value);
    }
}
