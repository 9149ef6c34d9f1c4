package app.flag

import android.view.View

/** The search scope dialog's bottom bar: 0 cancels, 1 chooses all sources, 2 the checked rows. */
class ScopeClickListener(val fragment: SearchScopeFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {}
            1 -> fragment.actionCallback.onSearchScopeOk("")
            else -> fragment.actionCallback.onSearchScopeOk(fragment.adapter.selectedScope())
        }
        fragment.dismissAllowingStateLoss()
    }
}
