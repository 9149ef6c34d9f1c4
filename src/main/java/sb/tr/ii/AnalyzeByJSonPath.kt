/*
 * Reads JSON with Jayway JsonPath and turns the results into text: a missing path gives nothing, a
 * list becomes lines or list items, and any other value becomes its string form. For rules with
 * inner {$.} parts, getString and getStringList go through the rule analyzer with a mapper over
 * this object. The companion's static helpers let Java callers resolve a rule to one string, and
 * resolveRuleList joins the list with commas.
 */
package sb.tr.ii

import app.analyze.JsonPathMapper
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.ReadContext

/**
 * JSONPath rules. A rule may hold inner rules, as in "{$.id}.html"; they are resolved through
 * [JsonPathMapper] and the text around them stays.
 */
class AnalyzeByJSonPath(json: Any) {

    companion object {
        @JvmStatic
        fun resolveRule(path: AnalyzeByJSonPath, rule: String): String = path.getString(rule)

        @JvmStatic
        fun resolveRuleList(path: AnalyzeByJSonPath, rule: String): String = path.getStringList(rule).joinToString(",")
    }

    /**
     * A String goes to the overload that parses text, and anything else is taken as an already
     * parsed JSON structure.
     */
    private val ctx: ReadContext = if (json is String) JsonPath.parse(json) else JsonPath.parse(json)

    /**
     * Only a missing path becomes null, and any other JsonPath error still propagates.
     */
    private fun read(rule: String): Any? = try {
        ctx.read<Any?>(rule)
    } catch (e: com.jayway.jsonpath.PathNotFoundException) {
        null
    }

    private fun hasInner(rule: String) = rule.contains("{$.")

    fun getString(rule: String): String {
        if (hasInner(rule)) {
            val mapper = JsonPathMapper(this, 0)
            return RuleAnalyzer.innerRule(rule, "{$.", "}", 1) { mapper.apply(it) }
        }
        return when (val value = read(rule)) {
            null -> ""
            is List<*> -> value.joinToString("\n")
            else -> value.toString()
        }
    }

    fun getStringList(rule: String): List<String> {
        if (hasInner(rule)) {
            val mapper = JsonPathMapper(this, 1)
            return listOf(RuleAnalyzer.innerRule(rule, "{$.", "}", 1) { mapper.apply(it) })
        }
        return when (val value = read(rule)) {
            null -> emptyList()
            is List<*> -> value.map { it.toString() }
            else -> listOf(value.toString())
        }
    }

    fun getList(rule: String): List<Any?> = when (val value = read(rule)) {
        null -> emptyList()
        is List<*> -> value
        else -> listOf(value)
    }
}
