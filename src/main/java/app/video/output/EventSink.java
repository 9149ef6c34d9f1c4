/*
 * Single callback taking an integer event code and an untyped parameter.
 */
package app.video.output;

public interface EventSink {
    void onEvent(int event, Object param);
}
