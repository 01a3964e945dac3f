/*
 * Callbacks PressScaleEffect makes as a press shrinks, then springs back.
 */
package app.ui.animation2;

import android.view.View;

public interface PressScaleListener {

    void onPressStart(View view, int i);

    void onPressEnd(View view, int i);

    void onPressScaleDone(View view, int i);
}
