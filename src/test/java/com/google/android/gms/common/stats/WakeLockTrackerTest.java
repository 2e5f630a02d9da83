/*
 * Robolectric checks that calling k.a().a(...) with key "key" and event type 8 starts the f.a
 * service with a WakeLockEvent extra carrying those values and the app's package. An empty key or
 * other event types are expected to start nothing. A class-level system property sets the
 * wake-lock level before any test runs.
 */
package com.google.android.gms.common.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WakeLockTrackerTest {
    @BeforeClass
    public static void levelAwayFromTheDefault() {
        // wr.c() reads its flag from a system property of the flag's name, and 1 differs from f.b,
        // 0. It is set once, before the first report.
        System.setProperty("gms:common:stats:wakeLocks:level", "1");
    }

    private Intent report(String key, int eventType) {
        Application app = RuntimeEnvironment.getApplication();
        k.a().a(app, key, eventType, "lock", "secondary", 1, Collections.singletonList("caller"));
        // getNextStartedService removes the intent it returns and gives null when nothing was
        // started; the empty-key test relies on that null.
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void wakeLockEventStartsTheStatsService() {
        Intent intent = report("key", 8);
        assertEquals(f.a, intent.getComponent());
        WakeLockEvent event = intent.getParcelableExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT");
        assertEquals("key", event.wakeLockKey);
        assertEquals(8, event.eventType);
        assertEquals("lock", event.wakeLockName);
        assertEquals("secondary", event.secondaryName);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), event.packageName);
    }

    @Test
    public void emptyKeyAndOtherEventTypesStartNothing() {
        assertNull(report("", 7));
        assertNull(report("key", 9));
    }
}
