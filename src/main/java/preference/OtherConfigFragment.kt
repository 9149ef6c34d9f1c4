/*
 * Inflates the other settings and opens the cover-rule dialog as a child fragment when its row is
 * clicked.
 */
package preference

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.dispatch.CoverRuleConfigFragment
import com.duoduo.books.novel.R

/** The other settings; the cover-rule row opens the cover-rule dialog. */
class OtherConfigFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_config_other, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Every key except cover_rule keeps the default handling; returning true below marks the
        // click as handled.
        if (preference.key != "cover_rule") return super.onPreferenceTreeClick(preference)
        CoverRuleConfigFragment().show(childFragmentManager, "coverRuleConfig")
        return true
    }
}
