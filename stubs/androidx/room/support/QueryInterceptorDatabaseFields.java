// Stand-in for the obfuscated statics h(...) and d(...) that the app's R8 build gives Room's QueryInterceptorDatabase (its
// query-callback lambdas for query(sql, args) and execSQL(sql, args)). Room 2.8.5 runs those callbacks in coroutines instead;
// these hand the statement to the database's private queryCallback, reached here by reflection.
package androidx.room.support;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.List;

public final class QueryInterceptorDatabaseFields {
    private QueryInterceptorDatabaseFields() {
    }

    /** query(sql, bindArgs)'s callback: the arguments as a list. */
    public static void h(QueryInterceptorDatabase target, String sql, Object[] bindArgs) {
        queryCallback(target).onQuery(sql, Arrays.asList(bindArgs));
    }

    /** execSQL(sql, bindArgs)'s callback: the arguments already copied into a list. */
    @SuppressWarnings("unchecked")
    public static void d(QueryInterceptorDatabase target, String sql, List<?> inputArguments) {
        queryCallback(target).onQuery(sql, (List<Object>) inputArguments);
    }

    private static RoomDatabase.QueryCallback queryCallback(QueryInterceptorDatabase target) {
        try {
            java.lang.reflect.Field field = QueryInterceptorDatabase.class.getDeclaredField("queryCallback");
            field.setAccessible(true);
            return (RoomDatabase.QueryCallback) field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
