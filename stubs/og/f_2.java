// Stand-in for a BidMachine native-ad media source under the R8-renamed package og: its video uri.
package og;

import android.net.Uri;

public class f_2 {
    public Uri o;
}
