// Stand-in for a codec adapter's configuration (media3's MediaCodecAdapter.Configuration, final there): the fields the codec factory reads.
package II1l1ool1Il;

public final class olOIo_2 {
    /** The codec's description, its name among it. */
    public Object lIolI11Ooo1;
    /** The output surface, or null. */
    public Object I1lIoIoll1l;
    /** The media format the codec is configured with. */
    public Object IIllIol;
    /** The crypto object, or null. */
    public Object l1lIlIl;
    /** The loudness controller the adapter gets. */
    public Object l111I1OOlI;
}
