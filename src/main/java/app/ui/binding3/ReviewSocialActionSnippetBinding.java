/*
 * Concrete binding that drives a SocialActionSnippet root view from a bound FeedDataProvider: its
 * loading flag becomes the liked state, four click listeners come from its primary, secondary,
 * tertiary and footer data, and its size type, selected index and subtitle feed the snippet's
 * count update. Each observed property id has its own bit in pendingFlags, set by markDirty when
 * onFieldChange reports a change, while bit 1 (new provider) and bit 256 (invalidateAll) refresh
 * everything. executeBindings takes and clears the flags under the lock, then reads and applies
 * only the groups whose masks match.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ClickListener;
import app.user.profile.feed.callbacks.FeedDataProvider;
import com.zomato.ui.android.snippets.SocialActionSnippet;

public class ReviewSocialActionSnippetBinding extends SocialActionBinding
{
    
    /**
     * Bit values 1, 2, 4, 8, 16, 32, 64 and 128 map to the provider itself and property ids 126,
     * 131, 301, 335, 336, 340 and 623 in that order; 256 is the full refresh.
     */
    public long pendingFlags = -1L;

    
    public ReviewSocialActionSnippetBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // The single mapped slot is the snippet itself, which is the root view and goes straight
        // to the base constructor.
        super(paramDataBindingComponent, paramView, 1, (SocialActionSnippet) ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null)[0]);
        this.snippet.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    
    /**
     * Unlisted property ids return false without touching the flags.
     */
    public final boolean markDirty(int paramInt)
    {
        boolean bool;
        if (paramInt == 0)
            synchronized (this)
            {
                this.pendingFlags |= 1L;
                bool = true;
            }
        else if (paramInt == 126)
            synchronized (this)
            {
                this.pendingFlags |= 2L;
                bool = true;
            }
        else if (paramInt == 131)
            synchronized (this)
            {
                this.pendingFlags |= 4L;
                bool = true;
            }
        else if (paramInt == 301)
            synchronized (this)
            {
                this.pendingFlags |= 8L;
                bool = true;
            }
        else if (paramInt == 335)
            synchronized (this)
            {
                this.pendingFlags |= 16L;
                bool = true;
            }
        else if (paramInt == 336)
            synchronized (this)
            {
                this.pendingFlags |= 32L;
                bool = true;
            }
        else if (paramInt == 340)
            synchronized (this)
            {
                this.pendingFlags |= 64L;
                bool = true;
            }
        else if (paramInt == 623)
        {
            synchronized (this)
            {
                this.pendingFlags |= 128L;
                bool = true;
            }
        }
        else
        {
            bool = false;
        }
        return bool;
    }

    @Override
    public void executeBindings()
    {
        long l;
        FeedDataProvider localFeedDataProvider;
        int i = 0;
        boolean bool3;
        ClickListener listener1;
        ClickListener listener4;
        ClickListener listener5;
        ClickListener listener6;
        String subtitle;
        int commentCount;
        synchronized (this)
        {
            l = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        localFeedDataProvider = this.data;
        // 0x1FF covers all nine bits, and each read below checks its own property's bit plus bits
        // 1 and 256. For example, markDirty(340) sets 64, which only 0x14D contains, so only
        // updateCounts is called and the listeners stay as they are.
        if ((l & 0x1FF) != 0) {
            bool3 = (l & 0x101) != 0 && localFeedDataProvider != null ? localFeedDataProvider.isLoading() : false;
            listener6 = (l & 0x181) != 0 && localFeedDataProvider != null ? localFeedDataProvider.getFooterData() : null;
            // Size type, subtitle and selected index share one mask covering ids 131, 301 and 340;
            // with no provider they fall back to 0, null and 0.
            if ((l & 0x14D) != 0 && localFeedDataProvider != null) {
                i = localFeedDataProvider.getSizeType();
                subtitle = localFeedDataProvider.getSubtitle();
                commentCount = localFeedDataProvider.getSelectedIndex();
            } else {
                subtitle = null;
                commentCount = 0;
            }
            listener4 = (l & 0x111) != 0 && localFeedDataProvider != null ? localFeedDataProvider.getSecondaryData() : null;
            listener5 = (l & 0x103) != 0 && localFeedDataProvider != null ? localFeedDataProvider.getPrimaryData() : null;
            listener1 = (l & 0x121) != 0 && localFeedDataProvider != null ? localFeedDataProvider.getTertiaryData() : null;
        } else {
            listener5 = null;
            listener4 = null;
            listener1 = null;
            listener6 = null;
            subtitle = null;
            i = 0;
            bool3 = false;
            commentCount = 0;
        }
        // Primary data feeds the comment button (id 126), secondary the like-and-comment view
        // (335), tertiary the like button (336) and footer the share button (623). The liked state
        // follows isLoading, which has no property bit of its own, and a missing provider yields
        // null listeners and a false liked state.
        if ((l & 0x103) != 0)
            this.snippet.setOnCommentButtonClickListener(listener5);
        if ((l & 0x111) != 0)
            this.snippet.setOnLikeAndCommentViewClickListener(listener4);
        if ((l & 0x121) != 0)
            this.snippet.setOnLikeButtonClickListener(listener1);
        if ((l & 0x101) != 0)
            this.snippet.setLiked(bool3);
        if ((l & 0x181) != 0)
            this.snippet.setOnShareButtonClickListener(listener6);
        if ((l & 0x14D) != 0)
            SocialActionSnippet.updateCounts(this.snippet, i, commentCount, subtitle);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            boolean bool = false;
            if (this.pendingFlags != 0L)
                bool = true;
            return bool;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 256 matches every mask in executeBindings, since each contains 0x100.
            this.pendingFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        boolean bool = false;
        if (paramInt1 != 0)
            return bool;
        FeedDataProvider d = (FeedDataProvider) paramObject;
        return markDirty(paramInt2);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject)
    {
        boolean bool = true;
        // Only variable id 832 is accepted. Registering the provider at slot 0 routes its changes
        // to onFieldChange, and bit 1 refreshes every group.
        if (832 != paramInt)
        {
            bool = false;
        }
        else
        {
            FeedDataProvider d = (FeedDataProvider)paramObject;
            updateRegistration(0, d);
            this.data = d;
            synchronized (this)
            {
                this.pendingFlags |= 1;
            }
            notifyPropertyChanged(832);
            super.requestRebind();
        }
        return bool;
    }
}
