/*
 * Applies a rule with an optional trailing index part to a jsoup element and returns the matching
 * elements. selectElements first trims the rule and reads it from the right end, filling
 * splitChar, beforeRule, indexDefault and indexes. It then collects candidates from beforeRule and
 * turns the stored indexes into positions. Finally it keeps those positions ('.'), drops them
 * ('!') or returns every candidate (' '). The lists are only appended to, so parsed state from an
 * earlier call stays on the instance; equals, hashCode and toString all read these four parsed
 * fields.
 */
package app.analyze

import org.jsoup.nodes.Element
import org.jsoup.select.Collector
import org.jsoup.select.Elements
import org.jsoup.select.Evaluator

import sb.tr.ii.AnalyzeByJSoup

class ElementsSingle {

    /**
     * Set to '.' to keep the listed positions, '!' to remove them, or ' ' when the rule has no
     * index part and all candidates are returned.
     */
    var splitChar: Char = '.'
    /**
     * The rule with its index part stripped; this is what selects the candidates.
     */
    var beforeRule: String = ""
    /**
     * Plain indexes from the colon form, added from right to left.
     */
    val indexDefault: MutableList<Int> = ArrayList()

    /**
     * Entries from the bracket form, added from right to left; each is an Int or a Triple(start,
     * end, step) whose start and end may be null.
     */
    val indexes: MutableList<Any> = ArrayList()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElementsSingle) return false

        if (splitChar != other.splitChar) return false
        if (beforeRule != other.beforeRule) return false
        if (indexDefault != other.indexDefault) return false
        if (indexes != other.indexes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = splitChar.hashCode()
        result = 31 * result + beforeRule.hashCode()
        result = 31 * result + indexDefault.hashCode()
        result = 31 * result + indexes.hashCode()
        return result
    }

        /**
         * Parses rule into the fields, then resolves indexes against the candidates. An empty or
         * all-whitespace rule makes trimString.last() throw.
         */
        fun selectElements(element: Element, rule: String): Elements {
            var start = 0
            var end = rule.length - 1

            // Drops characters at or below a space from both ends, as String.trim does.
            while (start <= end && rule[start] <= ' ') start++
            while (start <= end && rule[end] <= ' ') end--

            var trimString = rule.subSequence(start, end + 1).toString()
            val length = trimString.length

            val listRule = ArrayList<Int?>()

            var curChar = trimString.last()
            if (curChar == ']') {
                // bracketed index list, read from right to left
                var curNeg = false
                var rl: Int? = null
                var pos = length - 1
                var k = ""
                // The post-decrement means the first character read is at length-2, so the closing
                // ']' is skipped.
                while (pos-- >= 0) {
                    curChar = trimString[pos]
                    if (curChar == ' ') continue
                    when {
                        curChar in '0'..'9' -> k = curChar + k

                        curChar == '-' -> {
                            curNeg = true
                        }

                        else -> {
                            // The digits gathered since the last separator; null marks an omitted
                            // range bound.
                            rl = if (k.isEmpty()) null else if (curNeg) -Integer.parseInt(k) else Integer.parseInt(k)
                            // For "[1:5:2]", 2 and then 5 go into listRule, and at '[' the code
                            // builds Triple(1, 5, 2). For "[1:5]" the step defaults to 1.
                            if (curChar == ':') {
                                listRule.add(rl)
                            } else {
                                if (listRule.isEmpty()) {
                                    // With no number and no range, the brackets hold something
                                    // other than indexes, so "a[href]" stays a plain selector.
                                    if (rl == null) {
                                        splitChar = ' '
                                        beforeRule = trimString
                                        break
                                    }
                                    indexes.add(rl)
                                } else {
                                    indexes.add(
                                        Triple(
                                            rl,
                                            listRule.last(),
                                            if (listRule.size == 2) listRule.first() else 1
                                        )
                                    )
                                    listRule.clear()
                                }
                                // "[!0,2]" means exclude. This skips back over spaces so that pos
                                // lands on the '['.
                                if (curChar == '!') {
                                    splitChar = '!'
                                    do {
                                        curChar = trimString[--pos]
                                    } while (pos > 0 && curChar == ' ')
                                }
                                // The opening bracket ends the list, and the text before it
                                // becomes beforeRule.
                                if (curChar == '[') {
                                    beforeRule = trimString.substring(0, pos)
                                    break
                                }
                                // Any other character means the brackets were not an index list.
                                if (curChar != ',') {
                                    splitChar = ' '
                                    beforeRule = trimString
                                    break
                                }
                            }
                            curNeg = false
                            k = ""
                        }
                    }
                }
            }else {
                // trailing indexes separated by ':' and led by '.' or '!'
                var k = ""
                var curNeg = false
                // Starting at length means the first character read is the last one.
                var pos = length
                while (pos-- >= 0) {
                    curChar = trimString[pos]
                    if (curChar == ' ') continue
                    when {
                        curChar in '0'..'9' -> k = curChar + k

                        curChar == '-' -> {
                            curNeg = true
                        }

                        // For "tag.li.-1:0", 0 and then -1 go into indexDefault. The split stops
                        // at the rightmost '.', which leaves beforeRule "tag.li".
                        curChar == '!' || curChar == '.' || curChar == ':' -> {
                            indexDefault.add(if (curNeg) -Integer.parseInt(k) else Integer.parseInt(k))
                            if (curChar != ':') {
                                splitChar = curChar
                                beforeRule = trimString.substring(0, pos)
                                break
                            }
                            curNeg = false
                            k = ""
                        }

                        else -> {
                            splitChar = ' '
                            beforeRule = trimString
                            break
                        }
                    }
                }
            }


            val elementsList: Elements

            // A rule made only of indexes, such as "[0]", picks from the direct children.
            if (beforeRule.isEmpty()) {
                elementsList = element.children()
            } else {
                // The prefixes id, tag, text, class and children read only the segment right after
                // the prefix. Every other rule goes to CSS select.
                val split_rule = beforeRule.split(".")
                elementsList = when (split_rule[0]) {
                    "id" -> Collector.collect(Evaluator.Id(split_rule[1]), element)

                    "tag" -> element.getElementsByTag(split_rule[1])

                    "text" -> element.getElementsContainingOwnText(split_rule[1])

                    "class" -> element.getElementsByClass(split_rule[1])

                    "children" -> element.children()

                    else -> element.select(beforeRule)
                }
            }

            val len = elementsList.size

            val lastIndex = indexDefault.lastIndex
            // The loop walks from the last entry back to the first, so positions come out in the
            // order they were written.
            var pos: Int = (if (lastIndex == -1) null else lastIndex) ?: indexes.lastIndex

            // The set drops duplicate positions and keeps their insertion order.
            val posQuery = LinkedHashSet<Int>()

            if (indexes.isEmpty()) {
                while (pos > -1) {
                    val it = indexDefault[pos]
                    // A negative index counts from the end, so -1 with 5 elements gives 4;
                    // out-of-range indexes are skipped.
                    if (it >= 0 && it < len) {
                        posQuery.add(it)
                    } else if (it < 0 && len >= -it) {
                        posQuery.add(it + len)
                    }
                    pos--
                }
            } else {
                while (pos > -1) {
                    when (val index = indexes[pos]) {
                        is Triple<*, *, *> -> {
                            @Suppress("UNCHECKED_CAST")
                            val range = index as Triple<Int?, Int?, Int>
                            // Missing bounds default to the whole list. With 5 elements, [-3:]
                            // becomes start 2 and end 4, which gives 2, 3, 4.
                            var start = range.first ?: 0
                            if (start < 0) start += len
                            var end = range.second ?: len - 1
                            if (end < 0) end += len
                            var stepValue = range.third
                            // A range is skipped when both bounds lie before the list or both lie
                            // past it; otherwise its bounds are clamped into range.
                            if (start >= 0 || end >= 0) {
                                if (start < len || end < len) {
                                    if (start >= len) start = len - 1
                                    else if (start < 0) start = 0
                                    if (end >= len) end = len - 1
                                    else if (end < 0) end = 0
                                    // A step of at least the size, or equal bounds, yields just
                                    // the start position.
                                    if (start != end && stepValue < len) {
                                        // a non-positive step counts from the size
                                        if (stepValue <= 0) {
                                            // With 5 elements, a step of -1 becomes 4; a step at
                                            // or beyond -len falls back to 1.
                                            stepValue = if (-stepValue < len) stepValue + len else 1
                                        }
                                        // Kotlin needs a positive step, so downTo covers reversed
                                        // bounds: start 4, end 1, step 2 gives 4, 2.
                                        posQuery.addAll(
                                            if (end > start) start..end step stepValue
                                            else start downTo end step stepValue
                                        )
                                    } else {
                                        posQuery.add(start)
                                    }
                                }
                            }
                        }
                        else -> {
                            val it = index as Int
                            if (it >= 0 && it < len) posQuery.add(it)
                            else if (it < 0 && len >= -it) {
                                posQuery.add(it + len)
                            }
                        }
                    }

                    pos--
                }
            }

            when (splitChar) {
                '!' -> {
                    // Slots are set to null rather than removed, so later positions do not shift
                    // while marking. The list is then filtered in place.
                    for ( it in posQuery){
                        elementsList.set(it, null)
                    }
                    elementsList.removeAll(AnalyzeByJSoup.nullSet)
                    return elementsList
                }
                '.' ->
                    with(Elements()){
                        // Builds a new Elements in the order of posQuery, which can differ from
                        // document order.
                        for (it in posQuery){
                            add(elementsList.get(it))
                        }
                        return this
                    }
            }
            return elementsList

        }


    /**
     * Shows the parsed fields, which helps tell whether a rule was read as an index form or as a
     * plain selector.
     */
    override fun toString(): String {
        return "ElementsSingle(split=$splitChar, beforeRule=$beforeRule, indexDefault=$indexDefault, indexes=$indexes)"
    }


}
