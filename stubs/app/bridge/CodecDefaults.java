// Stand-in for CodecDefaults from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

public class CodecDefaults {
    public static final ExperimentFlag SGTM_UPLOAD = new ExperimentFlag(Boolean.FALSE);
    public static final ExperimentFlag SKIP_EES_CONFIG_CHECK = new ExperimentFlag(Boolean.FALSE);
}
