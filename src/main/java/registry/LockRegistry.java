package registry;

import java.util.HashMap;

import locks.NamedLock;

/** The locks handed out by name; AppSupport.obtainLock fills it under its own monitor. */
public final class LockRegistry {
    public final HashMap<String, NamedLock> locks = new HashMap<>();
}
