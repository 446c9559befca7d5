/*
 * Holds an array of AdGroup values and its length, answers index lookups with an empty group for
 * negative indices, and defines equality, hashing and a compact debug string over the groups. The
 * static initializer builds EMPTY_GROUP from a template with empty arrays, and NONE wraps a
 * zero-length array.
 */
package media.common;

import androidx.annotation.Nullable;

import media.util.AndroidVersion;

import java.util.Arrays;

public final class AdPlaybackState {

    /** A state with no ad groups. */
    public static final AdPlaybackState NONE = new AdPlaybackState(new AdGroup[0]);

    /** The group returned for negative indices. */
    public static final AdGroup EMPTY_GROUP;

    /**
     * The number of ad groups.
     */
    public final int adGroupCount;

    /** The ad groups. */
    public final AdGroup[] adGroups;

    static {
        // The template has count and removedCount of -1 and empty arrays; only its removedCount
        // and arrays carry into EMPTY_GROUP.
        AdGroup template = new AdGroup(-1, -1, new int[0], new ResponseCallback[0], new long[0], new String[0]);
        int[] templateStates = template.states;
        int stateCount = templateStates.length;
        // With an empty template stateCount is 0, so the padded size is also 0 and the copy and
        // fill leave a zero-length array; the fill value applies only when the padded size exceeds
        // the template's length.
        int paddedStateCount = Math.max(0, stateCount);
        int[] states = Arrays.copyOf(templateStates, paddedStateCount);
        Arrays.fill(states, stateCount, paddedStateCount, 0);
        long[] templateDurationsUs = template.durationsUs;
        int durationCount = templateDurationsUs.length;
        int paddedDurationCount = Math.max(0, durationCount);
        long[] durationsUs = Arrays.copyOf(templateDurationsUs, paddedDurationCount);
        // Padded duration entries would receive -9223372036854775807L; with zero length nothing is
        // written.
        Arrays.fill(durationsUs, durationCount, paddedDurationCount, -9223372036854775807L);
        ResponseCallback[] ads = Arrays.copyOf(template.ads, 0);
        String[] adIds = Arrays.copyOf(template.adIds, 0);
        // EMPTY_GROUP ends with count 0 and removedCount -1, the latter carried over from the
        // template.
        EMPTY_GROUP = new AdGroup(0, template.removedCount, states, ads, durationsUs, adIds);
        AndroidVersion.toKey(1);
        AndroidVersion.toKey(2);
        AndroidVersion.toKey(3);
        AndroidVersion.toKey(4);
    }

    /**
     * The array is stored as given, so later writes by the caller show through, while adGroupCount
     * stays at the length it had at construction.
     */
    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroupCount = adGroups.length;
        this.adGroups = adGroups;
    }

    /**
     * Returns the specified {@link AdGroup}, or {@link #EMPTY_GROUP} for a negative index.
     *
     * @param adGroupIndex The ad group index.
     */
    public AdGroup getAdGroup(int adGroupIndex) {
        // Example: getAdGroup(-1) returns EMPTY_GROUP, while getAdGroup(0) on NONE throws
        // ArrayIndexOutOfBoundsException from the array access.
        return adGroupIndex < 0 ? EMPTY_GROUP : adGroups[adGroupIndex];
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class; because the class is final, this matches an instanceof test
        // apart from null.
        if (o == null || AdPlaybackState.class != o.getClass()) {
            return false;
        }
        AdPlaybackState that = (AdPlaybackState) o;
        // Arrays.equals compares the groups element by element through AdGroup.equals.
        return adGroupCount == that.adGroupCount
                && Arrays.equals(adGroups, that.adGroups);
    }

    @Override
    public int hashCode() {
        int result = adGroupCount;
        // These constant terms add the same amount for every instance, so only adGroupCount and
        // the groups distinguish hashes; the cast keeps the long's low 32 bits.
        result = 31 * result + (int) 0;
        result = 31 * result + (int) 0;
        result = 31 * result + (int) -9223372036854775807L;
        result = 31 * result;
        result = 31 * result + Arrays.hashCode(adGroups);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // adsId and adResumePositionUs are always written as null and 0.
        stringBuilder
                .append("AdPlaybackState(adsId=null")
                .append(", adResumePositionUs=")
                .append(0)
                .append(", adGroups=[");
        for (int adGroupIndex = 0; adGroupIndex < adGroups.length; adGroupIndex++) {
            stringBuilder
                    .append("adGroup(timeUs=")
                    .append(0)
                    .append(", ads=[");
            // durationsUs is read with the same index as states, so a group whose durationsUs is
            // shorter than its states throws here.
            for (int adIndex = 0; adIndex < adGroups[adGroupIndex].states.length; adIndex++) {
                stringBuilder.append("ad(state=");
                // Example: one group with states [0, 3] and durations [5, 7] prints
                // AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[adGroup(timeUs=0,
                // ads=[ad(state=_, durationUs=5), ad(state=P, durationUs=7)])]).
                switch (adGroups[adGroupIndex].states[adIndex]) {
                    case 0:
                        stringBuilder.append('_');
                        break;
                    case 1:
                        stringBuilder.append('R');
                        break;
                    case 2:
                        stringBuilder.append('S');
                        break;
                    case 3:
                        stringBuilder.append('P');
                        break;
                    case 4:
                        stringBuilder.append('!');
                        break;
                    default:
                        stringBuilder.append('?');
                        break;
                }
                stringBuilder.append(", durationUs=")
                        .append(adGroups[adGroupIndex].durationsUs[adIndex])
                        .append(')');
                // Separators are added only between entries, never after the last one.
                if (adIndex < adGroups[adGroupIndex].states.length - 1) {
                    stringBuilder.append(", ");
                }
            }
            stringBuilder.append("])");
            if (adGroupIndex < adGroups.length - 1) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("])");
        return stringBuilder.toString();
    }
}
