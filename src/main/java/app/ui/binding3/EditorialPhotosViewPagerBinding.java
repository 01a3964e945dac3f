/*
 * Binds a photo pager, with previous and next arrow icons, to an observable pager view model. The
 * model's adapter, current page, refreshing flag, swipe flag and previous/next availability drive
 * the pager and the arrows' visibility. Each watched property owns one dirty bit, so
 * executeBindings touches only the affected views. Arrow clicks go through ClickForwarder objects
 * that call _internalCallbackOnClick with a source id. That call sets the model's refreshing flag
 * and current page, and any property change the model then reports comes back through
 * onChangePagerData to schedule the next bind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.library.zomato.ordering.login.ViewPagerIndicator;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;

import restaurant.editorial.adapter.PhotosPagerAdapter;
import app.editorial.review.ui.PageChangeListener;
import app.editorial.review.ui.PhotoPagerViewModel;
import app.view.click.ClickForwarder;
import app.ui.view.ViewPagerScroller;

public class EditorialPhotosViewPagerBinding extends EditorialPhotosBinding implements ClickForwarder.Callback {

    /**
     * Only the indicator, slot 4, is found by id; no expression here updates it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view_pager_indicator, 4);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    /**
     * Both listeners are built once in the constructor and attached to the icons only on a full
     * refresh.
     */
    public final View.OnClickListener previousClickListener;
    public final View.OnClickListener nextClickListener;

    public EditorialPhotosViewPagerBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private EditorialPhotosViewPagerBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // One observable slot holds the view model; slots 1 to 3 are the pager and the two icons.
        super(dataBindingComponent, root, 1,
             (IconFont) bindings[3],
             (IconFont) bindings[2],
             (ViewPagerIndicator) bindings[4],
             (NoSwipeViewPager) bindings[1]
             );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.pager.setTag(null);

        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick and must stay in step
        // with its switch.
        previousClickListener = new ClickForwarder(this, 1);
        nextClickListener = new ClickForwarder(this, 2);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is bit 0x40, the full-refresh bit; it is also the only bit that attaches the
            // click listeners.
            mDirtyFlags = 64;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if(mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
                    boolean variableSet = false;
                // 835 is the only variable id accepted here; other ids return false.
                if (835 == variableId) {
                        setData((PhotoPagerViewModel) variable);
                        variableSet= true;
                    }
                    return variableSet;
                }
    
                    @Override
                    public void setData(PhotoPagerViewModel Data) {
                        updateRegistration(0, Data);
                        this.data = Data;
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                        notifyPropertyChanged(835);
                        super.requestRebind();
                    }
                
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: 
            return onChangePagerData(fieldId);
        }
        return false;
    }
    /**
     * Property ids map to bits: 428 to 0x2 and 684 to 0x8, both re-running the page scroll; 477 to
     * 0x4 for the adapter; 472 to 0x10 for hasNext; 471 to 0x20 for hasPrevious. fieldId 0 marks
     * the whole model and unknown ids return false.
     */
    public final boolean onChangePagerData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                if (fieldId == 428) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                if (fieldId == 477) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                if (fieldId == 684) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                if (fieldId == 472) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                if (fieldId == 471) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            PhotoPagerViewModel dataVal = this.data;
            boolean dataHasNext= false;
            PhotosPagerAdapter dataAdapter = null;
            boolean dataCurrentPageDataRefreshing= false;
            int rightIconVisibility = 0;
            int dataCurrentPage = 0;
            boolean dataHasPrevious= false;
            PageChangeListener dataPagerChangeJavaLangObjectNullPageChangeListener = null;
            int leftIconVisibility = 0;
            boolean dataPagerSwipeable= false;

            // Mask 0x41 reacts only to a new model or a full refresh: swipeability is taken from
            // the model's visible field and a new PageChangeListener wraps the model, while a null
            // model gives false and a null listener.
            if ((dirtyFlags & 0x41L) != 0) {
                    if ((dirtyFlags & 0x41L) != 0) {
                        if (dataVal != null) {
                            dataPagerSwipeable = dataVal.visible;
                        }
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                            if (dataVal != null) {
                                dataPagerChangeJavaLangObjectNullPageChangeListener = new PageChangeListener(dataVal);
                            }
                    }
            }
            // Mask 0x4b covers the model, a full refresh and properties 428 and 684, so a change
            // to either reads the current page and refreshing flag together.
            if ((dirtyFlags & 0x4bL) != 0) {
                    if ((dirtyFlags & 0x4bL) != 0) {
                        if (dataVal != null) {
                            dataCurrentPage = dataVal.currentPage;
                        }
                    }
                    if ((dirtyFlags & 0x4bL) != 0) {
                            if (dataVal != null) {
                                dataCurrentPageDataRefreshing = dataVal.refreshing;
                            }
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (dataVal != null) {
                            dataHasPrevious = dataVal.hasPrevious;
                        }
                        if ((dirtyFlags & 0x61L) != 0) {
                            if (dataHasPrevious) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // Example: hasPrevious false, or no model, hides the left icon with GONE,
                        // and true shows it; the right icon follows hasNext the same way under bit
                        // 0x10.
                        leftIconVisibility = dataHasPrevious? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if ((dirtyFlags & 0x45L) != 0) {
                            if (dataVal != null) {
                                dataAdapter = dataVal.adapter;
                            }
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if ((dirtyFlags & 0x51L) != 0) {
                        if (dataVal != null) {
                            dataHasNext = dataVal.hasNext;
                        }
                        if ((dirtyFlags & 0x51L) != 0) {
                            if (dataHasNext) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        rightIconVisibility = dataHasNext? android.view.View.VISIBLE : android.view.View.GONE;
                    }
            }
            // The left icon gets the source-2 listener and the right icon the source-1 listener,
            // so a left click sets current page -1 and a right click sets 1.
            if ((dirtyFlags & 0x40L) != 0) {
                    this.leftIcon.setOnClickListener(this.nextClickListener);
                    this.rightIcon.setOnClickListener(this.previousClickListener);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    this.leftIcon.setVisibility(leftIconVisibility);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    this.rightIcon.setVisibility(rightIconVisibility);
            }
            if ((dirtyFlags & 0x41L) != 0) {
                    this.pager.setSwipeable(dataPagerSwipeable);
                    this.pager.setOnPageChangeListener(dataPagerChangeJavaLangObjectNullPageChangeListener);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    // The adapter is set during the pass, while the scroll below is only posted
                    // and runs later from the pager's message queue.
                    this.pager.setAdapter(dataAdapter);
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                    NoSwipeViewPager pagerView = this.pager;
                    // Every pass that touches bits in 0x4b posts a new ViewPagerScroller with the
                    // page and refreshing flag read in this pass.
                    pagerView.post(new ViewPagerScroller(pagerView, dataCurrentPage, dataCurrentPageDataRefreshing));
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean dataJavaLangObjectNull;
    PhotoPagerViewModel dataVal;
    switch(sourceId) {
        case 1: {
            dataVal = this.data;
            dataJavaLangObjectNull = (dataVal) != (null);


            if (dataJavaLangObjectNull) {
                
                        dataVal.setRefreshing(true);
                        dataVal.setCurrentPage(1);
            }
            break;
        }
        case 2: {
            dataVal = this.data;
            dataJavaLangObjectNull = (dataVal) != (null);


            if (dataJavaLangObjectNull) {
                
                    dataVal.setRefreshing(true);
                    dataVal.setCurrentPage(-1);
            }
            break;
        }
    }
    }
}
