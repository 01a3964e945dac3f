/*
 * A bindable timeline row holding its data and a click listener. setItem stores the data and
 * refreshes one bound property.
 */
package app.ui.timeline.data;

import android.view.View;

import com.zomato.ui.android.nitro.timeline.data.BaseTimeLineData;

import app.ui.adapter.AdapterItemViewModel;

public class TimelineSnippet extends AdapterItemViewModel<BaseTimeLineData> {

    public BaseTimeLineData data;
    public View.OnClickListener clickListener;

    @Override
    public void setItem(BaseTimeLineData data) {
        this.data = data;
        notifyPropertyChanged(151);
    }
}
