/*
 * Packs many unrelated orderings into one Comparator, and the integer given at construction picks
 * which comparison compare runs. Each case casts both arguments to its own types, then either
 * calls a static helper or compares one field directly. Several cases swap the operands or negate
 * the result to sort in descending order.
 */
package androidx.media3.datasource.cache;

import collect.ConfigKey;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import types.ListTypes;

import com.applovin.impl.o7_2;
import com.applovin.impl.p7_2;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import ordering.ComparableHolder;
import ordering.ComparableWrapper;

import items.ItemHolder;
import items.TimestampedItem;

import constants.CacheConstants;

import io.bidmachine.protobuf.Waterfall;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import spans.SpanItem;

import waterfall.AdResponseHolder;

import yads.d62;
import yads.es;
import yads.fs;
import yads.gl0;
import yads.gs;
import yads.hr1;
import yads.jl0;
import yads.kl0;
import yads.kr1;
import yads.ks4;
import yads.ls4;
import yads.nx;
import yads.qn5;
import yads.rn5;
import yads.vv;
import yads.yn5;
import yads.yx2;
import yads.zk0;

/** Comparators for unrelated types, selected by {@link #b}. */
public final class a_2 implements Comparator {
    /**
     * Set once in the constructor and never changed, so an instance always applies the same
     * ordering; any value outside 0 to 28 falls to the default case.
     */
    public final int b;

    public a_2(int type) {
        this.b = type;
    }

    /**
     * The casts are unchecked, so arguments of the wrong type for the selected case throw
     * ClassCastException.
     */
    @Override
    public final int compare(Object first, Object second) {
        switch (this.b) {
            case 0:
                return LeastRecentlyUsedCacheEvictorFields.a((CacheSpan) first, (CacheSpan) second);
            case 1:
                // Orders slow-motion segments by start, then end, then speed divisor.
                return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare((SlowMotionData.Segment) first, (SlowMotionData.Segment) second);
            case 2:
                // The operands are swapped, so higher priority sorts first: with priorities 5 and
                // 2, Integer.compare(2, 5) is negative and the 5 goes ahead.
                return Integer.compare(((ListTypes) second).priority, ((ListTypes) first).priority);
            case 3:
                return es.a((d62) first, (d62) second);
            case 4:
                return gs.a((fs) first, (fs) second);
            case 5:
                return jl0.a((jl0) first, (jl0) second);
            case 6:
                return jl0.b((jl0) first, (jl0) second);
            case 7:
                return kl0.a((Integer) first, (Integer) second);
            case 8:
                return kl0.b((Integer) first, (Integer) second);
            case 9:
                return zk0.a((List) first, (List) second);
            case 10:
                return gl0.a((List) first, (List) second);
            case 11:
                return jl0.a((List) first, (List) second);
            case 12:
                return kr1.a((hr1) first, (hr1) second);
            case 13:
                return ls4.a((ks4) first, (ks4) second);
            case 14:
                return ls4.b((ks4) first, (ks4) second);
            case 15:
                return nx.a((nx) first, (nx) second);
            case 16:
                return rn5.a((rn5) first, (rn5) second);
            case 17:
                return yn5.a((qn5) first, (qn5) second);
            case 18:
                return yx2.a((vv) first, (vv) second);
            case 19:
                return o7_2.b((p7_2) first, (p7_2) second);
            case 20:
                return CrashlyticsReportPersistence.d((File) first, (File) second);
            case 21:
                return CrashlyticsReportPersistence.c((File) first, (File) second);
            case 22:
                // Negating Double.compare orders by descending price, so the highest-priced ad
                // unit comes first; case 24 does the same for waterfall ad units.
                return -Double.compare(((AdResponseHolder) first).adUnit.getPrice(), ((AdResponseHolder) second).adUnit.getPrice());
            case 23:
                return ((ComparableWrapper) ((ComparableHolder) first)).key.compareWith(((ComparableWrapper) ((ComparableHolder) second)).key);
            case 24:
                return -Double.compare(((Waterfall.Configuration.AdUnit) first).getPrice(), ((Waterfall.Configuration.AdUnit) second).getPrice());
            case 25:
                // Ascending rank here and ascending timestamp in the next case.
                return Integer.compare(((ItemHolder) first).item.rank, ((ItemHolder) second).item.rank);
            case 26:
                return Long.compare(((TimestampedItem) first).timestamp, ((TimestampedItem) second).timestamp);
            case 27:
                // Subtracting first from second sorts by descending score: scores 3 and 7 give 7 -
                // 3 = 4, so the 7 goes first.
                return ((SpanItem) second).score - ((SpanItem) first).score;
            case 28:
                // -1 sorts before every other value; the rest ascend.
                Integer left = (Integer) first;
                Integer right = (Integer) second;
                int result = 0;
                // A -1 on the left returns 0 against another -1 and -1 against anything else, so
                // all -1 values gather at the front.
                if (left.intValue() == -1) {
                    if (right.intValue() != -1) {
                        result = -1;
                    }
                    return result;
                }
                // With -1 only on the right the result is 1; otherwise values ascend, so 4 against
                // 9 gives -5 and the 4 sorts first.
                return right.intValue() == -1 ? 1 : left.intValue() - right.intValue();
            default:
                Integer leftValue = (Integer) first;
                Integer rightValue = (Integer) second;
                ConfigKey configKey = CacheConstants.defaultKey;
                // Every other selector reports the two values as equal, so a stable sort keeps
                // their existing order.
                return 0;
        }
    }
}
