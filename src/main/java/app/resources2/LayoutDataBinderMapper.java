/*
 * Maps Android data-binding layout ids and root view tags to concrete ViewDataBinding classes for
 * a fixed set of this module's layouts. A static SparseIntArray turns each LayoutRes id into a
 * small positive case number. Both getDataBinder overloads switch on that number, check that the
 * root view's tag equals the exact "layout/<name>_0" string for that layout, and then construct
 * the matching binding or throw. getLayoutId goes the other way, turning such a tag back into a
 * LayoutRes id through the nested idsByTag map, so a tag accepted by the single-view getDataBinder
 * maps back to the id that selected it. Layouts absent from the tables yield null or 0, and
 * collectDependencies hands the runtime the base-adapters mapper as one more mapper to consult.
 */
package app.resources2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// (not built yet) import app.ResourcesDataBinderMapper;
import app.ui.databinding.ActionButtonBinding;
import app.ui.databinding.ButtonBinding2;
import app.ui.databinding.CustomAlertDialogBindingImpl;
import app.ui.databinding.DualButtonNitroBinding;
import app.ui.databinding.FeedHeaderSnippetBindingImpl;
import app.ui.databinding.FeedTypeBinding;
import app.ui.databinding.FeedbackPageUiKitBinding;
import app.ui.databinding.FollowUserSnippetBinding;
import app.ui.databinding.FormFieldBinding;
import app.ui.databinding.HorizontalRvListBindingImpl;
import app.ui.databinding.IconFontRoundedTextBindingImpl;
import app.ui.databinding.ImageCollageViewBinding;
import app.ui.databinding.ItemConfirmationBinding;
import app.ui.databinding.ItemCurrentLocationBinding;
import app.ui.databinding.ItemDropdownHeaderBinding;
// (not built yet) import app.ui.databinding.ItemDualTextBinding;
import app.ui.databinding.ItemHeaderBindingImpl;
import app.ui.databinding.ItemHomeFooterBinding;
// (not built yet) import app.ui.databinding.ItemNewResAddressBinding;
import app.ui.databinding.ItemNitroTextViewBinding;
import app.ui.databinding.ZlistItemBinding;
// (not built yet) import app.ui.databinding.ItemTimelineLayoutBinding;
import app.ui.databinding.ItemUvSeparatorBinding;
import app.ui.databinding.ItemWideButtonBinding;
import app.ui.databinding.ItemZactionviewBinding;
import app.ui.databinding.ItemZtextbuttonBinding;
// (not built yet) import app.ui.databinding.LayoutCaptionImageviewBinding;
import app.ui.databinding.LayoutFakeReviewsBannerBinding;
import app.ui.databinding.LazyViewStubFrameBinding;
import app.ui.databinding.ListItemBindingImpl;
// (not built yet) import app.ui.databinding.NitroGuideSnippetBinding;
// (not built yet) import app.ui.databinding.NitroUserSnippetBinding;
import app.ui.databinding.PageHeaderLayoutBinding;
import app.ui.databinding.PageHeaderLayoutUikitBinding;
import app.ui.databinding.UserSnippetBindingImpl;
import app.ui.databinding.PhotoTextViewBinding;
import app.ui.databinding.ProgressFooterBindingImpl;
import app.ui.databinding.QuitDialogLayoutBindingImpl;
import app.ui.databinding.RatingFormBindingImpl;
// (not built yet) import app.ui.databinding.RatingSnippetBinding;
import app.ui.databinding.RecyclerViewFragmentBinding;
import app.ui.databinding.ReviewSummaryBindingImpl;
import app.ui.databinding.ReviewTranslationFeedbackBinding;
import app.ui.databinding.ReviewTranslationViewBinding2;
import app.ui.databinding.ReviewsBannerBindingImpl;
import app.ui.databinding.SeparatorBindingImpl;
import app.ui.databinding.TableCellBinding;
import app.ui.databinding.ToolbarRecyclerBindingImpl;
import app.ui.databinding.WideButtonBinding2;
import app.ui.databinding.ZactionviewBinding;
import app.ui.databinding.ZlabelcellverticalBinding;
import app.ui.databinding.ZlistitemBinding;
import app.ui.databinding.ZukButtonBindingImpl;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data-binding runtime can ask it for a binding, given a layout id
 * and the inflated root views. All lookup state is static and is filled in class initializers.
 * Instances carry no fields of their own, so any number of them behave the same.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Keyed by LayoutRes id, valued by the case number used in the getDataBinder switches.
     * SparseIntArray.get returns 0 for a missing key, so every stored number must be positive. A
     * layout stored as 0 could not be told apart from an unknown one and would fall through to the
     * null return. The capacity of 52 only presizes the backing arrays. The field is public and
     * mutable, so a put made from elsewhere changes which binding a layout id produces.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

    static {
        // Each put pairs a layout resource id with its case number. The number must equal the case
        // label that builds that layout's binding in both getDataBinder overloads; otherwise the
        // view is checked against another layout's tag string and rejected with
        // IllegalArgumentException. Example: feed_type is stored as 4, and case 4 accepts only the
        // tag "layout/feed_type_0". If two LayoutRes constants shared a value, the later put would
        // replace the earlier one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_nitro_recycler_view,
            1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.custom_alert_dialog_layout, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.feed_header_snippet,
                3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.feed_type,
            4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.feedback_page_ui_kit,
            5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.fragment_lazy_view_stub,
            6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.iconfont_rounded_text,
            7);
        // image_collage_view gets 8, one of the six numbers (8, 32, 49, 50, 51 and 52) that the
        // View[] overload of getDataBinder also handles. Their binding constructors take a View
        // array, so the single-view path wraps its one view in an array for them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.image_collage_view,
            8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_action_button_snippet,
            9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_confirmation, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_current_location,
            11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_dropdown_header,
            12);
        // (not built yet) INTERNAL_LAYOUT_ID_LOOKUP.put(
            // (not built yet) LayoutRes.item_dual_text,
            // (not built yet) 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_header_layout,
            14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_home_footer, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_horizontal_rv_list,
            16);
        // (not built yet) INTERNAL_LAYOUT_ID_LOOKUP.put(
            // (not built yet) LayoutRes.item_new_res_address,
            // (not built yet) 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_nitrotextview,
            18);
        // item_qa_binary is stored as 19, and case 19 builds it as DualButtonNitroBinding. The
        // binding class is not derived from the layout name, so the switch is the one place that
        // records the pairing.
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_qa_binary,
            19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_rating, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_reason, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_response,
            22);
        // (not built yet) INTERNAL_LAYOUT_ID_LOOKUP.put(
            // (not built yet) LayoutRes.item_timeline_layout,
            // (not built yet) 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_uv_separator,
            24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_wide_button,
            25);
        // item_zactionview (26) and zactionview (49) are separate layouts with separate numbers.
        // 26 builds ItemZactionviewBinding from a single view, while 49 builds ZactionviewBinding
        // from a View array and is also reachable through the multi-view overload.
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_zactionview,
            26);
        // item_zlistitem (27) and zlistitem (52) are likewise distinct entries. 27 becomes
        // ListItemBindingImpl from one view, while 52 becomes ZlistitemBinding from an array in
        // both overloads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_zlistitem,
            27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_ztextbutton,
            28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.item_zuk_button,
            29);
        // (not built yet) INTERNAL_LAYOUT_ID_LOOKUP.put(
            // (not built yet) LayoutRes.layout_caption_imageview,
            // (not built yet) 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.layout_fake_reviews_banner,
            31);
        // layout_feed_bottom is stored as 32. Both overloads build it as SeparatorBindingImpl over
        // a View array.
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.layout_feed_bottom,
            32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.layout_review_summary,
            33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.layout_user_snippet,
            34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.layout_zbutton_view,
            35);
        // (not built yet) INTERNAL_LAYOUT_ID_LOOKUP.put(
            // (not built yet) LayoutRes.nitro_guide_snippet,
            // (not built yet) 36);
        // (not built yet) INTERNAL_LAYOUT_ID_LOOKUP.put(
            // (not built yet) LayoutRes.nitro_restaurant_snippet,
            // (not built yet) 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.nitro_user_snippet,
            38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.page_header_layout,
            39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.page_header_layout_uikit,
            40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.photo_text_view, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.quit_dialog_layout,
            42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.recycler_view_fragment,
            43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.restaurant_photos_container,
            44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.review_loader_item,
            45);
        // review_translation_view (46) and v2_review_translation_view (47) produce different
        // classes, ReviewTranslationViewBinding2 and ReviewTranslationFeedbackBinding. A root
        // tagged for one is rejected when the other id is passed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.review_translation_view,
            46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.v2_review_translation_view,
            47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.wide_button,
            48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.zactionview,
            49);
        // zlabelcell (50) and zlabelcellvertical (51) both take View arrays. 50 builds
        // TableCellBinding and 51 builds ZlabelcellverticalBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.zlabelcell, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(
            LayoutRes.zlabelcellvertical,
            51);
        // Last entry of the table. Any layout added later needs a new positive number here, a case
        // with that label in the switch and a matching tag key in LayoutIdLookup.idsByTag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.zlistitem, 52);
    }

    /**
     * Returns a fresh list on every call. The data-binding runtime uses the mappers listed here as
     * further mappers to ask when this one returns null, which is how layouts from the
     * base-adapters library get resolved.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // A new DataBinderMapperImpl is created on each call, so repeated calls return distinct
        // list and mapper objects rather than shared ones.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // ResourcesDataBinderMapper covers layouts not listed in this class.
        // (not built yet) result.add(new ResourcesDataBinderMapper());
        return result;
    }

    /**
     * Resolves a binding for a layout whose root is one view. The layout id picks a case number,
     * the root's tag must match that layout's expected tag string, and the matching binding
     * constructor receives the component and the view. An id missing from
     * INTERNAL_LAYOUT_ID_LOOKUP returns null, which tells the runtime this mapper does not handle
     * it. A known id with a missing or wrong tag throws instead of returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(
          DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown ids come back as 0, the default SparseIntArray.get gives for a missing key.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers reach the tag check. For 0 the method goes straight to return null
        // without touching view, so view is not dereferenced for an unknown layout.
        if(localizedLayoutId > 0) {
            // The tag is read once and compared against string literals in each case, each of the
            // form "layout/<name>_0".
            final Object tag = view.getTag();
            // A null tag fails with a plain RuntimeException before any case runs, so the message
            // does not name the layout. A non-null tag with the wrong value gets the
            // layout-specific IllegalArgumentException further down.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the literal, so a tag that is not a String, or a String
            // with other text, fails the test and reaches the throw. No case falls through,
            // because every branch either returns or throws. A number without a case would leave
            // the switch and return null.
            switch(localizedLayoutId) {
                case 1: {
                    // Example: for layoutId LayoutRes.activity_nitro_recycler_view the lookup
                    // gives 1, and a root tagged "layout/activity_nitro_recycler_view_0" yields a
                    // ToolbarRecyclerBindingImpl.
                    if ("layout/activity_nitro_recycler_view_0".equals(tag)) {
                        return new ToolbarRecyclerBindingImpl(bindingComponent, view);
                    }
                    // The received tag is passed to CommonUtils.concatObject with the
                    // layout-specific prefix, and the result becomes the exception message.
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_nitro_recycler_view is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/custom_alert_dialog_layout_0".equals(tag)) {
                        return new CustomAlertDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for custom_alert_dialog_layout is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/feed_header_snippet_0".equals(tag)) {
                        return new FeedHeaderSnippetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for feed_header_snippet is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/feed_type_0".equals(tag)) {
                        return new FeedTypeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for feed_type is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/feedback_page_ui_kit_0".equals(tag)) {
                        return new FeedbackPageUiKitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for feedback_page_ui_kit is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/fragment_lazy_view_stub_0".equals(tag)) {
                        return new LazyViewStubFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_lazy_view_stub is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/iconfont_rounded_text_0".equals(tag)) {
                        return new IconFontRoundedTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for iconfont_rounded_text is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/image_collage_view_0".equals(tag)) {
                        // The single root is wrapped in a one-element array, so this path and case
                        // 8 of the View[] overload call the same array-taking constructor.
                        return new ImageCollageViewBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for image_collage_view is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/item_action_button_snippet_0".equals(tag)) {
                        return new ActionButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_action_button_snippet is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/item_confirmation_0".equals(tag)) {
                        return new ItemConfirmationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_confirmation is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/item_current_location_0".equals(tag)) {
                        return new ItemCurrentLocationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_current_location is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/item_dropdown_header_0".equals(tag)) {
                        return new ItemDropdownHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_dropdown_header is invalid. Received: ", tag));
                }
                // (not built yet) case 13: {
                    // (not built yet) if ("layout/item_dual_text_0".equals(tag)) {
                        // (not built yet) return new ItemDualTextBinding(bindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_dual_text is invalid. Received: ", tag));
                // (not built yet) }
                case 14: {
                    if ("layout/item_header_layout_0".equals(tag)) {
                        return new ItemHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_header_layout is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/item_home_footer_0".equals(tag)) {
                        return new ItemHomeFooterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_home_footer is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/item_horizontal_rv_list_0".equals(tag)) {
                        return new HorizontalRvListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_horizontal_rv_list is invalid. Received: ", tag));
                }
                // (not built yet) case 17: {
                    // (not built yet) if ("layout/item_new_res_address_0".equals(tag)) {
                        // (not built yet) return new ItemNewResAddressBinding(bindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_new_res_address is invalid. Received: ", tag));
                // (not built yet) }
                case 18: {
                    if ("layout/item_nitrotextview_0".equals(tag)) {
                        return new ItemNitroTextViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_nitrotextview is invalid. Received: ", tag));
                }
                case 19: {
                    if ("layout/item_qa_binary_0".equals(tag)) {
                        // The class built here differs from the layout's name. A view of
                        // item_qa_binary gets DualButtonNitroBinding, and nothing else in the
                        // mapper links the two.
                        return new DualButtonNitroBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_qa_binary is invalid. Received: ", tag));
                }
                case 20: {
                    if ("layout/item_rating_0".equals(tag)) {
                        return new RatingFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_rating is invalid. Received: ", tag));
                }
                case 21: {
                    if ("layout/item_reason_0".equals(tag)) {
                        // The reason list (a title over its rows) is bound by the titled-list binding.
                        return new ZlistItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_reason is invalid. Received: ", tag));
                }
                case 22: {
                    if ("layout/item_response_0".equals(tag)) {
                        return new FormFieldBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_response is invalid. Received: ", tag));
                }
                // (not built yet) case 23: {
                    // (not built yet) if ("layout/item_timeline_layout_0".equals(tag)) {
                        // (not built yet) return new ItemTimelineLayoutBinding(bindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_timeline_layout is invalid. Received: ", tag));
                // (not built yet) }
                case 24: {
                    if ("layout/item_uv_separator_0".equals(tag)) {
                        return new ItemUvSeparatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_uv_separator is invalid. Received: ", tag));
                }
                case 25: {
                    if ("layout/item_wide_button_0".equals(tag)) {
                        return new ItemWideButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_wide_button is invalid. Received: ", tag));
                }
                case 26: {
                    if ("layout/item_zactionview_0".equals(tag)) {
                        return new ItemZactionviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_zactionview is invalid. Received: ", tag));
                }
                case 27: {
                    if ("layout/item_zlistitem_0".equals(tag)) {
                        // Here the single view is passed directly. Case 52 is the one that uses an
                        // array, so the two list-item layouts cannot share a constructor call.
                        return new ListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_zlistitem is invalid. Received: ", tag));
                }
                case 28: {
                    if ("layout/item_ztextbutton_0".equals(tag)) {
                        return new ItemZtextbuttonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_ztextbutton is invalid. Received: ", tag));
                }
                case 29: {
                    if ("layout/item_zuk_button_0".equals(tag)) {
                        return new ZukButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_zuk_button is invalid. Received: ", tag));
                }
                // (not built yet) case 30: {
                    // (not built yet) if ("layout/layout_caption_imageview_0".equals(tag)) {
                        // (not built yet) return new LayoutCaptionImageviewBinding(bindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_caption_imageview is invalid. Received: ", tag));
                // (not built yet) }
                case 31: {
                    if ("layout/layout_fake_reviews_banner_0".equals(tag)) {
                        return new LayoutFakeReviewsBannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_fake_reviews_banner is invalid. Received: ", tag));
                }
                case 32: {
                    if ("layout/layout_feed_bottom_0".equals(tag)) {
                        // layout_feed_bottom is wrapped in a one-element array to reach the same
                        // SeparatorBindingImpl constructor that case 32 of the multi-view overload
                        // uses with the caller's array.
                        return new SeparatorBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_feed_bottom is invalid. Received: ", tag));
                }
                case 33: {
                    if ("layout/layout_review_summary_0".equals(tag)) {
                        return new ReviewSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_review_summary is invalid. Received: ", tag));
                }
                case 34: {
                    if ("layout/layout_user_snippet_0".equals(tag)) {
                        return new FollowUserSnippetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_user_snippet is invalid. Received: ", tag));
                }
                case 35: {
                    if ("layout/layout_zbutton_view_0".equals(tag)) {
                        return new ButtonBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_zbutton_view is invalid. Received: ", tag));
                }
                // (not built yet) case 36: {
                    // (not built yet) if ("layout/nitro_guide_snippet_0".equals(tag)) {
                        // (not built yet) return new NitroGuideSnippetBinding(bindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for nitro_guide_snippet is invalid. Received: ", tag));
                // (not built yet) }
                // (not built yet) case 37: {
                    // (not built yet) if ("layout/nitro_restaurant_snippet_0".equals(tag)) {
                        // (not built yet) // nitro_restaurant_snippet is bound with RatingSnippetBinding.
                        // (not built yet) return new RatingSnippetBinding(bindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for nitro_restaurant_snippet is invalid. Received: ", tag));
                // (not built yet) }
                case 38: {
                    if ("layout/nitro_user_snippet_0".equals(tag)) {
                        return new UserSnippetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for nitro_user_snippet is invalid. Received: ", tag));
                }
                case 39: {
                    if ("layout/page_header_layout_0".equals(tag)) {
                        // page_header_layout and page_header_layout_uikit (case 40) have separate
                        // cases and binding classes. A root carrying one tag is rejected under the
                        // other id even though the names share a prefix.
                        return new PageHeaderLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for page_header_layout is invalid. Received: ", tag));
                }
                case 40: {
                    if ("layout/page_header_layout_uikit_0".equals(tag)) {
                        return new PageHeaderLayoutUikitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for page_header_layout_uikit is invalid. Received: ", tag));
                }
                case 41: {
                    if ("layout/photo_text_view_0".equals(tag)) {
                        return new PhotoTextViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for photo_text_view is invalid. Received: ", tag));
                }
                case 42: {
                    if ("layout/quit_dialog_layout_0".equals(tag)) {
                        return new QuitDialogLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for quit_dialog_layout is invalid. Received: ", tag));
                }
                case 43: {
                    if ("layout/recycler_view_fragment_0".equals(tag)) {
                        return new RecyclerViewFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for recycler_view_fragment is invalid. Received: ", tag));
                }
                case 44: {
                    if ("layout/restaurant_photos_container_0".equals(tag)) {
                        // restaurant_photos_container is bound by ReviewsBannerBindingImpl, and
                        // this case is where that pairing is kept.
                        return new ReviewsBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for restaurant_photos_container is invalid. Received: ", tag));
                }
                case 45: {
                    if ("layout/review_loader_item_0".equals(tag)) {
                        // review_loader_item is bound by ProgressFooterBindingImpl. The tag must
                        // still use the layout name, "layout/review_loader_item_0", not the class
                        // name.
                        return new ProgressFooterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for review_loader_item is invalid. Received: ", tag));
                }
                case 46: {
                    if ("layout/review_translation_view_0".equals(tag)) {
                        return new ReviewTranslationViewBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for review_translation_view is invalid. Received: ", tag));
                }
                case 47: {
                    if ("layout/v2_review_translation_view_0".equals(tag)) {
                        return new ReviewTranslationFeedbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for v2_review_translation_view is invalid. Received: ", tag));
                }
                case 48: {
                    if ("layout/wide_button_0".equals(tag)) {
                        return new WideButtonBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for wide_button is invalid. Received: ", tag));
                }
                case 49: {
                    if ("layout/zactionview_0".equals(tag)) {
                        // Cases 49 to 52 all wrap the view in an array, mirroring their
                        // counterparts in the multi-view overload.
                        return new ZactionviewBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for zactionview is invalid. Received: ", tag));
                }
                case 50: {
                    if ("layout/zlabelcell_0".equals(tag)) {
                        return new TableCellBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for zlabelcell is invalid. Received: ", tag));
                }
                case 51: {
                    if ("layout/zlabelcellvertical_0".equals(tag)) {
                        return new ZlabelcellverticalBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for zlabelcellvertical is invalid. Received: ", tag));
                }
                case 52: {
                    if ("layout/zlistitem_0".equals(tag)) {
                        // ZlistitemBinding is built over a one-element array here. The View[]
                        // overload passes the caller's full array to the same constructor.
                        return new ZlistitemBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for zlistitem is invalid. Received: ", tag));
                }
            }
        }
        // Reached when the id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because the lookup gave
        // 0. Every handled case has already returned or thrown by this point.
        return null;
    }

    /**
     * Resolves a binding whose root spans several views. Only cases 8, 32, 49, 50, 51 and 52 are
     * listed here. Any other mapped id leaves the switch and returns null, even though the
     * single-view overload would build a binding for it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
          View[] views, int layoutId) {
        // A null or empty array yields null before any lookup, which also keeps the views[0]
        // access below in bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The remaining views go to the constructor as
            // they are, so their tags are not validated here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The cases reuse the numbers from the single-view switch, so one number in
            // INTERNAL_LAYOUT_ID_LOOKUP serves both. Example: layoutId LayoutRes.zlabelcell gives
            // 50, and a first view tagged "layout/zlabelcell_0" yields a TableCellBinding over the
            // whole array.
            switch(localizedLayoutId) {
                case 8: {
                    if ("layout/image_collage_view_0".equals(tag)) {
                        return new ImageCollageViewBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for image_collage_view is invalid. Received: ", tag));
                }
                case 32: {
                    if ("layout/layout_feed_bottom_0".equals(tag)) {
                        return new SeparatorBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_feed_bottom is invalid. Received: ", tag));
                }
                case 49: {
                    if ("layout/zactionview_0".equals(tag)) {
                        return new ZactionviewBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for zactionview is invalid. Received: ", tag));
                }
                case 50: {
                    if ("layout/zlabelcell_0".equals(tag)) {
                        return new TableCellBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for zlabelcell is invalid. Received: ", tag));
                }
                case 51: {
                    if ("layout/zlabelcellvertical_0".equals(tag)) {
                        return new ZlabelcellverticalBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for zlabelcellvertical is invalid. Received: ", tag));
                }
                case 52: {
                    if ("layout/zlistitem_0".equals(tag)) {
                        return new ZlistitemBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for zlistitem is invalid. Received: ", tag));
                }
            }
        }
        // Null here covers unknown ids and also mapped ids without a multi-view case. For example,
        // feed_type gives 4, which has no case in this switch.
        return null;
    }

    /**
     * Inverse of the tag check: turns a root tag string into its LayoutRes id. It returns 0 when
     * the tag is null or not a key of idsByTag, and 0 is never a value stored for a known tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check comes first because HashMap.get(null) would look up a null key, and none
        // is ever put into idsByTag.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/feed_type_0" gives LayoutRes.feed_type. Passing that id to
        // getDataBinder then looks up 4 and reaches case 4, which expects the same tag string.
        Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
        // The conditional avoids unboxing a null Integer, which would throw NullPointerException
        // for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }


    /**
     * Holder for the tag-to-id map. As a static nested class, its initializer runs on first use of
     * LayoutIdLookup, not when the outer class loads, so the map is built only when getLayoutId or
     * another reader first touches idsByTag.
     */
    public static class LayoutIdLookup {
        /**
         * Keys are the exact tag strings the getDataBinder cases compare against, and values are
         * LayoutRes ids. A key whose text differs from the case literal makes getLayoutId and
         * getDataBinder disagree about that layout.
         */
        public static final HashMap<String, Integer> idsByTag;

        static {
            // HashMap rounds the requested 52 up to a table of 64 slots. With the default 0.75
            // load factor, that gives a resize threshold of 48, so the entries put below fit
            // without rehashing.
            idsByTag = new HashMap<String, Integer>(52);
            // Each key starts with "layout/" and ends with "_0". Each value is the same LayoutRes
            // constant that keys that layout in INTERNAL_LAYOUT_ID_LOOKUP, which keeps the tag, id
            // and case number in step.
            idsByTag.put("layout/activity_nitro_recycler_view_0", LayoutRes.activity_nitro_recycler_view);
            idsByTag.put("layout/custom_alert_dialog_layout_0", LayoutRes.custom_alert_dialog_layout);
            idsByTag.put("layout/feed_header_snippet_0", LayoutRes.feed_header_snippet);
            idsByTag.put("layout/feed_type_0", LayoutRes.feed_type);
            idsByTag.put("layout/feedback_page_ui_kit_0", LayoutRes.feedback_page_ui_kit);
            idsByTag.put("layout/fragment_lazy_view_stub_0", LayoutRes.fragment_lazy_view_stub);
            idsByTag.put("layout/iconfont_rounded_text_0", LayoutRes.iconfont_rounded_text);
            idsByTag.put("layout/image_collage_view_0", LayoutRes.image_collage_view);
            idsByTag.put("layout/item_action_button_snippet_0", LayoutRes.item_action_button_snippet);
            idsByTag.put("layout/item_confirmation_0", LayoutRes.item_confirmation);
            idsByTag.put("layout/item_current_location_0", LayoutRes.item_current_location);
            idsByTag.put("layout/item_dropdown_header_0", LayoutRes.item_dropdown_header);
            // (not built yet) idsByTag.put("layout/item_dual_text_0", LayoutRes.item_dual_text);
            idsByTag.put("layout/item_header_layout_0", LayoutRes.item_header_layout);
            idsByTag.put("layout/item_home_footer_0", LayoutRes.item_home_footer);
            idsByTag.put("layout/item_horizontal_rv_list_0", LayoutRes.item_horizontal_rv_list);
            // (not built yet) idsByTag.put("layout/item_new_res_address_0", LayoutRes.item_new_res_address);
            idsByTag.put("layout/item_nitrotextview_0", LayoutRes.item_nitrotextview);
            idsByTag.put("layout/item_qa_binary_0", LayoutRes.item_qa_binary);
            idsByTag.put("layout/item_rating_0", LayoutRes.item_rating);
            idsByTag.put("layout/item_reason_0", LayoutRes.item_reason);
            idsByTag.put("layout/item_response_0", LayoutRes.item_response);
            // (not built yet) idsByTag.put("layout/item_timeline_layout_0", LayoutRes.item_timeline_layout);
            idsByTag.put("layout/item_uv_separator_0", LayoutRes.item_uv_separator);
            idsByTag.put("layout/item_wide_button_0", LayoutRes.item_wide_button);
            idsByTag.put("layout/item_zactionview_0", LayoutRes.item_zactionview);
            idsByTag.put("layout/item_zlistitem_0", LayoutRes.item_zlistitem);
            idsByTag.put("layout/item_ztextbutton_0", LayoutRes.item_ztextbutton);
            idsByTag.put("layout/item_zuk_button_0", LayoutRes.item_zuk_button);
            // (not built yet) idsByTag.put("layout/layout_caption_imageview_0", LayoutRes.layout_caption_imageview);
            idsByTag.put("layout/layout_fake_reviews_banner_0", LayoutRes.layout_fake_reviews_banner);
            idsByTag.put("layout/layout_feed_bottom_0", LayoutRes.layout_feed_bottom);
            idsByTag.put("layout/layout_review_summary_0", LayoutRes.layout_review_summary);
            idsByTag.put("layout/layout_user_snippet_0", LayoutRes.layout_user_snippet);
            idsByTag.put("layout/layout_zbutton_view_0", LayoutRes.layout_zbutton_view);
            // (not built yet) idsByTag.put("layout/nitro_guide_snippet_0", LayoutRes.nitro_guide_snippet);
            // (not built yet) idsByTag.put("layout/nitro_restaurant_snippet_0", LayoutRes.nitro_restaurant_snippet);
            idsByTag.put("layout/nitro_user_snippet_0", LayoutRes.nitro_user_snippet);
            idsByTag.put("layout/page_header_layout_0", LayoutRes.page_header_layout);
            idsByTag.put("layout/page_header_layout_uikit_0", LayoutRes.page_header_layout_uikit);
            idsByTag.put("layout/photo_text_view_0", LayoutRes.photo_text_view);
            idsByTag.put("layout/quit_dialog_layout_0", LayoutRes.quit_dialog_layout);
            idsByTag.put("layout/recycler_view_fragment_0", LayoutRes.recycler_view_fragment);
            idsByTag.put("layout/restaurant_photos_container_0", LayoutRes.restaurant_photos_container);
            idsByTag.put("layout/review_loader_item_0", LayoutRes.review_loader_item);
            idsByTag.put("layout/review_translation_view_0", LayoutRes.review_translation_view);
            idsByTag.put("layout/v2_review_translation_view_0", LayoutRes.v2_review_translation_view);
            idsByTag.put("layout/wide_button_0", LayoutRes.wide_button);
            idsByTag.put("layout/zactionview_0", LayoutRes.zactionview);
            idsByTag.put("layout/zlabelcell_0", LayoutRes.zlabelcell);
            idsByTag.put("layout/zlabelcellvertical_0", LayoutRes.zlabelcellvertical);
            // A repeated key would silently keep only the later put, so each layout's tag must
            // appear once in this block.
            idsByTag.put("layout/zlistitem_0", LayoutRes.zlistitem);
        }
    }
}
