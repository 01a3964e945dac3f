/*
 * Implements TamperDetailSectionItemBinding by turning a VelveRoSectionsData into text, visibility
 * and image loads for one section row. setViewModel stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. The model is not registered as observable, so onFieldChange never
 * reports a change and only these two calls schedule a bind. executeBindings clears the flags
 * under the lock, reads the title, subtitle, image, section type and image switches from the
 * model, and applies all of them to the views in a single step.
 */
package com.library.zomato.ordering.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.library.zomato.ordering.velvero.VelveRoSectionsData;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZTextView;

import app.lib.ui.kit.common.image.ImageUtils;
import app.ordering.module.core.R;

public class TamperDetailSectionItemBindingImpl extends TamperDetailSectionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // barrier1 has an id but no binding expression, so it is listed here so that mapBindings
        // puts it at slot 6.
        sViewsWithIds.put(R.id.barrier1, 6);
    }
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; the starting value of -1 makes
     * any early bind pass the 0x3 checks.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public TamperDetailSectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: 0 is the root, 1 tvTitle, 2 ivBig, 3 ivSmall, 4 tvSubtitle, 5
        // separator and 6 barrier1, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TamperDetailSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (Barrier) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (NitroZSeparator) bindings[5]
            , (ZTextView) bindings[4]
            , (ZTextView) bindings[1]
            );
        this.ivBig.setTag(null);
        this.ivSmall.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind sets every view even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 832 is accepted; any other id returns false and leaves the binding as
        // it was.
        if (832 == variableId) {
            setViewModel((VelveRoSectionsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(VelveRoSectionsData ViewModel) {
        // The model is stored without updateRegistration, so edits made inside an existing
        // VelveRoSectionsData show only after setViewModel or invalidateAll is called again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShouldShowBigImageViewVISIBLEViewGONE = 0;
        boolean viewModelSectionTypeEqualsQAJavaLangStringQA = false;
        boolean viewModelShouldShowSmallImage = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelTitleJavaLangStringEmpty = false;
        boolean viewModelSubtitleJavaLangStringEmpty = false;
        java.lang.String viewModelSectionType = null;
        int viewModelShouldShowImageViewVISIBLEViewGONE = 0;
        int viewModelSectionTypeEqualsQAJavaLangStringQAViewGONEViewVISIBLE = 0;
        boolean viewModelShouldShowBigImage = false;
        int viewModelTitleJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        VelveRoSectionsData viewModel = mViewModel;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelImage = null;
        int viewModelSubtitleJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        // With a null model, every boolean is false and every string is null, so both images and
        // both texts end up GONE while the separator stays VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewModel.shouldShowSmallImage
                    viewModelShouldShowSmallImage = viewModel!=null?viewModel.shouldShowSmallImage():false;
                    // read ViewModel.image
                    viewModelImage = viewModel!=null?viewModel.getImage():null;
                    // read ViewModel.shouldShowBigImage
                    viewModelShouldShowBigImage = viewModel!=null?viewModel.shouldShowBigImage():false;
                    // read ViewModel.title
                    viewModelTitle = viewModel!=null?viewModel.getTitle():null;
                    // read ViewModel.sectionType
                    viewModelSectionType = viewModel!=null?viewModel.getSectionType():null;
                    // read ViewModel.subtitle
                    viewModelSubtitle = viewModel!=null?viewModel.getSubtitle():null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShouldShowSmallImage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShouldShowBigImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read shouldShowSmallImage ? View.VISIBLE : View.GONE
                    viewModelShouldShowImageViewVISIBLEViewGONE = (viewModelShouldShowSmallImage) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read shouldShowBigImage ? View.VISIBLE : View.GONE
                    viewModelShouldShowBigImageViewVISIBLEViewGONE = (viewModelShouldShowBigImage) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read Title is empty
                    viewModelTitleJavaLangStringEmpty = TextUtils.isEmpty(viewModelTitle);
            // TextUtils.isEmpty treats both null and "" as empty, so either value hides tvTitle.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTitleJavaLangStringEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read Subtitle is empty
                    viewModelSubtitleJavaLangStringEmpty = TextUtils.isEmpty(viewModelSubtitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSubtitleJavaLangStringEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                                // read SectionType == "QA"
                                viewModelSectionTypeEqualsQAJavaLangStringQA = viewModelSectionType != null ? viewModelSectionType.equals("QA") : false;
            // The comparison is exact and case-sensitive: only a section type of "QA" hides the
            // separator, and any other value, including null, shows it.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSectionTypeEqualsQAJavaLangStringQA) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Title is empty ? View.GONE : View.VISIBLE
                viewModelTitleJavaLangStringEmptyViewGONEViewVISIBLE = (viewModelTitleJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read Subtitle is empty ? View.GONE : View.VISIBLE
                viewModelSubtitleJavaLangStringEmptyViewGONEViewVISIBLE = (viewModelSubtitleJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read SectionType == "QA" ? View.GONE : View.VISIBLE
                viewModelSectionTypeEqualsQAJavaLangStringQAViewGONEViewVISIBLE = (viewModelSectionTypeEqualsQAJavaLangStringQA) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Every view is written whenever either dirty bit is set. For example, a model with title
        // "Seal", empty subtitle, type "QA" and only the big image enabled shows ivBig and tvTitle
        // and hides ivSmall, tvSubtitle and the separator.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBig.setVisibility(viewModelShouldShowBigImageViewVISIBLEViewGONE);
            // Both image views load the same URL from getImage, so their visibility flags are the
            // only thing that decides which image the user sees.
            ImageUtils.loadImage(this.ivBig, viewModelImage);
            this.ivSmall.setVisibility(viewModelShouldShowImageViewVISIBLEViewGONE);
            ImageUtils.loadImage(this.ivSmall, viewModelImage);
            this.separator.setVisibility(viewModelSectionTypeEqualsQAJavaLangStringQAViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitle);
            this.tvSubtitle.setVisibility(viewModelSubtitleJavaLangStringEmptyViewGONEViewVISIBLE);
            this.tvTitle.setVisibility(viewModelTitleJavaLangStringEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
}
