package app.picker;

import java.util.ArrayList;

/**
 * A file-pick request as its launcher configures it: the extra actions offered beside the picker and
 * the code its result comes back under.
 */
public final class PickRequest {
    public ArrayList otherActions;
    public int requestCode;
}
