/*
 * Metadata record built from a Builder. The constructor copies each builder field and reconciles
 * isPlayable, folderType and mediaType so that whichever of them are given fill in the missing
 * ones; buildUpon copies the fields back into a new Builder for changes. EMPTY is a shared
 * instance whose only set field is extras. equals and hashCode cover every stored field, with
 * artwork bytes compared and hashed by content.
 */
package media.common;

import androidx.annotation.Nullable;

import config.ConfigDefaults;
import config.ConfigKey2;
import config.ConfigSource;

import java.util.Arrays;
import java.util.Objects;

/** Metadata that can be included in the media. */
public final class MediaMetadata {

    /**
     * Shared instance in which every nullable field is null except extras.
     */
    public static final MediaMetadata EMPTY;

    static {
        Builder builder = new Builder();
        ConfigKey2 defaultKey = ConfigDefaults.defaultKey;
        // extras is the only field set, so EMPTY.extras is ConfigSource.empty rather than null.
        builder.extras = ConfigSource.empty;
        EMPTY = new MediaMetadata(builder);
        FieldKeys.register(0, 1, 2, 3, 4);
        FieldKeys.register(5, 6, 8, 9, 10);
        FieldKeys.register(11, 12, 13, 14, 15);
        FieldKeys.register(16, 17, 18, 19, 20);
        FieldKeys.register(21, 22, 23, 24, 25);
        FieldKeys.register(26, 27, 28, 29, 30);
        FieldKeys.register(31, 32, 33, 34, 1000);
    }

    @Nullable
    public final CharSequence title;
    @Nullable
    public final CharSequence artist;
    @Nullable
    public final CharSequence albumTitle;
    @Nullable
    public final CharSequence albumArtist;
    @Nullable
    public final CharSequence displayTitle;
    /**
     * Kept as the same array the builder held, not a copy; equality compares its contents.
     */
    @Nullable
    public final byte[] artworkData;
    @Nullable
    public final Integer artworkDataType;
    @Nullable
    public final Integer trackNumber;
    @Nullable
    public final Integer totalTrackCount;
    /**
     * Forced to -1 whenever isPlayable is false; otherwise it may be derived from mediaType, as
     * shown in the constructor.
     */
    @Nullable
    public final Integer folderType;
    /**
     * Inferred from folderType when the builder leaves it null and folderType is set.
     */
    @Nullable
    public final Boolean isPlayable;
    /**
     * Always copied from recordingYear, so the two fields hold the same value.
     */
    @Nullable
    public final Integer year;
    @Nullable
    public final Integer recordingYear;
    @Nullable
    public final Integer recordingMonth;
    @Nullable
    public final Integer recordingDay;
    @Nullable
    public final Integer releaseYear;
    @Nullable
    public final Integer releaseMonth;
    @Nullable
    public final Integer releaseDay;
    @Nullable
    public final CharSequence writer;
    @Nullable
    public final CharSequence composer;
    @Nullable
    public final CharSequence conductor;
    @Nullable
    public final Integer discNumber;
    @Nullable
    public final Integer totalDiscCount;
    @Nullable
    public final CharSequence genre;
    @Nullable
    public final CharSequence compilation;
    /**
     * When a playable item's folderType is set and its mediaType is absent, this is filled in from
     * folderType.
     */
    @Nullable
    public final Integer mediaType;
    @Nullable
    public final ConfigDefaults extras;

