package app.book.checkavailability.observers.interfaces;

import android.content.Intent;

/**
 * The screen that hosts an availability fragment opened to change a booking's time: it takes the
 * chosen slot back as its result and closes.
 */
public interface ResultHost {

    void setActivityResult(int resultCode, Intent data);

    void finishActivity();
}
