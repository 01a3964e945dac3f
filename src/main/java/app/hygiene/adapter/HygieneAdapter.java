/*
 * Builds the view holders for the hygiene page list by choosing a layout, a binding and, for types
 * 1 to 8, a fresh view model from the row's view type. Each case inflates its layout with data
 * binding and sets padding from one side-padding value, read once when the adapter is created. It
 * then attaches the view model and wraps all three in a BindingViewHolder. Deeplink taps from type
 * 8 rows reach the DeeplinkListener given to the constructor, and unknown view types yield null.
 */
package app.hygiene.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.library.zomato.ordering.databinding.ItemHygieneRatingBinding;
import com.library.zomato.ordering.databinding.LayoutHygieneDescriptionBinding;
import com.library.zomato.ordering.databinding.LayoutHygieneExperienceBinding;
import com.library.zomato.ordering.databinding.LayoutHygieneRatingBinding;
import com.library.zomato.ordering.databinding.LayoutHygieneRatingDetailsBinding;

import app.pageheader.PageHeaderViewModel;
import app.recyclerview.core.BaseBindingAdapter;
import app.recyclerview.core.TypedItem;
import app.resources3.ResourceUtils;
import app.ui.adapter.BindingViewHolder;
import app.ui.databinding.NitroTextViewItemBinding;
import app.ui.databinding.PageHeaderBinding;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import app.hygiene.viewmodel.HygieneDescViewModel;
import app.hygiene.viewmodel.HygieneExperienceViewModel;
import app.hygiene.viewmodel.HygieneRatingDetailsViewModel;
import app.hygiene.viewmodel.HygieneRatingViewModel;
import app.ui.models.nitrotext.NitroTextViewItemViewModel;
import app.zlistitem.ZListItemViewModel;

public class HygieneAdapter extends BaseBindingAdapter<TypedItem> {
    public interface DeeplinkListener {
        void fireDeeplink(String deeplink);
    }

    /**
     * Read when a type 8 row reports a tap, not when its holder is built, so it can be replaced or
     * set to null later; null makes those taps do nothing.
     */
    public DeeplinkListener deeplinkListener;

    /**
     * Pixel offset of the side-padding dimension, read once in the constructor and applied to rows
     * of types 2, 3, 7 and 8.
     */
    public int padding;

    public HygieneAdapter(DeeplinkListener deeplinkListener) {
        super();
        padding = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
        this.deeplinkListener = deeplinkListener;
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The fragment's rows set these numbers: the page header 1, the rating summary 2, section
        // titles 7, paragraphs that may hold links 8 and the bottom spacer 9.
        switch (viewType) {
            case 1: {
                PageHeaderViewModel viewModel = new PageHeaderViewModel();
                PageHeaderBinding vB = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.page_header_layout_uikit, parent, false);
                vB.setData(viewModel);
                return new BindingViewHolder(vB.getRoot(), vB, viewModel);
            }
            case 2:
                // The rating summary view model is built with null, and the row gets equal padding
                // on all four sides.
                ZListItemViewModel viewModel = new ZListItemViewModel(null);
                ItemHygieneRatingBinding vB = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_hygiene_rating, parent, false);
                vB.getRoot().setPadding(padding, padding, padding, padding);
                vB.setVm(viewModel);
                return new BindingViewHolder(vB.getRoot(), vB, viewModel);
            case 3:
                HygieneRatingViewModel ratingViewModel = new HygieneRatingViewModel();
                LayoutHygieneRatingBinding hygieneRatingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_hygiene_rating, parent, false);
                // Only left and right padding here; top and bottom are zero.
                hygieneRatingBinding.getRoot().setPadding(padding, 0, padding, 0);
                hygieneRatingBinding.setViewmodel(ratingViewModel);
                return new BindingViewHolder(hygieneRatingBinding.getRoot(), hygieneRatingBinding, ratingViewModel);

            case 4:
                HygieneDescViewModel descriptionViewModel = new HygieneDescViewModel();
                LayoutHygieneDescriptionBinding hygieneDescriptionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_hygiene_description, parent, false);
                hygieneDescriptionBinding.setViewmodel(descriptionViewModel);
                return new BindingViewHolder(hygieneDescriptionBinding.getRoot(), hygieneDescriptionBinding, descriptionViewModel);

            case 5:
                HygieneRatingDetailsViewModel ratingDetailsViewModel = new HygieneRatingDetailsViewModel();
                LayoutHygieneRatingDetailsBinding hygieneRatingDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_hygiene_rating_details, parent, false);
                hygieneRatingDetailsBinding.setData(ratingDetailsViewModel);
                return new BindingViewHolder(hygieneRatingDetailsBinding.getRoot(), hygieneRatingDetailsBinding, ratingDetailsViewModel);

            case 6:
                HygieneExperienceViewModel experienceViewModel = new HygieneExperienceViewModel();
                LayoutHygieneExperienceBinding experienceBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_hygiene_experience, parent, false);
                experienceBinding.setViewmodel(experienceViewModel);
                return new BindingViewHolder(experienceBinding.getRoot(), experienceBinding, experienceViewModel);

            case 7: {
                NitroTextViewItemViewModel nitroTextViewModel = new NitroTextViewItemViewModel();
                NitroTextViewItemBinding nitroTextViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_nitrotextview, parent, false);
                // Doubling the top padding spaces a section title further from the row above it:
                // with padding of 16px the insets are 16, 32, 16 and 16.
                nitroTextViewBinding.getRoot().setPadding(padding, padding * 2, padding, padding);
                nitroTextViewBinding.setItem(nitroTextViewModel);
                return new BindingViewHolder(nitroTextViewBinding.getRoot(), nitroTextViewBinding, nitroTextViewModel);
            }
            case 8: {
                // This view model gets a deeplink callback that checks the adapter's listener at
                // tap time, so a listener cleared after the holder was made is skipped rather than
                // called.
                NitroTextViewItemViewModel nitroTextViewModel = new NitroTextViewItemViewModel((deeplink) -> {
                    if (deeplinkListener != null) {
                        deeplinkListener.fireDeeplink(deeplink);
                    }
                });
                NitroTextViewItemBinding nitroTextViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_nitrotextview, parent, false);
                // No top padding, so a paragraph sits right below the row before it, with side and
                // bottom padding kept.
                nitroTextViewBinding.getRoot().setPadding(padding, 0, padding, padding);
                nitroTextViewBinding.setItem(nitroTextViewModel);
                return new BindingViewHolder(nitroTextViewBinding.getRoot(), nitroTextViewBinding, nitroTextViewModel);
            }
            case 9: {
                // Spacer row: a plain full-width View whose height is the bottom-space dimension;
                // it has neither binding nor view model, so the holder gets two nulls.
                View v = new View(context);
                v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_dummy_bottom_space)));
                return new BindingViewHolder(v,null,null);
            }
            default:
                // Any view type outside 1 to 9 gets null instead of a holder.
                return null;
        }
    }
}
