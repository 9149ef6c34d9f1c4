package Flows;

import kotlin.coroutines.Continuation;

/** A source that loads its list in a suspend call; a resumed call passes its saved state back. */
public interface ListSource {
    Object load(Object key, Continuation continuation);
}
