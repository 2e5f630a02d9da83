/*
 * Registers two static settings through wr.a, each with a default of 100.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.b.wr;

public final class c {
    public static wr a;
    public static wr b;

    static {
        a = wr.a("gms:common:stats:max_num_of_events", 100);
        b = wr.a("gms:common:stats:max_chunk_size", 100);
    }
}
