package oIOOl1l;

/** A listener told of a model's failure (IIlO1l) and success (l1lIlIl) by its URL; oloOo takes a callback. */
public interface I1lIoIoll1l_2 {
    void IIlO1l(String modelUrl, Exception thrown);

    void l1lIlIl(String modelUrl);

    void oloOo(IIlO1l_2 callback);
}
