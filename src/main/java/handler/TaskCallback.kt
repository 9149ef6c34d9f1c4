package handler

/** A job callback with the job's value (app.delay.Callback) under the name the tab listener uses. */
typealias TaskCallback<T> = app.delay.Callback<T>
