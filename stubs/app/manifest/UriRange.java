// Stand-in for ExoPlayer's RangedUri (renamed app.manifest.UriRange).
package app.manifest;

/**
 * Lacks RangedUri's resolveUri and merging methods.
 */
public class UriRange {
    public final String referenceUri;
    public final long start;
    public final long length;

    public UriRange(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }
}
