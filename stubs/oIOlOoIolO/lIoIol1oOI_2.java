// Stand-in for a codec's loudness controller (media3's LoudnessCodecController): only handed to the adapter.
package oIOlOoIolO;

public final class lIoIol1oOI_2 {
}
