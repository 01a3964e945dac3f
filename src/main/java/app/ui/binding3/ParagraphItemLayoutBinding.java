/*
 * Binds a ParagraphViewModel onto three text views: textThree shows the title, textTwo the
 * subtitle and textOne the description, and the root LinearLayout takes top and bottom padding.
 * Setting the model, or a change in any observed field, ORs one bit into mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears the flags, then
 * recomputes and applies only the view properties whose mask overlaps them. Bit 0x1 (new model or
 * whole-object change) and 0x800 (invalidateAll) appear in every mask, so either one reapplies
 * everything.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.restaurant.header.ParagraphViewModel;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import app.ui.view.ViewUtils2;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.ParagraphVRData;
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TextDataExtended;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.config.LayoutConfigData;
import com.zomato.ui.lib.data.text.TextData;

public class ParagraphItemLayoutBinding extends ParagraphItemBinding {
    /**
     * Pending-change bits: 0x1 for the whole model, 0x2 to 0x400 for one observed field each,
     * 0x800 for full invalidation. They are read and written only inside synchronized blocks.
     */
    public long mDirtyFlags;
    /**
     * The root LinearLayout from binding slot 0. executeBindings applies the paragraph's padding
     * to it.
     */
    public final LinearLayout mboundView0;

    /**
     * mapBindings collects the layout's four bound views (the root plus three text views) into an
     * array, which the private constructor then unpacks.
     */
    public ParagraphItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ParagraphItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable, the model, that
        // setParagraphModel registers at index 0.
        super(bindingComponent, root, 1, (ZTextView) bindings[3], (ZTextView) bindings[2], (ZTextView) bindings[1]);
        // -1 marks every bit dirty, but invalidateAll at the end replaces it with 0x800, which
        // still forces a full first bind.
        this.mDirtyFlags = -1;
        // mapBindings located these views by their binding tags; the tags are cleared once the
        // views are captured.
        this.textOne.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 (2048) is part of every mask tested in executeBindings, so this one bit makes
            // the next pass rebuild all ten view properties, even when no model is set.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this variable id is handled. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (835 == variableId) {
            setParagraphModel((ParagraphViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParagraphModel(ParagraphViewModel ParagraphModel) {
        // Registers the new model as the observable at local field 0, replacing any earlier one,
        // so its property changes reach onFieldChange.
        updateRegistration(0, ParagraphModel);
        this.mParagraphModel = ParagraphModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so swapping the model reapplies all views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the model registered at local field 0 is observed; any other local id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        // fails fast when the observed object is not a paragraph model
        ParagraphViewModel paragraphModel = (ParagraphViewModel) object;
        return onChangeParagraphModel(fieldId);
    }

    /**
     * Maps each observed field id to one dirty bit, and each bit forms, with 0x1 and 0x800, the
     * mask of exactly one view property: 452→0x2 top padding, 451→0x4 bottom padding, 775→0x8
     * title top margin, 778→0x10 title text, 785→0x20 title visibility, 735→0x40 subtitle bottom
     * margin, 714→0x80 subtitle text, 717→0x100 subtitle visibility, 165→0x200 description text,
     * 169→0x400 description visibility. Field 0 sets 0x1 and so refreshes everything.
     */
    public final boolean onChangeParagraphModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 452) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 451) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 775) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 778) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 785) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 735) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 714) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 717) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId != 169) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model reference even if
        // setParagraphModel runs meanwhile.
        ParagraphViewModel paragraphModel = this.mParagraphModel;
        String subtitleText = null;
        int paddingTop = 0;
        String titleText;
        String descriptionText;
        int paddingBottom;
        int titleVisibility;
        int titleMarginTop;
        int subtitleVisibility;
        int subtitleMarginBottom;
        int descriptionVisibility;
        // each value is recomputed only when one of its dirty bits is set
        if ((dirtyFlags & 0xfff) != 0) {
            // Title top-margin default, used when the title has no layout config. The same micro
            // spacing is the subtitle's bottom-margin fallback below.
            int titleMarginTopRes = R.dimen.sushi_spacing_micro;
            // Example: with only bit 0x40 set, 0x40 & 0x841 is nonzero, so the subtitle margin is
            // recomputed. With a null model it becomes 0 pixels; with a model but no config it
            // becomes the micro spacing.
            if ((dirtyFlags & 0x841) != 0 && paragraphModel != null) {
                ParagraphVRData item = paragraphModel.item;
                TextDataExtended subTitleData;
                LayoutConfigData layoutConfigData;
                int marginBottom;
                if (item != null && (subTitleData = item.getSubTitleData()) != null
                        && (layoutConfigData = subTitleData.getLayoutConfigData()) != null) {
                    // The config value is used as a dimension resource id and resolved to pixels
                    // below, not as a pixel count.
                    marginBottom = layoutConfigData.getMarginBottom();
                } else {
                    marginBottom = R.dimen.sushi_spacing_micro;
                }
                subtitleMarginBottom = ResourceUtils.getDimensionPixelOffset(marginBottom);
            } else {
                subtitleMarginBottom = 0;
            }
            // Title visibility is GONE (8) when the model is null or the title text is null or
            // empty, and VISIBLE (0) otherwise.
            long titleVisibilityDirty = dirtyFlags & 0x821;
            if (titleVisibilityDirty != 0) {
                boolean hasTitle;
                if (paragraphModel != null) {
                    ParagraphVRData item = paragraphModel.item;
                    TextDataExtended titleData;
                    TextData textData;
                    String text;
                    if (item != null && (titleData = item.getTitleData()) != null
                            && (textData = titleData.getTextData()) != null) {
                        text = textData.getText();
                    } else {
                        text = null;
                    }
                    hasTitle = !TextUtils.isEmpty(text);
                } else {
                    hasTitle = false;
                }
                if (titleVisibilityDirty != 0) {
                    dirtyFlags |= hasTitle ? 8192L : 4096L;
                }
                if (!hasTitle) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleVisibility = 0;
            }
            // Subtitle visibility follows the same empty-text rule as the title, read from
            // getSubTitleData.
            long subtitleVisibilityDirty = dirtyFlags & 0x901;
            if (subtitleVisibilityDirty != 0) {
                boolean hasSubtitle;
                if (paragraphModel != null) {
                    ParagraphVRData item = paragraphModel.item;
                    TextDataExtended subTitleData;
                    TextData textData;
                    String text;
                    if (item != null && (subTitleData = item.getSubTitleData()) != null
                            && (textData = subTitleData.getTextData()) != null) {
                        text = textData.getText();
                    } else {
                        text = null;
                    }
                    hasSubtitle = !TextUtils.isEmpty(text);
                } else {
                    hasSubtitle = false;
                }
                if (subtitleVisibilityDirty != 0) {
                    dirtyFlags |= hasSubtitle ? 131072L : 65536L;
                }
                if (!hasSubtitle) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
            // Only a title layout config overrides the micro-spacing default; a missing item,
            // title or config keeps it.
            if ((dirtyFlags & 0x809) != 0 && paragraphModel != null) {
                ParagraphVRData item = paragraphModel.item;
                if (item != null) {
                    TextDataExtended titleData = item.getTitleData();
                    if (titleData != null) {
                        LayoutConfigData layoutConfigData = titleData.getLayoutConfigData();
                        if (layoutConfigData != null) {
                            titleMarginTopRes = layoutConfigData.getMarginTop();
                        }
                    }
                }
                titleMarginTop = ResourceUtils.getDimensionPixelOffset(titleMarginTopRes);
            } else {
                titleMarginTop = 0;
            }
            // Title text falls back to an empty string when any link in item, title data, text
            // data or text is null, but stays null when the model itself is null.
            if ((dirtyFlags & 0x811) != 0 && paragraphModel != null) {
                ParagraphVRData item = paragraphModel.item;
                if (item != null) {
                    TextDataExtended titleData = item.getTitleData();
                    if (titleData != null) {
                        TextData textData = titleData.getTextData();
                        if (textData != null) {
                            titleText = textData.getText();
                            if (titleText == null) {
                                titleText = "";
                            }
                        } else {
                            titleText = "";
                        }
                    } else {
                        titleText = "";
                    }
                } else {
                    titleText = "";
                }
            } else {
                titleText = null;
            }
            // Description text uses the same fallback chain as the title, read from
            // getDescriptionData.
            if ((dirtyFlags & 0xa01) != 0 && paragraphModel != null) {
                ParagraphVRData item = paragraphModel.item;
                if (item != null) {
                    TextDataExtended descriptionData = item.getDescriptionData();
                    if (descriptionData != null) {
                        TextData textData = descriptionData.getTextData();
                        if (textData != null) {
                            descriptionText = textData.getText();
                            if (descriptionText == null) {
                                descriptionText = "";
                            }
                        } else {
                            descriptionText = "";
                        }
                    } else {
                        descriptionText = "";
                    }
                } else {
                    descriptionText = "";
                }
            } else {
                descriptionText = null;
            }
            // Description visibility is GONE for a null model or for null or empty description
            // text.
            long descriptionVisibilityDirty = dirtyFlags & 0xc01;
            if (descriptionVisibilityDirty != 0) {
                boolean hasDescription;
                if (paragraphModel != null) {
                    ParagraphVRData item = paragraphModel.item;
                    TextDataExtended descriptionData;
                    TextData textData;
                    String text;
                    if (item != null && (descriptionData = item.getDescriptionData()) != null
                            && (textData = descriptionData.getTextData()) != null) {
                        text = textData.getText();
                    } else {
                        text = null;
                    }
                    hasDescription = !TextUtils.isEmpty(text);
                } else {
                    hasDescription = false;
                }
                if (descriptionVisibilityDirty != 0) {
                    dirtyFlags |= hasDescription ? 32768L : 16384L;
                }
                if (!hasDescription) {
                    descriptionVisibility = 8;
                } else {
                    descriptionVisibility = 0;
                }
            } else {
                descriptionVisibility = 0;
            }
            // Both padding edges default to dimen_0 and are overridden only by the item's own
            // layout config, not by the text data's configs.
            int paddingTopRes = R.dimen.dimen_0;
            if ((dirtyFlags & 0x805) != 0 && paragraphModel != null) {
                ParagraphVRData item = paragraphModel.item;
                LayoutConfigData layoutConfigData;
                int paddingBottomRes;
                if (item != null && (layoutConfigData = item.getLayoutConfigData()) != null) {
                    paddingBottomRes = layoutConfigData.getPaddingBottom();
                } else {
                    paddingBottomRes = R.dimen.dimen_0;
                }
                paddingBottom = ResourceUtils.getDimensionPixelOffset(paddingBottomRes);
            } else {
                paddingBottom = 0;
            }
            // With a null model, paddingTop keeps its initial 0, because this block, unlike the
            // others, has no else branch.
            if ((dirtyFlags & 0x803) != 0 && paragraphModel != null) {
                ParagraphVRData item = paragraphModel.item;
                if (item != null) {
                    LayoutConfigData layoutConfigData = item.getLayoutConfigData();
                    if (layoutConfigData != null) {
                        paddingTopRes = layoutConfigData.getPaddingTop();
                    }
                }
                paddingTop = ResourceUtils.getDimensionPixelOffset(paddingTopRes);
            }
            // The chained assignment reads getText straight into subtitleText and falls back to an
            // empty string when any link, including the text itself, is null. With a null model it
            // stays null.
            if ((dirtyFlags & 0x881) != 0 && paragraphModel != null) {
                ParagraphVRData item = paragraphModel.item;
                TextDataExtended subTitleData;
                TextData textData;
                if (item == null || (subTitleData = item.getSubTitleData()) == null
                        || (textData = subTitleData.getTextData()) == null
                        || (subtitleText = textData.getText()) == null) {
                    subtitleText = "";
                }
            }
        } else {
            // No bit in 0xfff is set, and every mask below lies inside 0xfff, so nothing is
            // computed and no view is touched.
            subtitleText = null;
            titleText = null;
            descriptionText = null;
            descriptionVisibility = 0;
            paddingTop = 0;
            subtitleMarginBottom = 0;
            subtitleVisibility = 0;
            paddingBottom = 0;
            titleMarginTop = 0;
            titleVisibility = 0;
        }
        // Each view property is written only when its own mask overlaps the flags, so a single
        // field change touches exactly one view property.
        if ((dirtyFlags & 0xa01) != 0) {
            TextViewBindingAdapter.setText(this.textOne, descriptionText);
        }
        if ((dirtyFlags & 0xc01) != 0) {
            this.textOne.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x803) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
        }
        if ((dirtyFlags & 0x805) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
        }
        if ((dirtyFlags & 0x841) != 0) {
            ViewUtils2.setBottomMargin(this.textTwo, subtitleMarginBottom);
        }
        if ((dirtyFlags & 0x881) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, subtitleText);
        }
        if ((dirtyFlags & 0x901) != 0) {
            this.textTwo.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x809) != 0) {
            ViewBindings.setTopMargin(this.textThree, titleMarginTop);
        }
        if ((dirtyFlags & 0x811) != 0) {
            TextViewBindingAdapter.setText(this.textThree, titleText);
        }
        if ((dirtyFlags & 0x821) != 0) {
            this.textThree.setVisibility(titleVisibility);
        }
    }
}
