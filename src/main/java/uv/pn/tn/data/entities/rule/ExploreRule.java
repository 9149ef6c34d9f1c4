package uv.pn.tn.data.entities.rule;

/** A source's explore rules: the book items of an explore page, read with the same fields as a search page. */
public class ExploreRule extends SearchRule {
}
