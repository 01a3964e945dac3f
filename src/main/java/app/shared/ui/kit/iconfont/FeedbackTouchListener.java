package app.shared.ui.kit.iconfont;

import android.view.View;

/** The touch feedback of IconFont: the same as app.resources2.touch.FeedbackTouchListener. */
public class FeedbackTouchListener extends app.resources2.touch.FeedbackTouchListener {

    public FeedbackTouchListener(View view) {
        super(view);
    }
}
