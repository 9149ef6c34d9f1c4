/*
 * Immutable holder that carries one Descriptor reference, set once at construction.
 */
package app.util3;

import mediacore.Descriptor;

/** Holds a descriptor. */
public final class DescriptorWrapper {
    public final Descriptor descriptor;

    public DescriptorWrapper(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
