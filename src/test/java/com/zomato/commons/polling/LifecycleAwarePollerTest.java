/*
 * Drives LifecycleAwarePoller subclasses on Robolectric's main looper and records each callback in
 * a Recorder. One poller counts up until its own predicate ends polling, and the other throws on
 * its first run. runFor advances simulated time so the scheduled runs can happen within the test.
 */
package com.zomato.commons.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Each result reaches the callback; polling stops when the poller says so, or after the first
 * failure, which is reported once.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleAwarePollerTest {

    /**
     * Keeps successes and failures in arrival order, so a test can compare the whole sequence and
     * count the failures.
     */
    private static class Recorder implements LifecycleAwarePoller.Callback<Integer> {
        final List<Integer> results = new ArrayList<>();
        final List<Exception> failures = new ArrayList<>();

        @Override
        public void onSuccess(Integer response) {
            results.add(response);
        }

        @Override
        public void onFailure(Exception exception) {
            failures.add(exception);
        }
    }

    private static void runFor(long millis) {
        // idleFor advances the paused main looper's clock and runs every task that falls due,
        // including tasks posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void pollsUntilTheResultSaysStopThenStops() {
        // A one-element array, because the anonymous class can capture only effectively final
        // locals but must change the count.
        int[] count = {0};
        LifecycleAwarePoller<Integer> poller = new LifecycleAwarePoller<Integer>() {
            @Override
            public Object doWork(Continuation<? super Integer> continuation) {
                return ++count[0];
            }

            @Override
            public Long nextIntervalDelayInMillis(Integer data) {
                return 1000L;
            }

            @Override
            public boolean shouldContinuePolling(Integer data) {
                // Results 1 and 2 pass the check and 3 fails it, so runs stop after three, though
                // 10 seconds at 1000 ms per interval leave room for more.
                return data != null && data < 3;
            }
        };
        Recorder recorder = new Recorder();
        poller.explicitStart(null, recorder, 0L);
        runFor(10_000);
        assertEquals(Arrays.asList(1, 2, 3), recorder.results);
        assertEquals(0, recorder.failures.size());
        assertFalse(poller.isPolling());
    }

    @Test
    public void aFailedRunIsReportedOnceAndEndsPolling() {
        int[] runs = {0};
        LifecycleAwarePoller<Integer> poller = new LifecycleAwarePoller<Integer>() {
            @Override
            public Object doWork(Continuation<? super Integer> continuation) {
                runs[0]++;
                throw new IllegalStateException("down");
            }

            @Override
            public Long nextIntervalDelayInMillis(Integer data) {
                return 1000L;
            }

            @Override
            public boolean shouldContinuePolling(Integer data) {
                // The predicate always allows more runs, so a single run in 10 seconds shows that
                // the failure itself ends polling.
                return true;
            }
        };
        Recorder recorder = new Recorder();
        poller.explicitStart(null, recorder, 0L);
        runFor(10_000);
        assertEquals(1, runs[0]);
        assertEquals(1, recorder.failures.size());
        assertEquals(0, recorder.results.size());
        assertFalse(poller.isPolling());
    }
}
