// Stand-in for outside (renamed SDK) class audioformat.TrackInfo: does nothing here.
package audioformat;

public class TrackInfo {
}
