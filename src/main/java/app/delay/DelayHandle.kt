package app.delay

/** The app's background job under the name the list adapter holds its pending diff by. */
typealias DelayHandle = CoroutineTask<*>
