// Stand-in for media3's MediaMetadata.Builder as the renamed media.common.MediaMetadata slice fills it.
package media.common;

import config.ConfigDefaults;

/**
 * Fields are public and set directly here; media3's MediaMetadata.Builder keeps them private
 * behind setters such as setTitle.
 */
public class Builder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence displayTitle;
    public byte[] artworkData;
    public Integer artworkDataType;
    public Integer trackNumber;
    public Integer totalTrackCount;
    public Integer folderType;
    public Boolean isPlayable;
    public Integer recordingYear;
    public Integer recordingMonth;
    public Integer recordingDay;
    public Integer releaseYear;
    public Integer releaseMonth;
    public Integer releaseDay;
    public CharSequence writer;
    public CharSequence composer;
    public CharSequence conductor;
    public Integer discNumber;
    public Integer totalDiscCount;
    public CharSequence genre;
    public CharSequence compilation;
    public Integer mediaType;
    public ConfigDefaults extras;
}
