package uv.pn.tn.model

import app.fetch.CoverRuleStore
import app.prefs.Preferences
import com.google.gson.Gson
import sb.tr.ii.AnalyzeRule
import sb.tr.ii.AnalyzeUrl
import uv.pn.tn.data.entities.Book

/**
 * Finds a cover for a book that has none: the cover rule (kept as JSON under the "coverRule"
 * preference) names a search URL, filled with the book's name as {{key}}, and the rule that
 * picks the cover's URL out of the answer.
 */
object BookCover {

    class CoverRule(
        var enable: Boolean = true,
        var searchUrl: String = "",
        var coverRule: String = ""
    )

    fun getCoverRule(): CoverRule? {
        val json = Preferences.getString("coverRule", null) ?: return null
        return Gson().fromJson(json, CoverRuleStore().type)
    }

    fun saveCoverRule(rule: CoverRule) {
        Preferences.putString("coverRule", Gson().toJson(rule))
    }

    fun delCoverRule() {
        Preferences.remove("coverRule")
    }

    /** The cover URL the rule finds for [book], or null when there is no rule or it finds none. */
    suspend fun searchCover(book: Book): String? {
        val rule = getCoverRule() ?: return null
        if (!rule.enable || rule.searchUrl.isBlank() || rule.coverRule.isBlank()) return null
        val analyzeUrl = AnalyzeUrl(rule.searchUrl, book.name)
        val body = analyzeUrl.getStrResponseAwait().body
        return AnalyzeRule().setContent(body, analyzeUrl.url).getString(rule.coverRule, isUrl = true)
            .ifBlank { null }
    }
}
