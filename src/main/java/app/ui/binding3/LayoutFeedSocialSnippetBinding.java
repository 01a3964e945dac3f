/*
 * Binds a FeedDataProvider to a SocialActionSnippet: four click listeners (like, comment, share,
 * like-and-comment view), a liked state and the count display. The provider is registered at field
 * id 0. Each tracked property change sets a dirty bit that refreshes only the snippet setters
 * reading that property, while a new provider or invalidateAll refreshes them all. executeBindings
 * takes and clears the bits under the lock, reads the provider's getters for the dirty masks, then
 * applies the values.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ClickListener;
import app.user.profile.feed.callbacks.FeedDataProvider;

import com.zomato.ui.android.snippets.SocialActionSnippet;

public class LayoutFeedSocialSnippetBinding extends SocialSnippetBinding {

    // views
    public final SocialActionSnippet mboundView0;

    // fields
    public long mDirtyFlags;

    public LayoutFeedSocialSnippetBinding(DataBindingComponent tVar, View view) {
        this(tVar, view, ViewDataBinding.mapBindings(tVar, view, 1, null, null));
    }

    private LayoutFeedSocialSnippetBinding(DataBindingComponent tVar, View view, Object[] objArr) {
        super(tVar, view, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (SocialActionSnippet) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        ClickListener secondaryData;
        boolean isLoading;
        int i;
        ClickListener primaryData;
        int i2;
        String subtitle;
        ClickListener tertiaryData;
        ClickListener footerData;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeedDataProvider feedDataProvider = this.mViewModel;
        // 511 covers every bit. When none is set, the defaults in the else branch are assigned and
        // every setter below is skipped.
        if ((j & 511) != 0) {
            // 265 = 256 | 8 | 1, so property 623 refreshes the footer data given to the share
            // button.
            if ((j & 265) == 0 || feedDataProvider == null) {
                footerData = null;
            } else {
                footerData = feedDataProvider.getFooterData();
            }
            // 257 has no property bit of its own, so isLoading() is re-read only on a new provider
            // or a full invalidate. Its value is passed to setLiked.
            if ((j & 257) == 0 || feedDataProvider == null) {
                isLoading = false;
            } else {
                isLoading = feedDataProvider.isLoading();
            }
            // 481 = 256 | 128 | 64 | 32 | 1. Any of properties 340, 131 or 301 re-reads size type,
            // subtitle and selected index together, because updateCounts takes all three.
            if ((j & 481) == 0 || feedDataProvider == null) {
                i = 0;
                i2 = 0;
                subtitle = null;
            } else {
                i = feedDataProvider.getSizeType();
                subtitle = feedDataProvider.getSubtitle();
                i2 = feedDataProvider.getSelectedIndex();
            }
            // 273 adds bit 16 (property 335), feeding the like-and-comment view listener.
            if ((j & 273) == 0 || feedDataProvider == null) {
                tertiaryData = null;
            } else {
                tertiaryData = feedDataProvider.getTertiaryData();
            }
            // 259 adds bit 2 (property 336), feeding the like button listener.
            if ((j & 259) == 0 || feedDataProvider == null) {
                primaryData = null;
            } else {
                primaryData = feedDataProvider.getPrimaryData();
            }
            // 261 adds bit 4 (property 126), feeding the comment button listener.
            if ((j & 261) == 0 || feedDataProvider == null) {
                secondaryData = null;
            } else {
                secondaryData = feedDataProvider.getSecondaryData();
            }
        } else {
            primaryData = null;
            i2 = 0;
            subtitle = null;
            isLoading = false;
            tertiaryData = null;
            footerData = null;
            secondaryData = null;
            i = 0;
        }
        if ((j & 259) != 0) {
            this.mboundView0.setOnLikeButtonClickListener(primaryData);
        }
        if ((j & 261) != 0) {
            this.mboundView0.setOnCommentButtonClickListener(secondaryData);
        }
        if ((j & 265) != 0) {
            this.mboundView0.setOnShareButtonClickListener(footerData);
        }
        if ((273 & j) != 0) {
            this.mboundView0.setOnLikeAndCommentViewClickListener(tertiaryData);
        }
        if ((j & 257) != 0) {
            this.mboundView0.setLiked(isLoading);
        }
        if ((j & 481) != 0) {
            // Static helper called with size type, selected index and subtitle in that order.
            SocialActionSnippet.updateCounts(this.mboundView0, i, i2, subtitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is in every mask, so the next pass applies all six setters.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts only variable id 832.
        if (832 != i) {
            return false;
        }
        setViewModel((FeedDataProvider) obj);
        return true;
    }

    @Override
    public void setViewModel(FeedDataProvider feedDataProvider) {
        // Registration at id 0 sends the provider's property changes to onChangeSocialActionData.
        updateRegistration(0, feedDataProvider);
        this.mViewModel = feedDataProvider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeSocialActionData(i2);
    }

    public final boolean onChangeSocialActionData(int i) {
        // Property 0 means the whole provider changed and shares bit 1 with setViewModel. Each
        // listed id sets its own bit, and any other id returns false and marks nothing.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 336) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 126) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 623) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 335) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 340) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == 131) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i != 301) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }
}
