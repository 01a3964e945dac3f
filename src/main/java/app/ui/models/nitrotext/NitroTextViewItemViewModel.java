package app.ui.models.nitrotext;

import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.ui.adapter.AdapterItemViewModel;

/**
 * View model of one item_nitrotextview row: holds the row's text data and the listener that the
 * text's link spans report to; the whole row rebinds when a new item arrives.
 */
public class NitroTextViewItemViewModel extends AdapterItemViewModel {
    public NitroTextViewRvData data;
    /** Null when the text's links should do nothing. */
    public NitroTextView.DeeplinkListener deeplinkListener;

    public NitroTextViewItemViewModel() {
    }

    public NitroTextViewItemViewModel(NitroTextView.DeeplinkListener deeplinkListener) {
        this.deeplinkListener = deeplinkListener;
    }

    @Override
    public void setItem(Object item) {
        this.data = (NitroTextViewRvData) item;
        notifyChange();
    }
}
