/*
 * An immutable value of start time, duration and a finished flag, with equals comparing all three
 * fields.
 */
package ads.core;

import androidx.media3.container.a_2;

public final class StartupMetrics {
    public final long startTime;
    public final long duration;
    public final boolean isFinished;

    public StartupMetrics(long startTime, long duration, boolean isFinished) {
        this.startTime = startTime;
        this.duration = duration;
        this.isFinished = isFinished;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StartupMetrics)) return false;
        StartupMetrics oth = (StartupMetrics) obj;
        if (this.startTime != oth.startTime) return false;
        if (this.duration != oth.duration) return false;
        return this.isFinished == oth.isFinished;
    }

    @Override
    public int hashCode() {
        // Feeds startTime's hash times 31, the multiplier 31 and duration into a_2.d, then adds 1
        // when isFinished is true.
        int result = a_2.d(Long.hashCode(this.startTime) * 31, 31, this.duration);
        return result + (this.isFinished ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StartupMetrics(startTime=");
        sb.append(this.startTime);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", isFinished=");
        // The finishing step is delegated to a_2.p, given the flag and the closing ')'.
        return a_2.p(sb, this.isFinished, ')');
    }
}
