package app.reader2

/** androidx's lifecycle states under the name the controller jobs import. */
typealias ResultState = androidx.lifecycle.Lifecycle.State
