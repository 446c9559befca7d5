// Stand-in for Google Cast's object-wrapper payload (renamed Payload) passed over binder.
package app.payload;

import android.os.IInterface;

public interface Payload extends IInterface {
}
