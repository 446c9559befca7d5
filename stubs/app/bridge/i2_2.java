// Stand-in for i2_2 from Google measurement (gms) internals, renamed: a toString helper (MoreObjects.ToStringHelper-like).
package app.bridge;

public class i2_2 {
    private final String name;
    public Object e;

    public i2_2(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "{}";
    }
}
