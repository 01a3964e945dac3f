/*
 * Drives an EditionLifecyclePoller without any network by handing its decision methods ready-made
 * status answers and reading the states it reports into a LiveData. The test reads those states
 * only after idling the main looper, so each check of states must come after the idle that follows
 * the call it is checking.
 */
package com.zomato.library.edition.poller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.zomato.commons.network.Resource;
import com.zomato.library.edition.status.models.EditionStatusResponse;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.edition.poller.ui.PollResponse;

/**
 * The edition poller goes on only while the server says "polling", waits the server's interval
 * (seconds) between rounds, and reports a round with no answer as an error that ends the polling.
 */
@RunWith(RobolectricTestRunner.class)
public class EditionLifecyclePollerTest {

    @Test
    public void pollsAgainOnlyWhileTheServerAsksAndAfterItsInterval() {
        MutableLiveData<Resource<PollResponse>> states = new MutableLiveData<>();
        // states is the LiveData the poller reports into; the test never sets it itself, so any
        // value read later came from the poller.
        EditionLifecyclePoller poller = new EditionLifecyclePoller("status", new HashMap<>(), EditionPollerType.STATUS, states);

        EditionStatusResponse answer = new EditionStatusResponse();
        answer.setShouldPoll(true);
        // The interval is in seconds: 3 becomes 3 × 1000 = 3000 ms in the next check.
        answer.setPollingInterval(3);
        assertTrue(poller.shouldContinuePolling(answer));
        assertEquals(Long.valueOf(3000L), poller.nextIntervalDelayInMillis(answer));
        // Idling runs the work queued by the answered round, after which the last reported state
        // is SUCCESS.
        ShadowLooper.idleMainLooper();
        assertEquals(Resource.Status.SUCCESS, states.getValue().status);

        // A null flag counts as "stop", the same as false.
        answer.setShouldPoll(null);
        assertFalse(poller.shouldContinuePolling(answer));

        // A round with no answer gives no delay and, once the looper runs, an ERROR state; a null
        // answer also stops the polling.
        assertNull(poller.nextIntervalDelayInMillis(null));
        ShadowLooper.idleMainLooper();
        assertEquals(Resource.Status.ERROR, states.getValue().status);
        assertFalse(poller.shouldContinuePolling(null));
    }
}
