package app.adapters;

import uv.pn.tn.data.entities.Server;

/**
 * The server DAO; ServerRepository is its implementation.
 */
public interface ServerDao {
    void insert(Server... servers);

    /** The first stored server (the WebDAV account), or null. */
    Server getFirst();
}
