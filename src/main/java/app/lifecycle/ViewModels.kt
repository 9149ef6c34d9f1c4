package app.lifecycle

/** androidx lifecycle's view model types, under the names the view model lookup uses. */
typealias ViewModel = androidx.lifecycle.ViewModel
typealias Store = androidx.lifecycle.ViewModelStore
typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
typealias TypedFactory = androidx.lifecycle.ViewModelProvider.OnRequeryFactory

fun <T : ViewModel> ViewModelFactory.createFor(modelClass: Class<T>, extras: app.extras.Extras): T = create(modelClass, extras)
