// Stand-in for ExperimentFlag from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

public class ExperimentFlag {
    private final Object defaultValue;

    public ExperimentFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
