/*
 * Immutable tag carrying one integer code that is fixed at construction.
 */
package app.json2;

public final class Kind {
    public final int code;

    public Kind(int code) {
        this.code = code;
    }
}
