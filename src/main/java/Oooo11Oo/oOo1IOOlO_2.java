package Oooo11Oo;

/** kotlinx's Flow; lIolI11Ooo1 is its collect. */
public interface oOo1IOOlO_2 {
    Object lIolI11Ooo1(lIoIol1oOI_2 collector, ol1O1OlI11.IIlO1l_2 continuation);
}
