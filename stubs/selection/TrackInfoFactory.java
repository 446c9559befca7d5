// Stand-in for outside (renamed SDK) class selection.TrackInfoFactory: does nothing here.
package selection;

public interface TrackInfoFactory {
}
