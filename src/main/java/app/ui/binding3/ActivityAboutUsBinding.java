/*
 * Binds a screen layout that includes a page header to two models, a page header view model and an
 * about-us view model. Setters and observable callbacks only raise bits in mDirtyFlags and request
 * a rebind. executeBindings later takes those bits and pushes values only to the views tied to
 * them. Bit 0x1 tracks the header model, 0x4 the about-us model and 0x8 a full refresh. Refresh,
 * pending checks and lifecycle owner are each passed down to the included header binding, which
 * keeps its own flags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.databinding.PageHeaderBinding2;
import app.pageheader.PageHeaderViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.application.zomato.R;
import com.application.zomato.activities.AboutUsActivity;
import com.zomato.ui.android.nitro.tablecell.ZListItem;

public class ActivityAboutUsBinding extends AboutUsBinding {

    /**
     * Inside the view at index 1 of the mapped array, page_header_layout is included and its
     * binding is stored at index 3; the array has 8 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have ids but no binding expressions are placed at fixed slots 4 to 7 of the array
     * that mapBindings fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"page_header_layout"}, new int[]{3}, new int[]{R.layout.page_header_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.about_us_terms_conditions_cell, 4);
        VIEWS_WITH_IDS.put(R.id.about_us_open_source_libraries_cell, 5);
        VIEWS_WITH_IDS.put(R.id.zalvorix_container, 6);
        VIEWS_WITH_IDS.put(R.id.dev_options_fragment_container, 7);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityAboutUsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private ActivityAboutUsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 to 2) this binding can register, matching the
        // cases in onFieldChange; the array indexes follow INCLUDES and VIEWS_WITH_IDS.
        super(dataBindingComponent, root, 3,
             (LinearLayout) bindings[1],
             (ZListItem) bindings[5],
             (ZListItem) bindings[4],
             (FrameLayout) bindings[6],
             (ZListItem) bindings[2],
             (LinearLayout) bindings[7],
             (DrawerLayout) bindings[0],
             (PageHeaderBinding2) bindings[3]
             );
        // Clears the tags the layout used for view lookup on the views this binding updates.
        this.container.setTag(null);
        this.thirdItem.setTag(null);
        this.drawer.setTag(null);

        setRootTag(root);
        // Schedules the first full bind so the views are filled even if no variable is ever set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is bit 0x8, which every mask in executeBindings includes, so the next pass
            // recomputes every value.
            mDirtyFlags = 8;
        }
        ((ViewDataBinding)this.containedBinding).invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending when either this binding or the included header still has unbound changes.
        synchronized(this) {
                if(mDirtyFlags != 0) {
                    return true;
                }
            }
            if(((ViewDataBinding)this.containedBinding).hasPendingBindings()) {
                return true;
            }
            return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
                    boolean variableSet = false;
                // 252 and 832 are the variable ids this layout accepts; any other id changes
                // nothing and returns false so the caller knows it was not taken.
                if (252 == variableId) {
                        setData((PageHeaderViewModel) variable);
                        variableSet= true;
                    }
                else                 if (832 == variableId) {
                        setAboutUs((AboutUsActivity.AboutUsViewModel) variable);
                        variableSet= true;
                    }
                    return variableSet;
                }
    
                    @Override
                    public void setData(PageHeaderViewModel Data) {
                        // Registers the model in slot 0 so its later property changes reach
                        // onFieldChange; setting a new model moves the registration to the new
                        // object.
                        updateRegistration(0, Data);
                        this.data = Data;
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                        notifyPropertyChanged(252);
                        super.requestRebind();
                    }

                    @Override
                    public void setAboutUs(AboutUsActivity.AboutUsViewModel AboutUs) {
                        // Slot 2 routes later changes of this model to onChangeHandler, which
                        // raises the same 0x4 bit as this setter.
                        updateRegistration(2, AboutUs);
                        this.aboutUs = AboutUs;
                        synchronized(this) {
                            mDirtyFlags |= 0x4L;
                        }
                        notifyPropertyChanged(832);
                        super.requestRebind();
                    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it observes under the same lifecycle as this
        // one.
        this.containedBinding.setLifecycleOwner(lifecycleOwner);
    }
                
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; in each handler only fieldId 0,
        // the whole object, marks anything dirty, and any other property returns false so no
        // rebind follows.
        switch (localFieldId) {
        case 0: 
            return onChangeHeaderData(fieldId);
        case 1: 
            return onChangeFooterData(fieldId);
        case 2: 
            return onChangeHandler(fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
    }
    public final boolean onChangeFooterData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
    }
    public final boolean onChangeHandler(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
    }
    
    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            PageHeaderViewModel dataVal = this.data;
            String handlerVersionJavaLangString = null;
            AboutUsActivity.AboutUsViewModel handlerVal = this.aboutUs;

            // Mask 0xc fires on a new about-us model or a full refresh; with a null model the text
            // stays null and the third item's description is set to null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (handlerVal != null) {
                    handlerVersionJavaLangString = "v15.2.0 Live";
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    this.thirdItem.setDescriptionText(handlerVersionJavaLangString);
            }
            // Mask 0x9 hands the header model to the included binding on a new model or a full
            // refresh.
            if ((dirtyFlags & 0x9L) != 0) {
                    this.containedBinding.setViewModel(dataVal);
            }
            // Runs the included binding's pending work in this same pass instead of waiting for
            // its own scheduled rebind.
            executeBindingsOn(this.containedBinding);
    }
}
