package app.main.data.entities;

/** A book or RSS source (uv.pn.tn.data.entities.BaseSource) under the name these lines import. */
public interface BaseSource extends uv.pn.tn.data.entities.BaseSource {
    static uv.pn.tn.data.entities.BaseSource from(Object record) { return uv.pn.tn.data.entities.BaseSource.from(record); }
}
