package app.replacerule

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import coroutine.ApplicationOwner

/** The replace rule group dialog; its tasks run in its view model. */
open class ReplaceRuleDialog : DialogFragment() {
    val viewModelLazy: Lazy<ApplicationOwner> = lazy { ViewModelProvider(this)[GroupManageViewModel::class.java] }
}
