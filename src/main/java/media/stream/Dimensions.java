/*
 * Immutable holder for width, height, channels and bit depth, assigned in the constructor without
 * any validation.
 */
package media.stream;

public final class Dimensions {

    public final int width;
    public final int height;
    public final int channels;
    public final int bitDepth;

    public Dimensions(int width, int height, int channels, int bitDepth) {
        this.width = width;
        this.height = height;
        this.channels = channels;
        this.bitDepth = bitDepth;
    }
}
