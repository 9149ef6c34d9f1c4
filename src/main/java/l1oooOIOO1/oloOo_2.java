package l1oooOIOO1;

/** media3's Consumer (its accept takes a nullable value here, so it does not extend the library's). */
public interface oloOo_2 {
    void accept(Object value);
}
