// Stand-in for a codec adapter factory (media3's MediaCodecAdapter.Factory): I1lIoIoll1l creates the adapter.
package oIOlOoIolO;

import java.io.IOException;

public interface Oo1o1o1l11II_2 {
    o1Io1IO_2 I1lIoIoll1l(II1l1ool1Il.olOIo_2 configuration) throws IOException;
}
