/*
 * A Parcelable creator whose behaviour is picked by kind. Only kind 24 is handled; any other kind
 * throws IllegalArgumentException from both methods. For kind 24, createFromParcel reads one
 * strong binder and wraps it in a new ParcelableResultReceiver, and newArray makes a
 * ParcelableResultReceiver array of the requested size.
 */
package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.IResultReceiver;
import app.result.ParcelableResultReceiver;
import app.result.ResultReceiverProxy;

/**
 * Parcelable creators chosen by kind. Kind 24 reads a ParcelableResultReceiver back from the
 * binder it was written as.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 24: {
                ParcelableResultReceiver receiver = new ParcelableResultReceiver();
                // Parcel reads are positional, so this single binder read has to match what the
                // writer put at this point.
                IBinder binder = source.readStrongBinder();
                // A null binder skips the wrapping, so stub keeps whatever value the new receiver
                // starts with.
                if (binder != null) {
                    // A binder from this process is the stub itself; any other is called through
                    // a proxy.
                    IInterface local = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
                    if (local instanceof IResultReceiver) {
                        receiver.stub = (IResultReceiver) local;
                    } else {
                        ResultReceiverProxy proxy = new ResultReceiverProxy();
                        proxy.binder = binder;
                        receiver.stub = proxy;
                    }
                }
                return receiver;
            }
            default:
                throw new IllegalArgumentException("unknown creator " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 24:
                return new ParcelableResultReceiver[size];
            default:
                throw new IllegalArgumentException("unknown creator " + kind);
        }
    }
}
