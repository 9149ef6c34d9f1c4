package rule.url.model;

/** The one rule URL class, under the name these callers import. */
public class AnalyzeUrl extends sb.tr.ii.AnalyzeUrl {
    public AnalyzeUrl(String mUrl) {
        super(mUrl);
    }
}
