package io.bindings;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import cache.BindingTable;

public final class RegistryHolder {
    /**
     * A default path typed Object throughout with one block and no steps. It is built once and
     * shared by every holder.
     */
    public static final LoadPath DEFAULT_REGISTRY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    public final BindingTable bindings = new BindingTable(0);
    /**
     * Starts empty and can be swapped atomically across threads.
     */
    public final AtomicReference pendingRef = new AtomicReference<>();
}
