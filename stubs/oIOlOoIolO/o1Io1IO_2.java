// Stand-in for a codec adapter (media3's MediaCodecAdapter): what the codec factory returns.
package oIOlOoIolO;

public interface o1Io1IO_2 {
}
