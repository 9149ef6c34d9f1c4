package OI1oIoIIooI1;

/** kotlinx's CancellableContinuation, resumed through resumeWith. */
public interface oIlo1O1olo_2<T> extends ol1O1OlI11.IIlO1l_2<T> {
}
