package app.source;

/** A stored source as the source lists hand it on. */
public interface SourceRecord extends uv.pn.tn.data.entities.BaseSource {
}
