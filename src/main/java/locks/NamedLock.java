package locks;

import java.util.concurrent.locks.ReentrantLock;

import registry.LockRegistry;

/** A lock that one name maps to in its registry. */
public final class NamedLock extends ReentrantLock {
    public final LockRegistry registry;
    public final String name;

    public NamedLock(LockRegistry registry, String name) {
        this.registry = registry;
        this.name = name;
    }
}
