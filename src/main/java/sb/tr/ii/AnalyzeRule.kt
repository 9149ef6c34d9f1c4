/*
 * Holds one page (content, base URL and redirect URL) and answers rule queries on it, so
 * setContent must run first, because every query reads content and the isJSON flag it sets. values
 * backs getString and getStringList: it fills {{js}} templates, splits on || and &&, then feeds
 * each step's output, joined into one string, to the next parser. getElements runs the same steps
 * but passes item lists on. Scripts run through evalJS with this object exposed to them as java.
 */
package sb.tr.ii

import app.analyze.VariableHolder
import oe.px.mm.JsExtensions
import org.jsoup.nodes.Element
import org.mozilla.javascript.Context
import org.mozilla.javascript.NativeArray
import org.mozilla.javascript.NativeJavaObject
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined
import org.seimicrawler.xpath.JXNode
import uv.pn.tn.data.entities.BaseSource
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs a source's rules on a page. A rule is one or more steps, each working on what the step
 * before gave: "@XPath:" or a leading "/" is XPath, "@Json:" or a leading "$." / "$[" JSONPath,
 * "@css:" and the default form Jsoup (see [AnalyzeByJSoup]), a leading ":" a regex whose
 * matches are items, "@js:" or "<js>...</js>" JavaScript with the step's input as `result`.
 * Rules join with "||" (the first that gives something) and "&&" (all of them); a trailing
 * "##regex##replacement" (or "###" for the first match only) rewrites the text, and "{{js}}"
 * and "{$.path}" fill templates.
 */
