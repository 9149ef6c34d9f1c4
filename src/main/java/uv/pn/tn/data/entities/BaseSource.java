package uv.pn.tn.data.entities;

/**
 * What the kinds of source have in common. A book source is one.
 */
public interface BaseSource {

    /**
     * The source a record holds: the record itself when it is a source, otherwise null.
     */
    static BaseSource from(Object record) {
        return record instanceof BaseSource ? (BaseSource) record : null;
    }
}
