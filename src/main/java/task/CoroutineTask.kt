package task

/** The app's background job (app.delay.CoroutineTask) under the name the chapter fetcher imports. */
typealias CoroutineTask<T> = app.delay.CoroutineTask<T>
