package app.novel.reader.data.entities;

/** The replace rule entity (uv.pn.tn.data.entities.ReplaceRule) under the name these callers import. */
public class ReplaceRule extends uv.pn.tn.data.entities.ReplaceRule {
}
