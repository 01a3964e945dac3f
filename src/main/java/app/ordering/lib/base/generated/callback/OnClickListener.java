package app.ordering.lib.base.generated.callback;

import android.view.View;

/**
 * The click callback that data binding makes for a layout's click expressions: a tap is passed to
 * the binding with the id of the expression that the listener was made for.
 */
public final class OnClickListener implements View.OnClickListener {

    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
