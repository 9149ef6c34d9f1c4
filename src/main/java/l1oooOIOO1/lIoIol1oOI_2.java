package l1oooOIOO1;

import androidx.media3.common.util.ListenerSet;

/** media3's ListenerSet.Event; IIllIol is its invoke. */
public interface lIoIol1oOI_2 extends ListenerSet.Event<Object> {
    void IIllIol(Object listener);

    @Override
    default void invoke(Object listener) {
        IIllIol(listener);
    }
}
