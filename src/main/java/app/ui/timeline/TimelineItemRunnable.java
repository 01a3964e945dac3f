/*
 * A deferred layout step for a timeline item: it applies the item's horizontal margins, then makes
 * the timeline line as tall as the item's text container.
 */
package app.ui.timeline;

import com.zomato.ui.android.nitro.timeline.BaseTimeLineItem;

public class TimelineItemRunnable implements Runnable {

    public final BaseTimeLineItem item;

    public TimelineItemRunnable(BaseTimeLineItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        BaseTimeLineItem.applyHorizontalMargins(item);
        // Reads the measured height, which has a meaningful value only after the container has
        // been measured. The height is changed in place on the existing params.
        item.timeLineViews.timeLine.getLayoutParams().height = item.timeLineViews.textContainer.getMeasuredHeight();
    }
}
