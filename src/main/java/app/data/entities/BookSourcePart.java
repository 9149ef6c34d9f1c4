package app.data.entities;

/** The book source list columns (uv.pn.tn.data.entities.BookSourcePart) under the name the source helpers import. */
public interface BookSourcePart {
    void setCustomOrder(int customOrder);
}
