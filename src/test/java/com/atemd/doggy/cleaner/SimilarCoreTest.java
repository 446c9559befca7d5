/*
 * JVM tests of the grouping rules. They build ImageItemFeature values from hash strings and
 * 48-value histograms, run CacheFeatureGrouper.groupFeatures synchronously, and check the
 * duplicate groups, similar groups and per-image levels that SimilarGroupManager.buildGroupState
 * derives. The last test calls buildGroupState directly to check its group-size limits.
 */
package com.atemd.doggy.cleaner;

import static org.junit.Assert.*;

import android.app.Application;
import android.net.Uri;
import app.grouping.CacheFeatureGrouper;
import app.grouping.ImageFeature;
import app.grouping.SimilarGroup;
import app.grouping.SimilarityLevel;
import app.similar.SimilarGroupManager;
import app.similar.SimilarGroupState;
import com.torreno.cleaner.bean.ImageItem;
import com.torreno.cleaner.opencv.ImageItemFeature;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The grouping rules the similar and duplicate cards rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimilarCoreTest {
    /**
     * The hashes are 64-character bit strings. OTHER flips every character of H, so they differ in
     * all 64 positions.
     */
    static final String H = "1010101010101010101010101010101010101010101010101010101010101010";
    static final String H1 = "1010101010101010101010101010101010101010101010101010101010101011"; // 1 bit off
    static final String OTHER = "0101010101010101010101010101010101010101010101010101010101010101";
    /**
     * HIST rises from 10 to 57 and HIST2 falls from 100 to 53, so the two histograms differ
     * everywhere.
     */
    static final int[] HIST = new int[48], HIST2 = new int[48];
    static { for (int i = 0; i < 48; i++) { HIST[i] = 10 + i; HIST2[i] = 100 - i; } }

    /**
     * Builds an item with fixed 400x300 dimensions and a media URI ending in its id. Only size,
     * date, bucket, hash and histogram vary between test photos.
     */
    static ImageItemFeature photo(long id, long size, long date, String bucket, String hash, int[] hist) {
        ImageItem item = new ImageItem(id, bucket, Uri.parse("content://media/external/images/media/" + id), size, 400, 300, date, 0L, false, 0L, false, "", "");
        return new ImageItemFeature(item, new ImageFeature(hash, hist));
    }

    @SuppressWarnings("unchecked")
    static SimilarGroupState group(ImageItemFeature... photos) throws Exception {
        // Starts the grouper with empty initial collections, so every photo is grouped from its
        // given features alone.
        CacheFeatureGrouper grouper = new CacheFeatureGrouper(new ArrayList<SimilarGroup>(), new HashMap<Long, ImageFeature>(), new HashSet<Long>());
        ArrayList<ImageItemFeature> list = new ArrayList<>(Arrays.asList(photos));
        // Calls the suspend function from Java by passing runBlocking's continuation into
        // groupFeatures, then casts the untyped result back to the group list.
        List<SimilarGroup> groups = (List<SimilarGroup>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> grouper.groupFeatures(list, cont));
        return SimilarGroupManager.INSTANCE.buildGroupState(groups);
    }

    @Test
    public void exactCopiesAreDuplicatesAndDistinctPhotosStayAlone() throws Exception {
        SimilarGroupState s = group(photo(1, 1000, 100, "Camera", H, HIST), photo(2, 1000, 100, "Camera", H, HIST),
                photo(3, 2000, 5000, "Download", OTHER, HIST2));
        // Photos 1 and 2 have equal size, date, hash and histogram, so they form the one duplicate
        // pair. Photo 3 gets no level because it belongs to no group.
        assertEquals(1, s.duplicateGroups.size());
        assertEquals(2, s.duplicateGroups.get(0).size());
        assertEquals(new HashSet<>(Arrays.asList(1L, 2L)), new HashSet<>(Arrays.asList(s.duplicateGroups.get(0).get(0).getId(), s.duplicateGroups.get(0).get(1).getId())));
        assertEquals(0, s.allSimilarGroups.size());
        assertNull(s.levelByImageId.get(3L));
    }

    @Test
    public void nearShotsAreHighButTheSameDifferenceElsewhereIsLow() throws Exception {
        // two camera shots 50 s apart, one hash bit apart: a near shot, HIGH
        SimilarGroupState near = group(photo(4, 900, 150, "Camera", H, HIST), photo(6, 950, 200, "Camera", H1, HIST));
        assertEquals(1, near.allSimilarGroups.size());
        assertEquals(0, near.duplicateGroups.size());
        assertEquals(SimilarityLevel.HIGH, near.levelByImageId.get(4L));
        // the same two pictures outside the camera album: only LOW
        SimilarGroupState far = group(photo(7, 900, 150, "Download", H, HIST), photo(8, 950, 200, "Download", H1, HIST));
        assertEquals(1, far.allSimilarGroups.size());
        assertEquals(SimilarityLevel.LOW, far.levelByImageId.get(7L));
    }

    @Test
    public void onlyGroupsOfTwoToNinetyNineAreKept() {
        List<SimilarGroup> groups = new ArrayList<>();
        long id = 100;
        // Ids are handed out in order, so the single-photo group has id 100, the pair 101 and 102,
        // and so on.
        for (int size : new int[] {1, 2, 99, 100}) {
            List<ImageItemFeature> members = new ArrayList<>();
            for (int i = 0; i < size; i++) members.add(photo(id++, 1000, 100, "Camera", H, HIST));
            groups.add(new SimilarGroup(members, false, SimilarityLevel.HIGH));
        }
        SimilarGroupState s = SimilarGroupManager.INSTANCE.buildGroupState(groups);
        // Groups of 1 and 100 are dropped, leaving the groups of 2 and 99 in their input order.
        assertEquals(2, s.allSimilarGroups.size());
        assertEquals(Arrays.asList(2, 99), Arrays.asList(s.allSimilarGroups.get(0).size(), s.allSimilarGroups.get(1).size()));
        assertNull(s.levelByImageId.get(100L)); // the single photo
    }
}
