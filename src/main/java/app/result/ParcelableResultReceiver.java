/*
 * A `Parcelable` that writes itself as a binder rather than as data. The first write lazily
 * creates one `ResultReceiverStub` under the instance lock, so every later parcel carries that
 * same binder.
 */
package app.result;

import app.parcel.IndexedCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableResultReceiver
	implements Parcelable {
	public static final Parcelable.Creator<ParcelableResultReceiver> CREATOR =
		new IndexedCreator(24);
	public IResultReceiver stub;

	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * Does nothing here; subclasses can override it to handle results.
	 */
	public void onReceiveResult(int resultCode, Bundle resultData) {
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		synchronized (this) {
			if (stub == null) {
				stub = new ResultReceiverStub(this);
			}
			parcel.writeStrongBinder(stub.asBinder());
		}
	}
}
