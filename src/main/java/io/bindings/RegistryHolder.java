/*
 * Provides one shared default ConversionPath built from Object types around a single TimeoutBlock,
 * plus a BindingTable for each instance and an AtomicReference that starts empty.
 */
package io.bindings;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import paths.ConversionPath;
import paths.TimeoutBlock;

import app.buffer.ByteBufferCopier;

import cache.BindingTable;

public final class RegistryHolder {
    public static final ConversionPath DEFAULT_REGISTRY = new ConversionPath(Object.class, Object.class, Object.class, Collections.singletonList(new TimeoutBlock(Object.class, Object.class, Object.class, Collections.emptyList(), new ByteBufferCopier(0), null)), null);
    public final BindingTable bindings = new BindingTable(0);
    public final AtomicReference pendingRef = new AtomicReference<>();
}
