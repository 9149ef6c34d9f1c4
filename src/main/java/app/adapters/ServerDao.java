package app.adapters;

/**
 * The server DAO; ServerRepository is its implementation.
 */
public interface ServerDao {
}
