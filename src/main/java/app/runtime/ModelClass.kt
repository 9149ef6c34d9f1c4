package app.runtime

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/** The Kotlin class of a view model. */
typealias ModelClass = KClass<ViewModel>
