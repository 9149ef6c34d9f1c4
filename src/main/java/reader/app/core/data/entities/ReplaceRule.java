package reader.app.core.data.entities;

/** The replace rule entity (uv.pn.tn.data.entities.ReplaceRule) under the name these callers import. */
public interface ReplaceRule {
    String getGroup();

    void setGroup(String group);
}
