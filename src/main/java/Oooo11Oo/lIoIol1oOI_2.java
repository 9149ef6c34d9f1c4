package Oooo11Oo;

/** kotlinx's FlowCollector; oloOo is its emit. */
public interface lIoIol1oOI_2 {
    Object oloOo(Object value, ol1O1OlI11.IIlO1l_2 continuation);
}
