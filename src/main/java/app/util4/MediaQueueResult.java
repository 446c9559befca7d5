/*
 * Result subtype that PendingResultCallback casts each completed queue request's result to.
 */
package app.util4;

import com.google.android.gms.common.api.Result;

public interface MediaQueueResult extends Result {
}
