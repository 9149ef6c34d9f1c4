package app.bookmark

import androidx.fragment.app.DialogFragment
import uv.pn.tn.data.entities.Bookmark

/** The dialog of one bookmark at [position] of the bookmark list. */
class ReplaceRuleFragmentHost(val bookmark: Bookmark, val position: Int) : DialogFragment() {

    /** Closes the dialog once its bookmark work is done; [allowStateLoss] closes it even after the state was saved. */
    fun finish(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
