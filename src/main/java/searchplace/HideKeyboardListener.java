/*
 * Hides the soft keyboard on any touch of the view it is attached to, using the host activity when
 * the view model has one. Returning false leaves the touch unconsumed, so the view's normal touch
 * handling still runs.
 */
package searchplace;

import android.view.MotionEvent;
import android.view.View;

import com.application.zomato.activities.searchplace.SearchPlaceActivity;

import app.resources3.KeyboardPaddingHelper;

public class HideKeyboardListener implements View.OnTouchListener {

    public final SearchPlaceViewModel viewModel;

    public HideKeyboardListener(SearchPlaceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public boolean onTouch(View view, MotionEvent e) {
        if (viewModel.host != null) {
            KeyboardPaddingHelper.hideSoftKeyboard(((SearchPlaceActivity.ViewModelHost) viewModel.host).activity);
        }
        return false;
    }
}
