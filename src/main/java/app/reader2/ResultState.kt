package app.reader2

/** androidx's Lifecycle.State under the name these lines import. */
typealias ResultState = androidx.lifecycle.Lifecycle.State
