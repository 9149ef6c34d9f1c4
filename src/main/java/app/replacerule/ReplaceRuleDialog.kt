package app.replacerule

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ext.setLayout
import coroutine.ApplicationOwner

/** The replace rule group dialog; its tasks run in its view model. */
open class ReplaceRuleDialog : DialogFragment() {
    val viewModelLazy: Lazy<ApplicationOwner> = lazy { ViewModelProvider(this)[GroupManageViewModel::class.java] }

    override fun onStart() {
        super.onStart()
        setLayout(0.8f)
    }
}
