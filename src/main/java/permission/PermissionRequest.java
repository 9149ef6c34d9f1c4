package permission;

import java.util.ArrayList;

/** A request for runtime permissions: which, why, and whom to tell once they are granted. */
public class PermissionRequest {
    public final ArrayList<String> permissions = new ArrayList<>();
    public String rationale;
    public Object callback;
    public final long requestTime = System.currentTimeMillis();
}