class AnalyzeRule(
    val ruleData: VariableHolder? = null,
    override val source: BaseSource? = null
) : JsExtensions {

    @JvmField
    var coroutineContext: CoroutineContext = EmptyCoroutineContext

    var content: Any? = null
        private set
    var baseUrl: String? = null
        private set
    var redirectUrl: URL? = null
        private set

    private var isJSON = false

    /**
     * Keeps the previous base URL when none is passed, and returns this so calls can be chained.
     */
    fun setContent(content: Any?, baseUrl: String? = null): AnalyzeRule {
        this.content = content
        if (baseUrl != null) setBaseUrl(baseUrl)
        // Unprefixed rules are treated as JSONPath for text starting with { or [, for any Map, or
        // for a List whose first item is not a String, so an empty list counts too.
        isJSON = when (content) {
            is String -> content.trimStart().let { it.startsWith("{") || it.startsWith("[") }
            is Map<*, *> -> true
            is List<*> -> content.firstOrNull() !is String
            else -> false
        }
        return this
    }

    fun setBaseUrl(baseUrl: String?): AnalyzeRule {
        this.baseUrl = baseUrl
        // A new base URL also replaces the redirect URL, which absoluteUrl resolves against.
        setRedirectUrl(baseUrl)
        return this
    }

    fun setRedirectUrl(url: String?): URL? {
        // A malformed or null URL leaves redirectUrl null rather than throwing.
        redirectUrl = url?.let { runCatching { URL(it) }.getOrNull() }
        return redirectUrl
    }

    private enum class Mode { Default, XPath, Json, Js, Regex }

    private class Step(val mode: Mode, val rule: String, var replace: String? = null, var by: String = "", var first: Boolean = false)

    private fun modeOf(rule: String, content: Any?): Pair<Mode, String> = when {
        rule.startsWith("@XPath:", true) -> Mode.XPath to rule.substring(7)
        rule.startsWith("@Json:", true) -> Mode.Json to rule.substring(6)
        rule.startsWith("@js:", true) -> Mode.Js to rule.substring(4)
        rule.startsWith("/") -> Mode.XPath to rule
        rule.startsWith("$.") || rule.startsWith("$[") -> Mode.Json to rule
        rule.startsWith(":") -> Mode.Regex to rule.substring(1)
        content is JXNode -> Mode.XPath to rule
        isJSON && !rule.startsWith("@css:", true) -> Mode.Json to rule
        else -> Mode.Default to rule
    }

    /** Cuts a rule into its steps: "<js>...</js>" and "@js:" start a script step. */
    private fun steps(rule: String, content: Any?): List<Step> {
        val steps = ArrayList<Step>()
        var rest = rule.trim()
        while (rest.isNotEmpty()) {
            val jsStart = rest.indexOf("<js>")
            val atJs = rest.indexOf("@js:", ignoreCase = true)
            when {
                // Text before a <js> block becomes its own step, and scanning resumes after </js>;
                // without a closing tag the script runs to the end of the rule.
                jsStart >= 0 && (atJs < 0 || jsStart < atJs) -> {
                    if (jsStart > 0) steps.add(step(rest.substring(0, jsStart), content))
                    val end = rest.indexOf("</js>", jsStart).let { if (it < 0) rest.length else it }
                    steps.add(Step(Mode.Js, rest.substring(jsStart + 4, end)))
                    rest = if (end + 5 <= rest.length) rest.substring(end + 5).trim() else ""
                }
                // Only a @js: past the start of the rule splits here; a rule that starts with @js:
                // reaches the else branch, where modeOf strips the prefix.
                atJs > 0 -> {
                    steps.add(step(rest.substring(0, atJs), content))
                    steps.add(Step(Mode.Js, rest.substring(atJs + 4)))
                    rest = ""
                }
                else -> {
                    steps.add(step(rest, content))
                    rest = ""
                }
            }
        }
        return steps
    }

    private fun step(rule: String, content: Any?): Step {
        var body = rule.trim()
        var replace: String? = null
        var by = ""
        var first = false
        val hash = body.indexOf("##")
        // Example: x##\d+##N### gives pattern \d+, replacement N and first-match mode, because the
        // split leaves three parts; x##\d+ on its own deletes every match.
        if (hash >= 0) {
            val parts = body.substring(hash + 2).split("##")
            replace = parts[0]
            if (parts.size > 1) by = parts[1]
            first = parts.size > 2
            body = body.substring(0, hash)
        }
        // A rule that is only a rewrite makes a Default step with an empty rule, which passes the
        // text through to be rewritten.
        val (mode, r) = if (body.isEmpty()) Mode.Default to "" else modeOf(body, content)
        return Step(mode, r, replace, by, first)
    }

    private fun replaceText(text: String, step: Step): String {
        val pattern = step.replace ?: return text
        val regex = Regex(pattern)
        // First-match mode keeps only the first match and rewrites it alone: a12b34 with \d+ and N
        // gives N, and text with no match gives an empty string.
        return if (step.first) regex.find(text)?.let { regex.replaceFirst(it.value, step.by) } ?: ""
        else regex.replace(text, step.by)
    }

    /** Fills "{{js}}" templates in [rule] from the current content. */
    private fun fillTemplates(rule: String): String =
        if (!rule.contains("{{")) rule
        else RuleAnalyzer.innerRule(rule, "{{", "}}", 2) { js -> evalJS(js, content) }

    /** The values [rule] gives on [content]. */
    private fun values(rule: String, content: Any?): List<String> {
        // Null content or a blank rule yields an empty list before any template or script runs.
        if (content == null || rule.isBlank()) return emptyList()
        val r = fillTemplates(rule)
        // A list of strings serves as regex groups and the whole rule as a template: with content
        // [ab, a, b], x$2 becomes xb.
        if (content is List<*> && content.all { it is String }) {
            @Suppress("UNCHECKED_CAST")
            return listOf(AnalyzeByRegex.fill(r, content as List<String>))
        }
        val alts = RuleAnalyzer.splitRule(r, "||")
        // Alternatives run lazily in order, and the first non-empty result wins.
        if (alts.size > 1) return alts.asSequence().map { values(it, content) }.firstOrNull { it.isNotEmpty() } ?: emptyList()
        val all = RuleAnalyzer.splitRule(r, "&&")
        if (all.size > 1) return all.flatMap { values(it, content) }
        var result: Any? = content
        var strings: List<String>? = null
        for (step in steps(r, content)) {
            strings = when (step.mode) {
                // The first step sees the content itself, and later steps see the previous output
                // joined with newlines, so every step after the first gets text, not nodes.
                Mode.Js -> jsStrings(evalJS(step.rule, strings?.joinToString("\n") ?: result))
                Mode.XPath -> AnalyzeByXPath(result!!).getStringList(step.rule)
                Mode.Json -> if (step.rule.isEmpty()) listOf(result.toString()) else AnalyzeByJSonPath(result!!).getStringList(step.rule)
                Mode.Regex -> AnalyzeByRegex.getElements(result.toString(), step.rule.split("&&")).map { it[0] }
                Mode.Default -> if (step.rule.isEmpty()) listOf(textOf(result)) else AnalyzeByJSoup(result!!).getStringList(step.rule)
            }
            if (step.replace != null) strings = strings.map { replaceText(it, step) }
            result = strings.joinToString("\n")
        }
        return strings ?: emptyList()
    }

    private fun textOf(value: Any?): String = when (value) {
        is Element -> value.text()
        is JXNode -> if (value.isElement) value.asElement().text() else value.asString()
        else -> value?.toString() ?: ""
    }

    private fun jsStrings(value: Any?): List<String> = when (value) {
        null -> emptyList()
        is List<*> -> value.mapNotNull { it?.toString() }
        else -> listOf(value.toString())
    }

    /** The text [rule] gives; with [isUrl] it is made absolute against the base URL. */
    @JvmOverloads
    fun getString(rule: String?, isUrl: Boolean = false): String {
        if (rule.isNullOrEmpty()) return ""
        // With JSON content, a rule that holds {$.path} parts and does not start with $ is filled
        // as a text template instead of being run as steps.
        val text = if (isJSON && rule.contains("{$.") && !rule.startsWith("$")) {
            val path = AnalyzeByJSonPath(content!!)
            RuleAnalyzer.innerRule(fillTemplates(rule), "{$.", "}", 1) { AnalyzeByJSonPath.resolveRule(path, it) }
        } else values(rule, content).joinToString("\n")
        return if (isUrl) absoluteUrl(text) else text
    }

    @JvmOverloads
    fun getStringList(rule: String?, isUrl: Boolean = false): List<String>? {
        // Unlike getString, a null or empty rule gives null here rather than an empty value.
        if (rule.isNullOrEmpty()) return null
        val list = values(rule, content)
        return if (isUrl) list.map { absoluteUrl(it) } else list
    }

    /** The items [rule] picks: each can be set as the content for the item's own rules. */
    fun getElements(rule: String): List<Any> {
        val c = content ?: return emptyList()
        val alts = RuleAnalyzer.splitRule(rule, "||")
        if (alts.size > 1) return alts.asSequence().map { getElements(it) }.firstOrNull { it.isNotEmpty() } ?: emptyList()
        val all = RuleAnalyzer.splitRule(rule, "&&")
        if (all.size > 1) return all.flatMap { getElements(it) }
        var result: Any? = c
        var items: List<Any> = emptyList()
        // No templates are filled here, and each step passes its item list on as it is rather than
        // as joined text.
        for (step in steps(rule, c)) {
            items = when (step.mode) {
                // A script's list becomes the items, text starting with [ is split into the
                // elements of its JSON array, and any other non-null value becomes one item.
                Mode.Js -> when (val v = evalJS(step.rule, result)) {
                    null -> emptyList()
                    is List<*> -> v.filterNotNull()
                    is String -> if (v.trimStart().startsWith("[")) AnalyzeByJSonPath(v).getList("$[*]").filterNotNull() else listOf(v)
                    else -> listOf(v)
                }
                Mode.XPath -> AnalyzeByXPath(result!!).getElements(step.rule)
                Mode.Json -> AnalyzeByJSonPath(result!!).getList(step.rule).filterNotNull()
                Mode.Regex -> AnalyzeByRegex.getElements(result.toString(), step.rule.split("&&"))
                Mode.Default -> AnalyzeByJSoup(result!!).getElements(step.rule)
            }
            result = items
        }
        return items
    }

    private fun absoluteUrl(url: String): String {
        // Empty links, a missing redirect URL or a failed resolve return the link unchanged;
        // c.html resolved against a base ending in /a/b.html gives /a/c.html.
        if (url.isEmpty()) return url
        val base = redirectUrl ?: return url
        return runCatching { URL(base, url).toString() }.getOrDefault(url)
    }

    fun put(key: String, value: String?): String? {
        // Returns the value whether or not a variable holder is present.
        ruleData?.putBigVariable(key, value)
        return value
    }

    fun get(key: String): String = ruleData?.getVariableMap()?.get(key)?.toString() ?: ""

    /** Runs [jsStr] with `result`, `baseUrl`, `src` (the page) and `java` (this rule) in scope. */
    fun evalJS(jsStr: String, result: Any? = null): Any? {
        // The exit in finally pairs every enter, even when the script throws, so the thread's
        // Rhino context is always released.
        val cx = Context.enter()
        try {
            cx.optimizationLevel = -1
            // A fresh scope on each call keeps script variables from carrying over between
            // evaluations.
            val scope = cx.initStandardObjects()
            ScriptableObject.putProperty(scope, "java", Context.javaToJS(this, scope))
            ScriptableObject.putProperty(scope, "result", Context.javaToJS(result, scope))
            ScriptableObject.putProperty(scope, "baseUrl", baseUrl)
            ScriptableObject.putProperty(scope, "src", Context.javaToJS(content, scope))
            return fromJs(cx.evaluateString(scope, jsStr, "rule", 1, null))
        } finally {
            Context.exit()
        }
    }

    /**
     * Undefined becomes null, wrapped Java objects are unwrapped, arrays and objects become lists
     * and maps recursively, and a whole double such as 3.0 becomes the Long 3 while 2.5 stays a
     * double.
     */
    private fun fromJs(value: Any?): Any? = when (value) {
        null, is Undefined -> null
        is NativeJavaObject -> value.unwrap()
        is NativeArray -> value.map { fromJs(it) }
        is NativeObject -> value.entries.associate { it.key.toString() to fromJs(it.value) }
        is Double -> if (value % 1.0 == 0.0) value.toLong() else value
        is CharSequence -> value.toString()
        else -> value
    }
}
