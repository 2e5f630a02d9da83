// Stands in for Google Play services' stats constants: a, the stats service that k starts; b, the default
// wake-lock level, at which reporting is off.
package com.google.android.gms.common.stats;

import android.content.ComponentName;

public final class f {
	public static final ComponentName a = new ComponentName("com.google.android.gms",
			"com.google.android.gms.common.stats.GmsCoreStatsService");
	public static final int b = 0;
}
