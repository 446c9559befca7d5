// Stand-in for a media3 copy's audioformat.TrackInfo (renamed package): does nothing here.
package audioformat;

public class TrackInfo {
}
