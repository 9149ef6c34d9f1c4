/*
 * Receives result-receiver calls over Binder in onTransact. An interface query is answered with
 * DESCRIPTOR. A send call is unpacked into a code and an optional Bundle and passed to the
 * receiver. Any other code goes to Binder's default handling.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The local binder of a ParcelableResultReceiver: a "send" call from any process is handed to
 * the receiver's onReceiveResult.
 */
public final class ResultReceiverStub extends Binder implements IResultReceiver {
    static final int TRANSACTION_SEND = IBinder.FIRST_CALL_TRANSACTION;

    public final ParcelableResultReceiver receiver;

    public ResultReceiverStub(ParcelableResultReceiver receiver) {
        this.receiver = receiver;
        // Registering the interface lets a caller in the same process get this object straight
        // from queryLocalInterface instead of going through a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code == TRANSACTION_SEND) {
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            // An int flag comes before the bundle, and 0 means null. The flag and bundle must be
            // read in the order the sender wrote them, or the parcel is misread.
            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            receiver.onReceiveResult(resultCode, resultData);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
