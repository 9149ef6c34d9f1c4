/*
 * Holds an input class, an output class and a BufferTransformer together in final fields set once
 * by the constructor.
 */
package app.buffer;

public final class TransformerPair {
    public final Class inputClass;
    public final Class outputClass;
    public final BufferTransformer transformer;

    public TransformerPair(Class cls, Class cls2, BufferTransformer bufferTransformer) {
        this.inputClass = cls;
        this.outputClass = cls2;
        this.transformer = bufferTransformer;
    }
}
