package app.adapters;

/** The book source DAO (DelimitedTexts) under the name the source-flow collectors cast to. */
public interface BookSourceRepository extends DelimitedTexts {
}
