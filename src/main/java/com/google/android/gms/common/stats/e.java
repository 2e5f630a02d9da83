/*
 * Registers two static settings through wr.a: one defaulting to f.b, which k.java reads as its
 * cached level, and one defaulting to the long 600000.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.b.wr;

public final class e {
   public static wr a;
   public static wr b;


   static {
      a = wr.a("gms:common:stats:wakeLocks:level", f.b);
      b = wr.a("gms:common:stats:wakelocks:time_out_duration", 600000L);
   }
}
