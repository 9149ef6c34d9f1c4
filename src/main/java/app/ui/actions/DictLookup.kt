package app.ui.actions

import sb.tr.ii.AnalyzeRule
import sb.tr.ii.AnalyzeUrl
import uv.pn.tn.data.entities.DictRule

/** Looks a word up with a dictionary rule: its URL rule fetched with the word as key, its show rule applied to the page. */
object DictLookup {
    @JvmStatic
    suspend fun search(rule: DictRule, word: String): String {
        val body = AnalyzeUrl(rule.urlRule, word).getStrResponseAwait().body
        val showRule = rule.showRule
        if (showRule.isNullOrBlank()) return body ?: ""
        return AnalyzeRule().setContent(body).getString(showRule)
    }
}
