package sb.tr.ii

/**
 * Splits rules: at top-level separators (outside brackets, braces, parentheses and quotes), and
 * the inner rules of a template such as "{$.id}".
 */
object RuleAnalyzer {

    /**
     * Splits [rule] at every top-level [separator]; a rule without one gives a single part. A script
     * ("<js>" or "@js:") is never split: it and what follows stay in the last part.
     */
    @JvmStatic
    fun splitRule(rule: String, separator: String): List<String> {
        val parts = ArrayList<String>()
        var depth = 0
        var quote: Char? = null
        var start = 0
        var i = 0
        while (i < rule.length) {
            val c = rule[i]
            when {
                quote == null && (rule.startsWith("<js>", i) || rule.startsWith("@js:", i, true)) -> break
                quote != null -> if (c == '\\') i++ else if (c == quote) quote = null
                c == '\'' || c == '"' -> quote = c
                c == '[' || c == '(' || c == '{' -> depth++
                c == ']' || c == ')' || c == '}' -> depth--
                depth == 0 && rule.startsWith(separator, i) -> {
                    parts.add(rule.substring(start, i))
                    i += separator.length
                    start = i
                    continue
                }
            }
            i++
        }
        parts.add(rule.substring(start))
        return parts
    }

    /**
     * Replaces every inner rule that starts with [open] and ends at its matching [close] with what
     * [resolve] gives for it; the first [keep] characters of [open] are dropped and the rest stay
     * part of the inner rule, so "{$." with keep 1 hands "$.id". The text around stays as written.
     */
    @JvmStatic
    fun innerRule(rule: String, open: String, close: String, keep: Int, resolve: (String) -> Any?): String {
        val sb = StringBuilder()
        var pos = 0
        while (true) {
            val start = rule.indexOf(open, pos)
            if (start < 0) break
            var depth = 0
            var end = -1
            var i = start + open.length
            while (i < rule.length) {
                if (depth == 0 && rule.startsWith(close, i)) {
                    end = i
                    break
                }
                if (rule[i] == '{') depth++ else if (rule[i] == '}') depth--
                i++
            }
            if (end < 0) break
            sb.append(rule, pos, start)
            sb.append(resolve(rule.substring(start + keep, end))?.toString() ?: "")
            pos = end + close.length
        }
        sb.append(rule.substring(pos))
        return sb.toString()
    }
}