    /**
     * Reconciliation works on locals first, so the builder itself is never modified.
     */
    public MediaMetadata(Builder builder) {
        Boolean isPlayable = builder.isPlayable;
        Integer folderType = builder.folderType;
        Integer mediaType = builder.mediaType;
        // Playability, folder type and media type are derived from each other when missing.
        if (isPlayable != null) {
            if (!isPlayable) {
                folderType = -1;
            } else if (folderType == null || folderType.intValue() == -1) {
                // Starts at 0, which is also the result when mediaType is null.
                int derivedFolderType = 0;
                if (mediaType != null) {
                    // Media types 1 to 19 and 31 to 35 map to folder type 1, and 21 to 25 map to 2
                    // to 6 in order; 20, 26 to 30 and any other value map to 0. Example:
                    // isPlayable true, folderType null, mediaType 23 gives folderType 4.
                    switch (mediaType) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            derivedFolderType = 1;
                            break;
                        case 21:
                            derivedFolderType = 2;
                            break;
                        case 22:
                            derivedFolderType = 3;
                            break;
                        case 23:
                            derivedFolderType = 4;
                            break;
                        case 24:
                            derivedFolderType = 5;
                            break;
                        case 25:
                            derivedFolderType = 6;
                            break;
                        default:
                            derivedFolderType = 0;
                            break;
                    }
                }
                folderType = derivedFolderType;
            }
        } else if (folderType != null) {
            boolean playable = folderType.intValue() != -1;
            isPlayable = playable;
            // mediaType is derived only for a playable item that lacks one, so an explicit
            // mediaType is always kept.
            if (playable && mediaType == null) {
                int derivedMediaType;
                // Folder types 2 to 6 map to media types 21 to 25 and type 1 maps to 0; any other
                // value, including 0, maps to 20. Example: folderType 3 with no mediaType gives
                // isPlayable true and mediaType 22.
                switch (folderType) {
                    case 1:
                        derivedMediaType = 0;
                        break;
                    case 2:
                        derivedMediaType = 21;
                        break;
                    case 3:
                        derivedMediaType = 22;
                        break;
                    case 4:
                        derivedMediaType = 23;
                        break;
                    case 5:
                        derivedMediaType = 24;
                        break;
                    case 6:
                        derivedMediaType = 25;
                        break;
                    default:
                        derivedMediaType = 20;
                        break;
                }
                mediaType = derivedMediaType;
            }
        }
        // When isPlayable and folderType are both null, none of the three values is derived and
        // all pass through unchanged.
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.albumArtist = builder.albumArtist;
        this.displayTitle = builder.displayTitle;
        // The byte array is shared with the builder, so later writes to that array change this
        // instance too.
        this.artworkData = builder.artworkData;
        this.artworkDataType = builder.artworkDataType;
        this.trackNumber = builder.trackNumber;
        this.totalTrackCount = builder.totalTrackCount;
        // folderType, isPlayable and mediaType come from the reconciled locals, not from the
        // builder.
        this.folderType = folderType;
        this.isPlayable = isPlayable;
        // year is taken from recordingYear rather than from a separate builder field.
        this.year = builder.recordingYear;
        this.recordingYear = builder.recordingYear;
        this.recordingMonth = builder.recordingMonth;
        this.recordingDay = builder.recordingDay;
        this.releaseYear = builder.releaseYear;
        this.releaseMonth = builder.releaseMonth;
        this.releaseDay = builder.releaseDay;
        this.writer = builder.writer;
        this.composer = builder.composer;
        this.conductor = builder.conductor;
        this.discNumber = builder.discNumber;
        this.totalDiscCount = builder.totalDiscCount;
        this.genre = builder.genre;
        this.compilation = builder.compilation;
        this.mediaType = mediaType;
        this.extras = builder.extras;
    }

    /** Returns a new {@link Builder} with the same values as this instance. */
    public Builder buildUpon() {
        // Every stored field is copied except year, which the new instance takes from
        // recordingYear again. Because the reconciled values are copied, a rebuilt instance keeps
        // the same folderType, isPlayable and mediaType: isPlayable is now set, so folderType -1
        // or a derived type passes the constructor unchanged.
        Builder builder = new Builder();
        builder.title = title;
        builder.artist = artist;
        builder.albumTitle = albumTitle;
        builder.albumArtist = albumArtist;
        builder.displayTitle = displayTitle;
        // The artwork array is passed by reference, so it is shared between this instance and the
        // new builder.
        builder.artworkData = artworkData;
        builder.artworkDataType = artworkDataType;
        builder.trackNumber = trackNumber;
        builder.totalTrackCount = totalTrackCount;
        builder.folderType = folderType;
        builder.isPlayable = isPlayable;
        builder.recordingYear = recordingYear;
        builder.recordingMonth = recordingMonth;
        builder.recordingDay = recordingDay;
        builder.releaseYear = releaseYear;
        builder.releaseMonth = releaseMonth;
        builder.releaseDay = releaseDay;
        builder.writer = writer;
        builder.composer = composer;
        builder.conductor = conductor;
        builder.discNumber = discNumber;
        builder.totalDiscCount = totalDiscCount;
        builder.genre = genre;
        builder.compilation = compilation;
        builder.mediaType = mediaType;
        builder.extras = extras;
        return builder;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact runtime class; because the class is final, this behaves like
        // instanceof except for null.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MediaMetadata other = (MediaMetadata) obj;
        // year has no separate check; it always equals recordingYear, which is compared.
        return Objects.equals(title, other.title)
                && Objects.equals(artist, other.artist)
                && Objects.equals(albumTitle, other.albumTitle)
                && Objects.equals(albumArtist, other.albumArtist)
                && Objects.equals(displayTitle, other.displayTitle)
                && Arrays.equals(artworkData, other.artworkData)
                && Objects.equals(artworkDataType, other.artworkDataType)
                && Objects.equals(trackNumber, other.trackNumber)
                && Objects.equals(totalTrackCount, other.totalTrackCount)
                && Objects.equals(folderType, other.folderType)
                && Objects.equals(isPlayable, other.isPlayable)
                && Objects.equals(recordingYear, other.recordingYear)
                && Objects.equals(recordingMonth, other.recordingMonth)
                && Objects.equals(recordingDay, other.recordingDay)
                && Objects.equals(releaseYear, other.releaseYear)
                && Objects.equals(releaseMonth, other.releaseMonth)
                && Objects.equals(releaseDay, other.releaseDay)
                && Objects.equals(writer, other.writer)
                && Objects.equals(composer, other.composer)
                && Objects.equals(conductor, other.conductor)
                && Objects.equals(discNumber, other.discNumber)
                && Objects.equals(totalDiscCount, other.totalDiscCount)
                && Objects.equals(genre, other.genre)
                && Objects.equals(compilation, other.compilation)
                && Objects.equals(mediaType, other.mediaType)
                && Objects.equals(extras, other.extras);
    }

    @Override
    public int hashCode() {
        // The null and true constants hash the same for every instance, so only the fields
        // distinguish hashes. artworkData enters through Arrays.hashCode, so equal contents give
        // equal hashes, which agrees with the content comparison in equals. year is left out here,
        // as it is in equals.
        return Objects.hash(
                title,
                artist,
                albumTitle,
                albumArtist,
                null,
                null,
                displayTitle,
                null,
                null,
                null,
                Arrays.hashCode(artworkData),
                artworkDataType,
                null,
                trackNumber,
                totalTrackCount,
                folderType,
                isPlayable,
                null,
                recordingYear,
                recordingMonth,
                recordingDay,
                releaseYear,
                releaseMonth,
                releaseDay,
                writer,
                composer,
                conductor,
                discNumber,
                totalDiscCount,
                genre,
                null,
                compilation,
                mediaType,
                true,
                extras);
    }
}
