/*
 * Wraps an `IBinder` and returns it unchanged as this interface's binder.
 */
package app.result;

import android.os.IBinder;

public final class ResultReceiverProxy
	implements IResultReceiver {
	public IBinder binder;

	@Override
	public final IBinder asBinder() {
		return binder;
	}
}
