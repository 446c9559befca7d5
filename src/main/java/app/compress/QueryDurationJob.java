/*
 * Coroutine body that reads the "duration" column for one content Uri and returns it as a Long.
 * create copies the captured context and Uri into a fresh instance tied to the given continuation,
 * and invoke runs that instance's invokeSuspend, which never suspends. The result is null when the
 * query gives no cursor, the cursor has no rows, or an Exception is thrown.
 */
package app.compress;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.result.ResultUtils;

public final class QueryDurationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Uri $uri;

    public QueryDurationJob(Context context, Uri uri, Continuation c1) {
        super(2, c1);
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation c1) {
        return new QueryDurationJob(this.$context, this.$uri, c1);
    }

    @Override
    public final Object invoke(Object obj, Object obj0) {
        return ((QueryDurationJob) this.create((CoroutineScope) obj, (Continuation) obj0)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Closeable closeable;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        try {
            // The projection has a single column, so getLong(0) below reads the duration. The
            // query may return null, which the cursor check handles.
            closeable = this.$context.getContentResolver().query(this.$uri, new String[]{"duration"}, null, null, null);
            Long duration = null;
            try {
                Cursor cursor = (Cursor) closeable;
                if (cursor != null) {
                    // Only the first row is read. An empty cursor leaves duration null.
                    if (cursor.moveToFirst()) {
                        duration = new Long(cursor.getLong(0));
                    }
                }
            } catch (Throwable t) {
                try {
                    com.bumptech.glide.d.n(closeable, t);
                    // An Exception rethrown here is caught just below and becomes a null result. A
                    // Throwable that is not an Exception propagates out of the method.
                    throw t;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return null;
                }
            }
            com.bumptech.glide.d.n(closeable, null);
            return duration;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
