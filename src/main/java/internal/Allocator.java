package internal;

import com.google.gson.internal.UnsafeAllocator;

/** Gson's UnsafeAllocator; INSTANCE is Gson's own. */
public abstract class Allocator extends UnsafeAllocator {
    public static final UnsafeAllocator INSTANCE = UnsafeAllocator.INSTANCE;
}
