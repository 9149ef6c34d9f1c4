/*
 * Member-less sink type; the loader casts it to BoardTextSink before sending.
 */
package app.fonts;

public interface TextSink {
}
