/*
 * Binder stub that receives the review result callback. onTransact checks the interface token,
 * reads an optional Bundle for transaction 2, and passes it to zzb on this object cast to the
 * callback type.
 */
package inappreview;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import strings.StringUtils;

public abstract class ReviewServiceStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 (0xFFFFFF, the top of the user transaction range) go to Binder's
        // built-in handling first. User codes must carry the matching interface token, or
        // enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        com.google.android.play.core.review.e_2 instance = (com.google.android.play.core.review.e_2) this;
        // Only transaction 2 (the result bundle) is handled here.
        if (code != 2) {
            return false;
        }

        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        int index = ReviewFlags.DEFAULT_FLAGS;
        Bundle result;
        // A leading 0 means no bundle was written, so zzb receives null.
        if (data.readInt() == 0) {
            result = null;
        } else {
            result = creator.createFromParcel(data);
        }
        int dataAvail = data.dataAvail();
        // Leftover bytes after the bundle mean the layout differs from what is read here. The call
        // is then rejected with BadParcelableException instead of delivering the result.
        if (dataAvail > 0) {
            throw new BadParcelableException(StringUtils.format(dataAvail, "Parcel data not fully consumed, unread size: "));
        } else {
            instance.zzb(result);
        }
        return true;
    }
}
