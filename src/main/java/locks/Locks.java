/*
 * Holds one process-wide LockRegistry, created when this class is first initialized.
 */
package locks;

import registry.LockRegistry;

public final class Locks {
    public static final LockRegistry REGISTRY = new LockRegistry();
}
