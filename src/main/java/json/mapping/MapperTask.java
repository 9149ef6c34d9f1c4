/*
 * Pairs a payload with a kind code as a Callable. Kind 0 just returns its payload as a
 * MapperRegistry; any other kind treats the payload as a SessionHandle and shuts it down.
 */
package json.mapping;

import app.adapters.MapperRegistry;
import app.session.SessionHandle;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class MapperTask implements Callable {

    public final int kind;
    public final Object payload;

    public MapperTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {

            case 0:
                return (MapperRegistry) payload;
            default: {
                SessionHandle handle = (SessionHandle) payload;
                // Holding the handle's monitor makes release, close and the state reset one step
                // for other code locking it; close runs only if the channel is set and the handle
                // is still open after release.
                synchronized (handle) {
                    if ((((SessionHandle) payload).channel != null)) {
                        ((SessionHandle) payload).release();
                        if (((SessionHandle) payload).isOpen()) {
                            ((SessionHandle) payload).close();
                            ((SessionHandle) payload).state = 0;
                        }
                    }
                }
                return null;
            }

        }
    }

}
