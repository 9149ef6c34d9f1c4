// Stand-in for a codec's description (media3's MediaCodecInfo, final there): its name and whether it takes a detached surface.
package oIOlOoIolO;

public final class I11IloOOO {
    public String lIolI11Ooo1;
    public boolean oIlo1O1olo;
}
