package app.board

import android.widget.RadioGroup
import app.flag.SearchScopeFragment

/** The search scope dialog's group/source choice (kind 2): a change shows the groups or searches the sources. */
class RadioCheckListener(val owner: Any, val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        (owner as SearchScopeFragment).searchBooks()
    }
}
