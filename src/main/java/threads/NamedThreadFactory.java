package threads;

import java.util.concurrent.ThreadFactory;

/** Makes the threads of an executor. */
public interface NamedThreadFactory extends ThreadFactory {
}
