package app.viewbinding

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** A fragment's view binding as a property: [bind] looks the views up in the fragment's view when read. */
fun <F : Fragment, T> F.viewBinding(bind: (F) -> T): ReadOnlyProperty<F, T> =
    ReadOnlyProperty { fragment, _ -> bind(fragment) }
