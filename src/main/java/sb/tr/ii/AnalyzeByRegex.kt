package sb.tr.ii

/**
 * Regex rules: ":a&&b" matches a in the text, then b in each match, and gives every match of the
 * last one as its groups ($0, $1...).
 */
object AnalyzeByRegex {

    @JvmStatic
    fun getElements(text: String, regs: List<String>): List<List<String>> {
        var texts = listOf(text)
        for ((index, reg) in regs.withIndex()) {
            val regex = Regex(reg)
            if (index == regs.lastIndex) {
                return texts.flatMap { t ->
                    regex.findAll(t).map { m -> m.groupValues }.toList()
                }
            }
            texts = texts.flatMap { t -> regex.findAll(t).map { it.value }.toList() }
        }
        return emptyList()
    }

    /** Fills "$1" and the like in [template] with the groups of a match. */
    @JvmStatic
    fun fill(template: String, groups: List<String>): String =
        Regex("\\$(\\d+)").replace(template) { m ->
            groups.getOrNull(m.groupValues[1].toInt()) ?: ""
        }
}
