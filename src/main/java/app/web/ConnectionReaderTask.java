/*
 * One task type does two jobs, chosen by the label that each constructor sets. Label 0 loads a
 * ChapterRepository and reports any thrown error to the continuation. Label 1 reads frames from a
 * FrameSource, then closes the Connection and the source. The source and stream fields hold
 * different types under each label, so each branch casts them.
 */
package app.web;

import java.io.IOException;

import app.continuation.Continuation;
import app.support.AppSupport;
import app.util.CloseHelper;
import ui.toast.Connection;
import ui.toast.ErrorCode;
import ui.toast.FrameSource;

public final class ConnectionReaderTask implements Dispatcher.DispatchTask {
    public final int label;
    public final Object source;
    public final Object stream;

    /**
     * Sets label 0, with source holding the repository and stream holding the continuation.
     */
    public ConnectionReaderTask(ChapterRepository value, Continuation value2) {
        this.label = 0;
        this.source = value;
        this.stream = value2;
    }

    @Override
    public final Object invokeSuspend() {
        switch (this.label) {
            case 0: {
                try {
                    ChapterRepository.load((ChapterRepository) this.source);
                } catch (Throwable th) {
                    ((Continuation) this.stream).resumeWith(AppSupport.createFailure(th));
                }
                return Kotlin2.UnitValue.INSTANCE;
            }
            default: {
                Connection connection = (Connection) this.stream;
                FrameSource frameSource = (FrameSource) this.source;
                ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                IOException e = null;
                // Reads frames until the source is exhausted, then closes the connection with the matching codes.
                try {
                    // The first read passes true and must succeed; otherwise the missing preface
                    // is raised as an IOException, which sets both codes to PROTOCOL_ERROR.
                    if (!frameSource.readFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (frameSource.readFrame(false, this)) {
                    }
                    // On a clean end of input the connection closes with NO_ERROR and its streams
                    // with CANCEL. A non-IO throwable leaves both codes at INTERNAL_ERROR and
                    // still runs the finally block.
                    connectionErrorCode = ErrorCode.NO_ERROR;
                    streamErrorCode = ErrorCode.CANCEL;
                } catch (IOException e2) {
                    e = e2;
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    connection.close(connectionErrorCode, streamErrorCode, e);
                    CloseHelper.closeQuietly(frameSource);
                }
                return Kotlin2.UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Sets label 1 and swaps the roles, so stream holds the connection and source holds the frame
     * source.
     */
    public ConnectionReaderTask(Connection connection, FrameSource frameSource) {
        this.label = 1;
        this.stream = connection;
        this.source = frameSource;
    }
}
