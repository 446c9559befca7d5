// Stand-in for l0 from Google measurement (gms) internals, renamed: the app info component; fields as u_2 fills them.
package app.bridge;

import java.util.List;

public class l0 {
    public boolean d;
    public Object c_3;
    public String e;
    public String f;
    public int g;
    public String h;
    public String i;
    public long j;
    public long k;
    public long l;
    public List<String> m;
    public int o;
    public String p;
    public String q;

    public l0(m1_2 scion, String appIdOverride, long initialTimestamp) {
        this.c_3 = scion;
    }

    public void K() {
    }

    public String O() {
        return "";
    }
}
