package locks;

import java.util.concurrent.locks.ReentrantLock;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import registry.LockRegistry;

/** A lock that one name maps to in its registry. */
public final class NamedLock extends ReentrantLock {
    public final LockRegistry registry;
    public final String name;

    public NamedLock(LockRegistry registry, String name) {
        this.registry = registry;
        this.name = name;
    }

    /** Posts value to the app's event bus under this name. */
    public void signal(Object value) {
        LiveEventBus.get(name).post(value);
    }

    /** Kotlin's post under the name these lines call; the same as signal. */
    public void post(Object value) {
        signal(value);
    }

    /** Observes this name on the app's event bus while owner is active. */
    public void lIolI11Ooo1(LifecycleOwner owner, Observer observer) {
        LiveEventBus.get(name).observe(owner, observer);
    }
}
