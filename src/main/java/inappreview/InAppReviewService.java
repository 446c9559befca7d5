/*
 * Binder interface for a review request taking a package name, a Bundle and a callback.
 */
package inappreview;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface InAppReviewService extends IInterface {
    void requestReview(String packageName, Bundle bundle, com.google.android.play.core.review.e_2 review) throws RemoteException;
}
