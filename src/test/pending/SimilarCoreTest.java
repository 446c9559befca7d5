// Not compiled yet (src/test/java only): move it there once app/similar and app/grouping build.
// Checked on a scratch build: the hand-written Room pieces and the grouping pass.
package com.atemd.doggy.cleaner;

import static org.junit.Assert.*;

import android.app.Application;
import android.net.Uri;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import org.robolectric.RuntimeEnvironment;
import app.grouping.CacheFeatureGrouper;
import app.grouping.ImageFeature;
import app.grouping.SimilarGroup;
import app.grouping.SimilarityLevel;
import app.imagedb.ImageFeatureEntity;
import app.imagedb.ImageFeatureQueryCallable;
import app.imagedb.TaggedHolder;
import app.similar.SimilarGroupManager;
import app.similar.SimilarGroupState;
import com.torreno.cleaner.bean.ImageItem;
import com.torreno.cleaner.db.AppDatabase;
import com.torreno.cleaner.opencv.ImageItemFeature;
import g1.DeleteImagesRunnable;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimilarCoreTest {
    @Test
    public void featureTableRoundTrip() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        TaggedHolder dao = db.imageFeatureDao();
        new DeleteImagesRunnable(dao, new ImageFeatureEntity(7L, "0101", "[1, 2, 3]"), 4).call();
        new DeleteImagesRunnable(dao, new ImageFeatureEntity(8L, "1111", "[4, 5, 6]"), 4).call();
        new DeleteImagesRunnable(dao, new ImageFeatureEntity(7L, "0000", "[9, 9, 9]"), 4).call();
        @SuppressWarnings("unchecked")
        List<ImageFeatureEntity> all = (List<ImageFeatureEntity>) new ImageFeatureQueryCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM image_feature", 0), 1).call();
        assertEquals(2, all.size());
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM image_feature WHERE imageId = ?", 1);
        q.bindLong(1, 7L);
        ImageFeatureEntity one = (ImageFeatureEntity) new ImageFeatureQueryCallable(dao, q, 0).call();
        assertEquals("0000", one.pHash);
        new DeleteImagesRunnable(dao, Arrays.asList(7L), 2).call();
        List<?> left = (List<?>) new ImageFeatureQueryCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM image_feature", 0), 1).call();
        assertEquals(1, left.size());
        new DeleteImagesRunnable(dao, null, 1).call();
        left = (List<?>) new ImageFeatureQueryCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM image_feature", 0), 1).call();
        assertEquals(0, left.size());
        db.close();
    }

    private static ImageItem item(long id, long size, long date, String bucket) {
        return new ImageItem(id, bucket, Uri.parse("content://media/external/images/media/" + id), size, 400, 300, date, 0L, false, 0L, false, "", "");
    }

    @Test
    public void groupsDuplicatesAndSimilar() throws Exception {
        String h = "1010101010101010101010101010101010101010101010101010101010101010";
        String h1 = "1010101010101010101010101010101010101010101010101010101010101011";
        String other = "0101010101010101010101010101010101010101010101010101010101010101";
        int[] hist = new int[48];
        for (int i = 0; i < 48; i++) hist[i] = 10 + i;
        int[] hist2 = new int[48];
        for (int i = 0; i < 48; i++) hist2[i] = 100 - i;
        ArrayList<ImageItemFeature> list = new ArrayList<>();
        list.add(new ImageItemFeature(item(1, 1000, 100, "Camera"), new ImageFeature(h, hist)));
        list.add(new ImageItemFeature(item(2, 1000, 100, "Camera"), new ImageFeature(h, hist)));
        list.add(new ImageItemFeature(item(3, 2000, 5000, "Download"), new ImageFeature(other, hist2)));
        CacheFeatureGrouper grouper = new CacheFeatureGrouper(new ArrayList<SimilarGroup>(), new HashMap<Long, ImageFeature>(), new HashSet<Long>());
        @SuppressWarnings("unchecked")
        List<SimilarGroup> groups = (List<SimilarGroup>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> grouper.groupFeatures(list, cont));
        SimilarGroupState state = SimilarGroupManager.INSTANCE.buildGroupState(groups);
        System.out.println("groups=" + groups.size() + " dup=" + state.duplicateGroups + " similar=" + state.allSimilarGroups + " levels=" + state.levelByImageId);
        assertEquals(1, state.duplicateGroups.size());
        assertEquals(2, state.duplicateGroups.get(0).size());
        assertEquals(0, state.allSimilarGroups.size());

        ArrayList<ImageItemFeature> list2 = new ArrayList<>();
        list2.add(new ImageItemFeature(item(4, 900, 150, "Camera"), new ImageFeature(h, hist)));
        list2.add(new ImageItemFeature(item(6, 950, 200, "Camera"), new ImageFeature(h1, hist)));
        CacheFeatureGrouper grouper2 = new CacheFeatureGrouper(new ArrayList<SimilarGroup>(), new HashMap<Long, ImageFeature>(), new HashSet<Long>());
        @SuppressWarnings("unchecked")
        List<SimilarGroup> groups2 = (List<SimilarGroup>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> grouper2.groupFeatures(list2, cont));
        SimilarGroupState state2 = SimilarGroupManager.INSTANCE.buildGroupState(groups2);
        System.out.println("similar=" + state2.allSimilarGroups + " levels=" + state2.levelByImageId);
        assertEquals(1, state2.allSimilarGroups.size());
        assertEquals(0, state2.duplicateGroups.size());
        assertEquals(SimilarityLevel.HIGH, state2.levelByImageId.get(4L));
    }
}
