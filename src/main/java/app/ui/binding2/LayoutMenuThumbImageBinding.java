package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.restaurant.feed.MenuThumbItem;
import app.ui.binding.ViewBindings;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binds a MenuThumbItem (a MenuPager) to the strip: page i's image shows when the item has that
 * page and a tap on it opens the menu at i; the "see all" label shows when there are more pages
 * than the strip holds. Dirty bits: 0x1 item replaced or changed, 0x2 full rebind.
 */
public class LayoutMenuThumbImageBinding extends MenuThumbImageBinding {
    /** Slots: 0 the root, 1 to 5 the page images, 6 the "see all" label. */
    private static final int PAGES = 5;

    public long mDirtyFlags = -1L;

    public LayoutMenuThumbImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, PAGES + 2, null, null));
    }

    private LayoutMenuThumbImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, pages(bindings), (ZTextView) bindings[PAGES + 1]);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < PAGES; i++) {
            pageImages[i].setTag(null);
            final int page = i;
            // The item is read at tap time, so a later item needs no new listener.
            pageImages[i].setOnClickListener(v -> {
                MenuThumbItem item = mMenuThumbItem;
                if (item != null) {
                    item.onPageClicked(page);
                }
            });
        }
        seeAllText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static ImageView[] pages(Object[] bindings) {
        ImageView[] images = new ImageView[PAGES];
        for (int i = 0; i < PAGES; i++) {
            images[i] = (ImageView) bindings[i + 1];
        }
        return images;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (538 == variableId) {
            setMenuThumbItem((MenuThumbItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMenuThumbItem(MenuThumbItem menuThumbItem) {
        updateRegistration(0, menuThumbItem);
        this.mMenuThumbItem = menuThumbItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item's notifyChange (field 0) marks it dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        MenuThumbItem item = mMenuThumbItem;
        for (int i = 0; i < PAGES; i++) {
            boolean shown = item != null && item.hasPage(i);
            pageImages[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                ViewBindings.loadImage(pageImages[i], item.getPageUrl(i), 0);
            }
        }
        boolean seeAll = item != null && item.shouldShowSeeAll();
        seeAllText.setVisibility(seeAll ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(seeAllText, seeAll ? item.getSeeAllText() : null);
    }
}
