/*
 * Mutable holder that pairs output bytes with whether they are compressed.
 */
package app.codec;

public final class TransformResult {
    public byte[] data;
    public boolean isCompressed;
}
