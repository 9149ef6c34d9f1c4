package app.reader2;

import androidx.lifecycle.Observer;

/** LiveData's Observer; LiveData calls onChanged, which hands the value to accept. */
public interface Consumer2 extends Observer {
    void accept(Object value);

    @Override
    default void onChanged(Object value) { accept(value); }
}
