package app.manage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coroutine.ApplicationOwner

/** A list of named entries; the task of an entry runs in the screen's view model. */
open class EntryListScreen : Fragment() {
    val viewModelLazy: Lazy<ApplicationOwner> = lazy { ViewModelProvider(this)[ApplicationOwner::class.java] }
}
