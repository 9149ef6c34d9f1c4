package app.adapters;

/** The book-source DAO under the name the source helpers use. */
public interface BookSourceDao extends BookSourceRepository {
}
