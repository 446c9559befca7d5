// Stand-in for zzab from Google measurement (gms) internals: members only where callers use them; nothing recorded.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** The EES result: the edited event and the created events. */
public class zzab {
    public zzaa zzb() {
        return null;
    }

    public List zzc() {
        return new ArrayList();
    }
}
