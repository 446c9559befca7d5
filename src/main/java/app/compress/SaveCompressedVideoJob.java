/*
 * Publishes a compressed video file into the shared MediaStore video collection and announces it
 * to the rest of the app. invokeSuspend first stamps the file's modified time with the source
 * item's capture time. It then inserts a MediaStore row under Movies/CompressedVideos and copies
 * the file bytes into that row's output stream. Next it writes the capture time again, to the row
 * and, when a filesystem path can be resolved, to the stored file. Finally it records the new
 * media id in shared preferences and posts an ImageItemEvent on the default EventBus.
 */
package app.compress;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import appcontext.AppContextHolder;

import com.torreno.cleaner.bean.ImageItem;

import config.AppConstants;

import app.prefs.ErrorMappers;

import app.cleaner.event.ImageItemEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.attribute.FileTime;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import navigation.FragmentNavigator;

import app.result.ResultUtils;

public final class SaveCompressedVideoJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $dst;
    public final ImageItem $item;
    public final Context $context;

    public SaveCompressedVideoJob(ImageItem imageItem, File file, Context context, Continuation c1) {
        super(2, c1);
        this.$item = imageItem;
        this.$dst = file;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation c1) {
        return new SaveCompressedVideoJob(this.$item, this.$dst, this.$context, c1);
    }

    @Override
    public final Object invoke(Object obj, Object obj0) {
        return ((SaveCompressedVideoJob) this.create((CoroutineScope) obj, (Continuation) obj0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ImageItem videoItem = this.$item;
        // getDateAdded is treated as seconds and scaled to milliseconds, so 1,500 becomes
        // 1,500,000. The same value goes to datetaken in milliseconds and to date_modified after
        // dividing by 1000 again, back to 1,500 seconds.
        long dateAdded = videoItem.getDateAdded() * ((long)1000);
        try {
            // A failure to set the time on the file is only logged and does not stop the
            // MediaStore insert.
            Files.setLastModifiedTime(this.$dst.toPath(), FileTime.fromMillis(dateAdded));
        }
        catch(Exception exception1) {
            exception1.printStackTrace();
        }
        try {
            ContentValues values = new ContentValues();
            // Places the row in the CompressedVideos folder under the shared Movies directory.
            values.put("relative_path", Environment.DIRECTORY_MOVIES + "/CompressedVideos");
            values.put("_display_name", this.$dst.getName());
            values.put("mime_type", "video/mp4");
            values.put("_size", new Long(this.$dst.length()));
            values.put("datetaken", new Long(dateAdded));
            values.put("date_modified", new Long(dateAdded / 1000));
            ContentResolver resolver = this.$context.getContentResolver();
            // insert may return null. With a null uri no bytes are copied, the update and path
            // steps are skipped, and no event is posted, yet the method still returns normally.
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            SharedPreferences.Editor editor = null;
            if(uri != null) {
                OutputStream stream = resolver.openOutputStream(uri);
                if(stream != null) {
                    try {
                        AppContextHolder.consume(FragmentNavigator.pipe(new FileInputStream(this.$dst), stream, 0x2000));
                    }
                    catch(Throwable throwable1) {
                        com.bumptech.glide.d.n(stream, throwable1);
                        // The copy failure is rethrown after the stream is handed to d.n. An
                        // Exception then reaches the outer catch and becomes an
                        // IllegalStateException.
                        throw throwable1;
                    }
                    com.bumptech.glide.d.n(stream, null);
                }
            }
            Objects.toString(uri);
            int logLevel = AppConstants.LOG_LEVEL;
            // Re-apply the original capture time after the insert.
            ContentValues timeValues = new ContentValues();
            timeValues.put("datetaken", new Long(dateAdded));
            timeValues.put("date_modified", new Long(dateAdded / 1000));
            if(uri != null) {
                try {
                    // A failed update is swallowed, so the save still completes and the event is
                    // still posted.
                    resolver.update(uri, timeValues, null, null);
                }
                catch(Exception exception2) {
                    int updateLogLevel = AppConstants.LOG_LEVEL;
                }
            }
            if(uri != null) {
                try {
                    // Resolves the row's filesystem path so the stored file's own modified time
                    // matches the capture time. A null or empty path skips this step.
                    String s = FfmpegUtils.INSTANCE.queryFilePath(this.$context, uri);
                    if(s != null && s.length() != 0) {
                        File file = new File(s);
                        Files.setLastModifiedTime(file.toPath(), FileTime.fromMillis(dateAdded));
                        file.setLastModified(dateAdded);
                    }
                }
                catch(Exception exception2) {
                    int pathLogLevel = AppConstants.LOG_LEVEL;
                }
            }
            // Runs only when the manufacturer string equals xiaomi, ignoring case. It sends a
            // media-scanner broadcast for the row and schedules a task, keyed CompressedVideos,
            // 1000 ms later with the Uri, resolver and time values. This branch runs even when uri
            // is null.
            if(Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                Intent intent0 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent0.setData(uri);
                this.$context.sendBroadcast(intent0);
                AppContextHolder.schedule("CompressedVideos", new com.unity3d.ads.e_2(uri, resolver, 27, timeValues), 1000L);
            }
            String lastPathSegment;
            Long mediaId;
            // The media id is the last path segment of the inserted Uri parsed as a long. A
            // missing or non-numeric segment gives null and skips the bookkeeping below.
            if(uri != null && (lastPathSegment = uri.getLastPathSegment()) != null) {
                mediaId = StringsKt.toLongOrNull(lastPathSegment);
            } else {
                mediaId = null;
            }
            if(mediaId != null) {
                long id = (long)mediaId;
                SharedPreferences preferences = ErrorMappers.preferences;
                // The preferences write is skipped when ErrorMappers.preferences is null, but the
                // event is still posted.
                if(preferences != null) {
                    editor = preferences.edit();
                }
                if(editor != null) {
                    editor.putString(String.valueOf(id), "1");
                }
                if(editor != null) {
                    editor.apply();
                }
                // The event item takes the saved file's size and the source item's width, height,
                // date added and duration.
                ImageItem item = new ImageItem(mediaId.longValue(), "CompressedVideos", uri, this.$dst.length(), videoItem.getWidth(), videoItem.getHeight(), videoItem.getDateAdded(), videoItem.getDuration(), true, 0L, false, "", "");
                org.greenrobot.eventbus.EventBus.getDefault().post(new ImageItemEvent(item));
            }
        }
        catch(Exception exception3) {
            int logLevel = AppConstants.LOG_LEVEL;
            // The caller shows the failure instead of the saved video's sizes.
            throw new IllegalStateException(exception3);
        }
        return Unit.INSTANCE;
    }
}
