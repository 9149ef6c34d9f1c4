package app.dialogs;

/** Takes the text a text dialog saved, with the id of the request that opened it. */
public interface TextCallback {
    void onTextSaved(String text, String requestId);
}
