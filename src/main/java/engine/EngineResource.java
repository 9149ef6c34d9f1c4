/*
 * Wraps a Resource with a count of users: acquire and release change it under this object's lock,
 * and the release that brings it to zero calls the listener with the key. recycle works only at
 * zero users and only once, after which acquire throws. The getters return what the wrapped
 * resource reports.
 */
package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/** A resource with a count of its users; at zero users it goes back to the listener. */
public class EngineResource implements Resource {
    public final Resource resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final Key key;
    public final ReleaseListener listener;
    public int acquired;
    public boolean recycled;

    public EngineResource(Resource resource, boolean cacheable, boolean recyclable, Key key, ReleaseListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }

    public synchronized void acquire() {
        if (recycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        acquired++;
    }

    public void release() {
        boolean release;
        synchronized (this) {
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            // Decrementing and testing inside one lock lets only one release see zero; with two
            // users, the first release leaves 1 and the second reaches 0.
            release = --acquired == 0;
        }
        // The listener is called after the lock is left, so it runs without holding this object's
        // monitor.
        if (release) {
            listener.onRelease(key, this);
        }
    }

    @Override
    public Class getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        if (acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (recycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        recycled = true;
        // With recyclable false the wrapped resource is left alone and only this wrapper is marked
        // recycled.
        if (recyclable) {
            resource.recycle();
        }
    }
}
