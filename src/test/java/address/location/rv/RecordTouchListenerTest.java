/*
 * Drives RecordTouchListener with a down and an up event and records, in a string, each call it
 * makes on a fake RecordingView. The expected strings fix the order: the press calls discard
 * before start, and the release then adds only stop.
 */
package address.location.rv;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import address.location.adapters.LocationAudioListener;
import address.viewmodel.RecordingView;

/** Holding the record button records: the press starts a new recording and the release stops it. */
@RunWith(RobolectricTestRunner.class)
public class RecordTouchListenerTest {

    @Test
    public void pressStartsAndReleaseStopsRecording() {
        // Each fake method appends its name followed by a semicolon, so both the order and the
        // count of calls can be compared.
        StringBuilder calls = new StringBuilder();
        // LiveData getters return empty holders, since only the three action calls are checked.
        RecordingView recorder = new RecordingView() {
            @Override public LiveData<String> getRecordedFileLD() { return new MutableLiveData<>(); }
            @Override public LiveData<Integer> getRecordingState() { return new MutableLiveData<>(); }
            @Override public LiveData<String> getRecordingTime() { return new MutableLiveData<>(); }
            @Override public void startRecording() { calls.append("start;"); }
            @Override public void discardRecording() { calls.append("discard;"); }
            @Override public void stopRecording() { calls.append("stop;"); }
        };
        // isValid returns true for every call.
        LocationAudioListener permitted = new LocationAudioListener() {
            @Override public boolean isValid() { return true; }
            @Override public void onTextEntered(String text) { }
        };
        RecordTouchListener touch = new RecordTouchListener(permitted, recorder);
        long now = SystemClock.uptimeMillis();

        // The view argument is null, so the listener gets only the event.
        touch.onTouch(null, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        assertEquals("discard;start;", calls.toString());
        // The release comes 2000 ms after the press at the same point, and the expected string
        // grows by exactly one "stop;".
        touch.onTouch(null, MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 10f, 10f, 0));
        assertEquals("discard;start;stop;", calls.toString());
    }
}
