/*
 * Client-side proxy that marshals a review request into a Parcel and sends it as a one-way
 * transaction, code 2, to the remote binder.
 */
package inappreview;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReviewServiceProxy implements InAppReviewService, IInterface {

    public final IBinder remote;

    public ReviewServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void requestReview(final String packageName, final Bundle bundle, final com.google.android.play.core.review.e_2 callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();

        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(packageName);
        int i = ReviewFlags.DEFAULT_FLAGS;
        // The 1 marks the bundle as present, the same convention the stub reads back. bundle must
        // be non-null, since writeToParcel is called on it unconditionally.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // One-way call (FLAG_ONEWAY), so no reply parcel is needed.
            this.remote.transact(2, obtain, null, 1);
        } finally {
            // The parcel is recycled even when transact throws.
            obtain.recycle();
        }
    }
}
