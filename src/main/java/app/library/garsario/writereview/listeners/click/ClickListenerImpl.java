package app.library.garsario.writereview.listeners.click;

import android.view.View;

/**
 * The click callback that data binding makes for a layout's click expressions: a tap is passed to
 * the binding with the id of the expression that the listener was made for.
 */
public final class ClickListenerImpl implements View.OnClickListener {

    public final OnClickCallbackListener mListener;
    public final int mSourceId;

    public ClickListenerImpl(OnClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface OnClickCallbackListener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
