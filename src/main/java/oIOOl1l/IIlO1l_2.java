package oIOOl1l;

/** The callback a model listener is handed. */
public interface IIlO1l_2 {
}
