package app.reader2;

import kotlinx.coroutines.CoroutineScope;

/** A screen's lifecycle coroutine scope as Identity.wrap gives it. */
public interface ReaderSession extends CoroutineScope {
}
