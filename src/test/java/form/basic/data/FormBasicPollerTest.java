package form.basic.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zomato.library.edition.form.basic.models.EditionFormBasicPollerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The basic form's poller keeps the retry count the server last sent (none after an empty answer),
 * waits the server's interval (seconds), and polls again only while the server says so.
 */
@RunWith(RobolectricTestRunner.class)
public class FormBasicPollerTest {

    @Test
    public void followsTheServersRetryCountIntervalAndPollFlag() {
        FormBasicPoller poller = new FormBasicPoller(null);
        EditionFormBasicPollerModel answer = new EditionFormBasicPollerModel(null, "pending", null, true, 5, 2, null);

        assertEquals(Long.valueOf(5000L), poller.nextIntervalDelayInMillis(answer));
        assertEquals(Integer.valueOf(2), poller.getRetryCount());
        assertTrue(poller.shouldContinuePolling(answer));

        assertEquals(Long.valueOf(0L), poller.nextIntervalDelayInMillis(null));
        assertNull(poller.getRetryCount());
        assertFalse(poller.shouldContinuePolling(null));
        assertFalse(poller.shouldContinuePolling(new EditionFormBasicPollerModel(null, "pending", null, null, 5, 2, null)));
    }
}
