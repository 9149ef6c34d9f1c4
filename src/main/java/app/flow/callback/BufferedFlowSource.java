/*
 * Narrows SuspendFunction to the source type BufferedFlow delegates collection to, adding no
 * methods.
 */
package app.flow.callback;

public interface BufferedFlowSource extends kotlinx.coroutines.flow.Flow {
}
