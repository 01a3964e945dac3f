package app.zalvorix;

import java.util.ArrayList;

/**
 * View side of the zalvorix, which the manager hides, refreshes and gives a callback.
 */
public interface ZalvoRixView {
    void addListener(ZalvoRixActions.ZalvoRixMarkerTwo listener);

    void setCallback(ZalvoRixActions.ZalvoRixMarkerOne callback);

    void clearView();

    void removeView(ZalvoRixActions.ZalvoRixMarkerTwo callback);

    void hide();

    void updateTags(ArrayList<String> zalvorixTagsList);
}
