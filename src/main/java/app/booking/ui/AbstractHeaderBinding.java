/*
 * Holds typed references to an already-inflated layout: many NitroTextView labels, an empty-state
 * view, a progress view, a divider, two timeline items, a snippet view and four nested bindings.
 * The constructor passes its first three arguments to ViewDataBinding and stores every other view
 * it is given. It also registers each nested binding as contained in this one. Nothing here reads
 * a view model; binding a BookingSummaryViewModel onto these views is left to subclasses through
 * setViewModel.
 */
package app.booking.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.booking.summary.BookingSummaryViewModel;
import app.ui.databinding.ItemHeaderBinding;
import app.ui.databinding.PageHeaderBinding2;
import app.ui.databinding.TitledListBinding;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.nitro.timeline.BaseTimeLineItem;
import com.zomato.ui.android.progressView.ZProgressView;

public abstract class AbstractHeaderBinding extends ViewDataBinding {

    /**
     * Public and not final; nothing in this class assigns it, so it is null unless other code sets
     * it.
     */
    public BookingSummaryViewModel viewModel;

    public final NitroTextView captionText;

    public final NitroTextView labelText;

    public final NitroTextView valueText;

    public final NitroTextView supportingText;

    public final NitroTextView extraText;

    public final NitroTextView endText;

    public final NitroTextView titleText;

    public final NoContentView emptyView;

    public final ZProgressView progressView;

    public final View dividerView;

    public final ItemHeaderBinding topBinding;

    public final PageHeaderBinding2 pageHeaderBinding;

    public final ItemHeaderBinding bottomBinding;

    public final TitledListBinding middleBinding;

    public final BaseTimeLineItem firstTimelineItem;

    public final BaseTimeLineItem secondTimelineItem;

    public final NitroTextView subtitleText;

    public final NitroTextView descriptionText;

    public final NitroTextView footerText;

    public final NitroTextView ratingText;

    public final NitroTextView priceText;

    public final NitroTextView timeText;

    public final NitroTextView additionalText;

    /** The image-text snippet the summary screen binds itself (NitroBookingSummaryActivity). */
    public final View snippetContainer;

    /**
     * c, v and k go unchanged to ViewDataBinding, which takes them as the binding component, the
     * root view and the count of observed local fields; every other argument is stored as given,
     * with no null checks.
     */
    public AbstractHeaderBinding(Object c, View v, int k,
        NitroTextView captionText, NitroTextView labelText,
        NitroTextView valueText, NitroTextView supportingText,
        NitroTextView extraText, NitroTextView endText,
        NitroTextView titleText,
        NoContentView emptyView,
        ZProgressView progressView,
        View dividerView,
        ItemHeaderBinding topBinding,
        PageHeaderBinding2 pageHeaderBinding,
        ItemHeaderBinding bottomBinding,
        TitledListBinding middleBinding,
        BaseTimeLineItem firstTimelineItem,
        BaseTimeLineItem secondTimelineItem,
        NitroTextView subtitleText,
        NitroTextView descriptionText,
        NitroTextView footerText,
        NitroTextView ratingText,
        NitroTextView priceText,
        NitroTextView timeText,
        NitroTextView additionalText,
        View snippetContainer
    ) {
        super(c, v, k);
        this.captionText = captionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.supportingText = supportingText;
        this.extraText = extraText;
        this.endText = endText;
        this.titleText = titleText;
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.dividerView = dividerView;
        this.topBinding = topBinding;
        // Marking a nested binding as contained makes it route its rebind requests through this
        // binding instead of scheduling its own frame; each of the four nested bindings is
        // registered the same way.
        setContainedBinding(topBinding);
        this.pageHeaderBinding = pageHeaderBinding;
        setContainedBinding(pageHeaderBinding);
        this.bottomBinding = bottomBinding;
        setContainedBinding(bottomBinding);
        this.middleBinding = middleBinding;
        setContainedBinding(middleBinding);
        // The timeline items and the text views that follow are plain views, not bindings, so they
        // are only stored.
        this.firstTimelineItem = firstTimelineItem;
        this.secondTimelineItem = secondTimelineItem;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.ratingText = ratingText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.additionalText = additionalText;
        this.snippetContainer = snippetContainer;
    }

    /**
     * Abstract: how the model reaches the views above is decided entirely by the subclass.
     */
    public abstract void setViewModel(BookingSummaryViewModel viewModel);
}
