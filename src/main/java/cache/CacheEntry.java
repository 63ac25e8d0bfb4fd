/*
 * Immutable cache record holding a timestamp in milliseconds, a payload, its metadata, a lower and
 * an upper bound, and a count. The constructor copies each argument into a public final field and
 * validates none of them.
 */
package cache;

import androidx.core.view.a0_2;

import n2.Metadata;

public final class CacheEntry {
    public final long timeMillis;

    public final a0_2 payload;

    public final Metadata metadata;

    public final double lowerBound;

    public final double upperBound;

    public final int count;

    public CacheEntry(
            long timeMillis,
            a0_2 payload,
            Metadata metadata,
            double lowerBound,
            double upperBound,
            int count) {
        this.timeMillis = timeMillis;
        this.payload = payload;
        this.metadata = metadata;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.count = count;
    }

}
