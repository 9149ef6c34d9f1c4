package app.model;

/** What a provider query answers: whether it worked, the error if not, and the data. */
public class ResultPayload {
    public boolean isSuccess;
    public String errorMsg;
    public Object data;

    public ResultPayload(boolean isSuccess, String errorMsg, Object data) {
        this.isSuccess = isSuccess;
        this.errorMsg = errorMsg;
        this.data = data;
    }
}
