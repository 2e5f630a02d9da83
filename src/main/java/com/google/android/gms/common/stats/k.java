/*
 * Singleton that packages one event's data into a WakeLockEvent and sends it in an Intent to
 * component f.a through startService. Sending happens only when the level read from setting e.a
 * differs from f.b. The level is read once and cached in a static field, so later changes to the
 * setting are not seen. The seven-argument a delegates to the eight-argument one with a timeout of
 * 0.
 */
package com.google.android.gms.common.stats;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.b.xb;
import com.google.android.gms.b.xg;

import java.util.List;

public class k {

	private static String TAG = "WakeLockTracker";
	private static k instance = new k();

	/**
	 * Null until the first isEnabled call fills it; nothing resets it afterwards.
	 */
	private static Integer level;



	public static k a() {
		return instance;
	}

	// Events are only reported when the configured level differs from the default one.
	private static boolean isEnabled(Context context) {
		if (level == null) {
			level = readLevel();
		}
		return level.intValue() != f.b;
	}

	private static int readLevel() {
		int i;
		try {
			// When xb.a() is false, or reading the setting throws SecurityException, the level
			// falls back to f.b, which turns reporting off.
			if (xb.a()) {
				i = ((Integer) e.a.c()).intValue();
			}  else {
				i = f.b;
			}
		} catch (SecurityException ex) {
			i = f.b;
		}
		return i;
	}

	public void a(Context context, String wakeLockKey,
			int eventType, String wakeLockName, String secondaryName,
			int wakeLockType, List callingPackages) {
		a(context, wakeLockKey, eventType, wakeLockName, secondaryName, wakeLockType, callingPackages, 0L);
	}

	public void a(Context context, String wakeLockKey,
			int eventType, String wakeLockName, String secondaryName,
			int wakeLockType, List callingPackages, long timeout) {
		int processId;
		long timeMillis;
		String packageName;
		if (isEnabled(context)) {
			// An empty or null key stops here with a log line, before any event type or process
			// data is looked at.
			if (TextUtils.isEmpty(wakeLockKey)) {
				Log.e(TAG, "missing wakeLock key. " + wakeLockKey);
				return;
			}
			timeMillis = System.currentTimeMillis();
			// Only event types 7, 8, 10 and 11 are sent; any other type returns without building
			// an event.
			if ((7 != eventType) && (8 != eventType) && (10 != eventType)
					&& (11 != eventType)) {
				return;
			}
			processId = xg.a(context);
			packageName = context.getPackageName();
			String processName = xg.b(context);

			WakeLockEvent event = new WakeLockEvent(timeMillis, eventType,
					wakeLockName, wakeLockType, callingPackages, wakeLockKey,
					SystemClock.elapsedRealtime(), processId, secondaryName, packageName, processName,
					timeout);
			// Any exception from building the intent or starting the service is logged with
			// Log.wtf instead of reaching the caller.
			try {
				Intent intent = new Intent()
				.setComponent(f.a)
				.putExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT",
						event);
				context.startService(intent);
			} catch (Exception ex) {
				Log.wtf(TAG, ex);
			}
		}
	}

}
