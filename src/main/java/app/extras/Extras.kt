package app.extras

/** androidx lifecycle's creation extras. */
typealias Extras = androidx.lifecycle.viewmodel.CreationExtras
typealias MutableExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
