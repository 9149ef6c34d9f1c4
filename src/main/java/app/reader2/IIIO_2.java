package app.reader2;

import androidx.lifecycle.Observer;

/** androidx's Observer under the name these lines implement; onChanged is IIllIol. */
public interface IIIO_2 extends Observer<Object> {
    void IIllIol(Object value);

    @Override
    default void onChanged(Object value) {
        IIllIol(value);
    }
}
