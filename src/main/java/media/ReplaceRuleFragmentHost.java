package media;

import androidx.media3.common.util.ListenerSet;

/** media3's ListenerSet.Event; accept is its invoke. */
public interface ReplaceRuleFragmentHost extends ListenerSet.Event {
    void accept(Object listener);

    @Override
    default void invoke(Object listener) { accept(listener); }
}
