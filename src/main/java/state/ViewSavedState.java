/*
 * Base for a custom view's saved state that carries the parent view's state through a Parcel.
 * writeToParcel writes superState first and the Parcel constructor reads it first, so a subclass
 * must read and write its own fields after that.
 */
package state;

import app.ui.text.SizedBuffer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link Parcelable} state holder for custom views.
 */
public abstract class ViewSavedState implements Parcelable {
    public static final EmptySavedState EMPTY = new EmptySavedState();
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SizedBuffer(8);
    public final Parcelable superState;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Creates a state holder aggregating the parcelable state of the other
     * views in the hierarchy.
     *
     * @param superState Parcelable view hierarchy state
     */
    public ViewSavedState(Parcelable superState) {
        // A null parent state is rejected; the shared EMPTY marker stands for "no parent state"
        // and is stored as null.
        if (superState == null)
            throw new IllegalArgumentException("superState must not be null");
        this.superState = (superState == EMPTY) ? null : superState;
    }

    public ViewSavedState() {
        this.superState = null;
    }

    /**
     * Creates a state holder from a {@link Parcel}.
     *
     * @param input  Parcel to read from
     * @param loader The ClassLoader to use to load the superState
     */
    public ViewSavedState(Parcel input, ClassLoader loader) {
        Parcelable superState = input.readParcelable(loader);
        // A null read becomes EMPTY, so a restored holder never holds null here.
        this.superState = superState != null ? superState : EMPTY;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
    }

}
