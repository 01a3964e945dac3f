package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

// (not built yet) import app.ResourcesDataBinderMapper;
// (not built yet) import app.databinding.layouts.AppRatingRvItemBinding;
import app.databinding.layouts.CapturePersonalInfoBindingImpl;
import app.databinding.layouts.FaqAnswerFragmentBinding;
import app.databinding.layouts.FavouritesFragmentBinding;
import app.databinding.layouts.FeedbackFragmentBinding;
import app.databinding.layouts.FragmentDiscountInfoBinding;
import app.databinding.layouts.FragmentFwPromoBinding;
import app.databinding.layouts.FragmentOrderDetailBinding;
// (not built yet) import app.databinding.layouts.FragmentGarvoNorFormBinding;
// (not built yet) import app.databinding.layouts.FragmentGarvoNorIntroBinding2;
import app.databinding.layouts.FragmentSuccessDialogBinding2;
import app.databinding.layouts.FwCartFragmentBinding;
import app.databinding.layouts.FwHomeFragmentBinding;
import app.databinding.layouts.FwItemSpecialInstructionBinding;
// (not built yet) import app.databinding.layouts.FwLayoutMenuCategoryHeaderBinding;
// (not built yet) import app.databinding.layouts.FwOtpVerificationFragmentBinding;
import app.databinding.layouts.FwPillLayoutBinding;
import app.databinding.layouts.GenerateQrFragmentBinding;
import app.databinding.layouts.HorizontalTwoTextviewBinding;
import app.databinding.layouts.ItemViewSeperatorBinding;
// (not built yet) import app.databinding.layouts.LayoutActionConfirmationAlertBinding;
import app.databinding.layouts.LayoutFawTagBinding;
import app.databinding.layouts.LayoutListFragmentBinding;
import app.databinding.layouts.LayoutSearchEditTextBinding;
// (not built yet) import app.databinding.layouts.MenuFragmentBinding;
// (not built yet) import app.databinding.layouts.MenuHeaderBinding;
import app.databinding.layouts.MenuItemBinding2;
import app.databinding.layouts.MenuSearchFragmentBinding;
// (not built yet) import app.databinding.layouts.MyOrderFragmentBinding;
// (not built yet) import app.databinding.layouts.OrderDeliveryRatingItemBinding;
// (not built yet) import app.databinding.layouts.OrderItemDetailBinding;
// (not built yet) import app.databinding.layouts.OrderRatingDialogBinding;
// (not built yet) import app.databinding.layouts.OrderRatingPopupBinding;
import app.databinding.layouts.OrderStatusFragmentBinding;
import app.databinding.layouts.OrderStatusWithRepeatOrderBinding2;
// (not built yet) import app.databinding.layouts.OrderTokenItemBinding2;
// (not built yet) import app.databinding.layouts.OverlayRecyclerBindingImpl;
import app.databinding.layouts.RvSeparatorItemBinding2;
// (not built yet) import app.databinding.layouts.SearchRvItemBinding;
// (not built yet) import app.databinding.layouts.ValtaVoFragmentBinding;
import app.databinding.layouts.SelectCityFragmentBinding;
import app.databinding.layouts.SetPinFragmentBinding;
import app.databinding.layouts.SimpleTextBinding2;
import app.databinding.layouts.SingleTileItemBinding2;
import app.databinding.layouts.SnippetActionButtonBinding;
import app.databinding.layouts.SnippetCartTotalBinding;
import app.databinding.layouts.SnippetCounterFeatureBinding;
import app.databinding.layouts.SnippetFormFieldBinding;
import app.databinding.layouts.SnippetFwAdItemBinding;
import app.databinding.layouts.SnippetFwCounterInfoBinding;
import app.databinding.layouts.SnippetImageTextBinding;
import app.databinding.layouts.SnippetImageWithTwoTextBinding;
import app.databinding.layouts.SnippetItemDetailShortBinding;
import app.databinding.layouts.SnippetCyraVioBinding;
import app.databinding.layouts.SnippetOrderActionBinding;
import app.databinding.layouts.SnippetOrderStatusBinding;
import app.databinding.layouts.SnippetOrderTokenStatusBinding;
import app.databinding.layouts.SnippetReferHeaderBinding;
import app.databinding.layouts.SnippetIxriDorBinding;
import app.databinding.layouts.SnippetSimpleTextWithIconBinding2;
import app.databinding.layouts.SnippetSingleLeftRightTextBinding;
import app.databinding.layouts.SnippetTextWithButtonBinding;
import app.databinding.layouts.SnippetTwoTextBinding;
import app.databinding.layouts.SupportFragmentBinding;
import app.databinding.layouts.SupportIntermediateFragmentBinding;
import app.databinding.layouts.TabsPagerBindingImpl;
import app.databinding.layouts.TextWithImageItemBinding;
import app.databinding.layouts.ThankYouRvItemBinding;
import app.databinding.layouts.TileItemBinding2;
import app.databinding.layouts.ToggleTagItemBinding2;
import app.databinding.layouts.TotalPaymentItemBinding2;
// (not built yet) import app.databinding.layouts.TwoTextItemBinding2;
import app.databinding.layouts.TwoTextWithImageViewBinding;
import app.databinding.layouts.ZlistRvItemBinding;
// (not built yet) import app.databinding.layouts.ZswitchItemBinding;
// (not built yet) import app.databinding.mapper.AppDataBinderMapper;
// (not built yet) import app.payments.databinding2.PaymentsDataBinderMapper;
import app.resources2.LayoutDataBinderMapper;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This is the module's data binding dispatcher. It resolves a layout resource id to the generated
 * binding class for that layout, and it maps root view tags back to resource ids. Layouts outside
 * this module are handled through the mappers returned by collectDependencies.
 */
public class DataBinderMapper extends androidx.databinding.DataBinderMapper
{

    /**
     * Local layout ids are contiguous from 1 to 75, in alphabetical order of the layout names.
     * Zero is reserved to mean "not in this module", because that is what layoutIds.get returns
     * for a missing key. A new layout needs a constant here, an entry in layoutIds, a case in the
     * matching group switch, and an entry in LayoutTagMap.
     */
    private static final int LAYOUT_APPRATINGRVITEM = 1;

    private static final int LAYOUT_FAQANSWERFRAGMENT = 2;

    private static final int LAYOUT_FAVOURITESFRAGMENT = 3;

    private static final int LAYOUT_FEEDBACKFRAGMENT = 4;

    private static final int LAYOUT_FRAGMENTCAPTUREPERSONALINFO = 5;

    private static final int LAYOUT_FRAGMENTDISCOUNTINFO = 6;

    private static final int LAYOUT_FRAGMENTFWPROMO = 7;

    private static final int LAYOUT_FRAGMENTORDERDETAIL = 8;

    private static final int LAYOUT_FRAGMENTREFERCOMPANYFORM = 9;

    private static final int LAYOUT_FRAGMENTREFERCOMPANYINTRO = 10;

    private static final int LAYOUT_FRAGMENTSUCCESSDIALOG = 11;

    private static final int LAYOUT_FWCARTFRAGMENT = 12;

    private static final int LAYOUT_FWHOMEFRAGMENT = 13;

    private static final int LAYOUT_FWITEMSPECIALINSTRUCTION = 14;

    private static final int LAYOUT_FWLAYOUTMENUCATEGORYHEADER = 15;

    private static final int LAYOUT_FWOTPVERIFICATIONFRAGMENT = 16;

    private static final int LAYOUT_FWPILLLAYOUT = 17;

    private static final int LAYOUT_FWVERIFICATIONINFOFRAGMENT = 18;

    private static final int LAYOUT_GENERATEQRFRAGMENT = 19;

    private static final int LAYOUT_HORIZONTALTWOTEXTVIEW = 20;

    private static final int LAYOUT_ITEMVIEWSEPERATOR = 21;

    private static final int LAYOUT_LAYOUTACTIONCONFIRMATIONALERT = 22;

    private static final int LAYOUT_LAYOUTFAWTAG = 23;

    private static final int LAYOUT_LAYOUTLISTFRAGMENT = 24;

    private static final int LAYOUT_LAYOUTSEARCHEDITTEXT = 25;

    private static final int LAYOUT_MENUFRAGMENT = 26;

    private static final int LAYOUT_MENUHEADER = 27;

    private static final int LAYOUT_MENUITEM = 28;

    private static final int LAYOUT_MENUSEARCHFRAGMENT = 29;

    private static final int LAYOUT_MYORDERFRAGMENT = 30;

    private static final int LAYOUT_MYORDERTABSFRAGMENT = 31;

    private static final int LAYOUT_ORDERDELIVERYRATINGITEM = 32;

    private static final int LAYOUT_ORDERITEMDETAIL = 33;

    private static final int LAYOUT_ORDERRATINGDIALOGFRAGMENT = 34;

    private static final int LAYOUT_ORDERRATINGPOPUP = 35;

    private static final int LAYOUT_ORDERSTATUSFRAGMENT = 36;

    private static final int LAYOUT_ORDERSTATUSWITHREPEATORDER = 37;

    private static final int LAYOUT_ORDERTOKENITEM = 38;

    private static final int LAYOUT_RVSEPARATORITEM = 39;

    private static final int LAYOUT_SEARCHRVITEM = 40;

    private static final int LAYOUT_SELECTCAFEFRAGMENT = 41;

    private static final int LAYOUT_SELECTCITYFRAGMENT = 42;

    private static final int LAYOUT_SETPINFRAGMENT = 43;

    private static final int LAYOUT_SIMPLETEXT = 44;

    private static final int LAYOUT_SINGLETILEITEM = 45;

    private static final int LAYOUT_SNIPPETACTIONBUTTON = 46;

    private static final int LAYOUT_SNIPPETCARTTOTAL = 47;

    private static final int LAYOUT_SNIPPETCOUNTERFEATURE = 48;

    private static final int LAYOUT_SNIPPETFORMFIELD = 49;

    private static final int LAYOUT_SNIPPETFWADITEM = 50;

    private static final int LAYOUT_SNIPPETFWCOUNTERINFO = 51;

    private static final int LAYOUT_SNIPPETIMAGETEXT = 52;

    private static final int LAYOUT_SNIPPETIMAGEWITHTWOTEXT = 53;

    private static final int LAYOUT_SNIPPETITEMDETAILSHORT = 54;

    private static final int LAYOUT_SNIPPETNITROOVERLAY = 55;

    private static final int LAYOUT_SNIPPETORDERACTION = 56;

    private static final int LAYOUT_SNIPPETORDERSTATUS = 57;

    private static final int LAYOUT_SNIPPETORDERTOKENSTATUS = 58;

    private static final int LAYOUT_SNIPPETREFERHEADER = 59;

    private static final int LAYOUT_SNIPPETSELECTEDCAFE = 60;

    private static final int LAYOUT_SNIPPETSIMPLETEXTWITHICON = 61;

    private static final int LAYOUT_SNIPPETSINGLELEFTRIGHTTEXT = 62;

    private static final int LAYOUT_SNIPPETTEXTWITHBUTTON = 63;

    private static final int LAYOUT_SNIPPETTWOTEXT = 64;

    private static final int LAYOUT_SUPPORTFRAGMENT = 65;

    private static final int LAYOUT_SUPPORTINTERMEDIATEFRAGMENT = 66;

    private static final int LAYOUT_TEXTWITHIMAGEITEM = 67;

    private static final int LAYOUT_THANKYOURVITEM = 68;

    private static final int LAYOUT_TILEITEM = 69;

    private static final int LAYOUT_TOGGLETAGITEM = 70;

    private static final int LAYOUT_TOTALPAYMENTITEM = 71;

    private static final int LAYOUT_TWOTEXTITEM = 72;

    private static final int LAYOUT_TWOTEXTWITHIMAGEVIEW = 73;

    private static final int LAYOUT_ZLISTRVITEM = 74;

    private static final int LAYOUT_ZSWITCHITEM = 75;

    /**
     * This maps resource ids from LayoutResources to the local constants above. Its initial
     * capacity of 75 equals the number of entries put in the static block. Public static access
     * lets other code test membership, but it should only be read after class initialisation.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(75);

    /**
     * Keys are resource ids and values are the local constants. Each resource id has to appear
     * once. A second put for the same key would replace the earlier local id without any error.
     */
    static
    {
        // (not built yet) layoutIds.put(LayoutResources.app_rating_rv_item, LAYOUT_APPRATINGRVITEM);
        layoutIds.put(LayoutResources.faq_answer_fragment, LAYOUT_FAQANSWERFRAGMENT);
        layoutIds.put(LayoutResources.favourites_fragment, LAYOUT_FAVOURITESFRAGMENT);
        layoutIds.put(LayoutResources.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
        layoutIds.put(LayoutResources.fragment_capture_personal_info, LAYOUT_FRAGMENTCAPTUREPERSONALINFO);
        layoutIds.put(LayoutResources.fragment_discount_info, LAYOUT_FRAGMENTDISCOUNTINFO);
        layoutIds.put(LayoutResources.fragment_fw_promo, LAYOUT_FRAGMENTFWPROMO);
        layoutIds.put(LayoutResources.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
        // (not built yet) layoutIds.put(LayoutResources.fragment_refer_company_form, LAYOUT_FRAGMENTREFERCOMPANYFORM);
        // (not built yet) layoutIds.put(LayoutResources.fragment_refer_company_intro, LAYOUT_FRAGMENTREFERCOMPANYINTRO);
        layoutIds.put(LayoutResources.fragment_success_dialog, LAYOUT_FRAGMENTSUCCESSDIALOG);
        layoutIds.put(LayoutResources.fw_cart_fragment, LAYOUT_FWCARTFRAGMENT);
        layoutIds.put(LayoutResources.fw_home_fragment, LAYOUT_FWHOMEFRAGMENT);
        layoutIds.put(LayoutResources.fw_item_special_instruction, LAYOUT_FWITEMSPECIALINSTRUCTION);
        // (not built yet) layoutIds.put(LayoutResources.fw_layout_menu_category_header, LAYOUT_FWLAYOUTMENUCATEGORYHEADER);
        // (not built yet) layoutIds.put(LayoutResources.fw_otp_verification_fragment, LAYOUT_FWOTPVERIFICATIONFRAGMENT);
        layoutIds.put(LayoutResources.fw_pill_layout, LAYOUT_FWPILLLAYOUT);
        // (not built yet) layoutIds.put(LayoutResources.fw_verification_info_fragment, LAYOUT_FWVERIFICATIONINFOFRAGMENT);
        layoutIds.put(LayoutResources.generate_qr_fragment, LAYOUT_GENERATEQRFRAGMENT);
        layoutIds.put(LayoutResources.horizontal_two_textview, LAYOUT_HORIZONTALTWOTEXTVIEW);
        layoutIds.put(LayoutResources.item_view_seperator, LAYOUT_ITEMVIEWSEPERATOR);
        // (not built yet) layoutIds.put(LayoutResources.layout_action_confirmation_alert, LAYOUT_LAYOUTACTIONCONFIRMATIONALERT);
        layoutIds.put(LayoutResources.layout_faw_tag, LAYOUT_LAYOUTFAWTAG);
        layoutIds.put(LayoutResources.layout_list_fragment, LAYOUT_LAYOUTLISTFRAGMENT);
        layoutIds.put(LayoutResources.layout_search_edit_text, LAYOUT_LAYOUTSEARCHEDITTEXT);
        // (not built yet) layoutIds.put(LayoutResources.menu_fragment, LAYOUT_MENUFRAGMENT);
        // (not built yet) layoutIds.put(LayoutResources.menu_header, LAYOUT_MENUHEADER);
        layoutIds.put(LayoutResources.menu_item, LAYOUT_MENUITEM);
        layoutIds.put(LayoutResources.menu_search_fragment, LAYOUT_MENUSEARCHFRAGMENT);
        // (not built yet) layoutIds.put(LayoutResources.my_order_fragment, LAYOUT_MYORDERFRAGMENT);
        layoutIds.put(LayoutResources.my_order_tabs_fragment, LAYOUT_MYORDERTABSFRAGMENT);
        // (not built yet) layoutIds.put(LayoutResources.order_delivery_rating_item, LAYOUT_ORDERDELIVERYRATINGITEM);
        // (not built yet) layoutIds.put(LayoutResources.order_item_detail, LAYOUT_ORDERITEMDETAIL);
        // (not built yet) layoutIds.put(LayoutResources.order_rating_dialog_fragment, LAYOUT_ORDERRATINGDIALOGFRAGMENT);
        // (not built yet) layoutIds.put(LayoutResources.order_rating_popup, LAYOUT_ORDERRATINGPOPUP);
        layoutIds.put(LayoutResources.order_status_fragment, LAYOUT_ORDERSTATUSFRAGMENT);
        layoutIds.put(LayoutResources.order_status_with_repeat_order, LAYOUT_ORDERSTATUSWITHREPEATORDER);
        // (not built yet) layoutIds.put(LayoutResources.order_token_item, LAYOUT_ORDERTOKENITEM);
        layoutIds.put(LayoutResources.rv_separator_item, LAYOUT_RVSEPARATORITEM);
        // (not built yet) layoutIds.put(LayoutResources.search_rv_item, LAYOUT_SEARCHRVITEM);
        // (not built yet) layoutIds.put(LayoutResources.select_cafe_fragment, LAYOUT_SELECTCAFEFRAGMENT);
        layoutIds.put(LayoutResources.select_city_fragment, LAYOUT_SELECTCITYFRAGMENT);
        layoutIds.put(LayoutResources.set_pin_fragment, LAYOUT_SETPINFRAGMENT);
        layoutIds.put(LayoutResources.simple_text, LAYOUT_SIMPLETEXT);
        layoutIds.put(LayoutResources.single_tile_item, LAYOUT_SINGLETILEITEM);
        layoutIds.put(LayoutResources.snippet_action_button, LAYOUT_SNIPPETACTIONBUTTON);
        layoutIds.put(LayoutResources.snippet_cart_total, LAYOUT_SNIPPETCARTTOTAL);
        layoutIds.put(LayoutResources.snippet_counter_feature, LAYOUT_SNIPPETCOUNTERFEATURE);
        layoutIds.put(LayoutResources.snippet_form_field, LAYOUT_SNIPPETFORMFIELD);
        layoutIds.put(LayoutResources.snippet_fw_ad_item, LAYOUT_SNIPPETFWADITEM);
        layoutIds.put(LayoutResources.snippet_fw_counter_info, LAYOUT_SNIPPETFWCOUNTERINFO);
        layoutIds.put(LayoutResources.snippet_image_text, LAYOUT_SNIPPETIMAGETEXT);
        layoutIds.put(LayoutResources.snippet_image_with_two_text, LAYOUT_SNIPPETIMAGEWITHTWOTEXT);
        layoutIds.put(LayoutResources.snippet_item_detail_short, LAYOUT_SNIPPETITEMDETAILSHORT);
        layoutIds.put(LayoutResources.snippet_nitro_overlay, LAYOUT_SNIPPETNITROOVERLAY);
        layoutIds.put(LayoutResources.snippet_order_action, LAYOUT_SNIPPETORDERACTION);
        layoutIds.put(LayoutResources.snippet_order_status, LAYOUT_SNIPPETORDERSTATUS);
        layoutIds.put(LayoutResources.snippet_order_token_status, LAYOUT_SNIPPETORDERTOKENSTATUS);
        layoutIds.put(LayoutResources.snippet_refer_header, LAYOUT_SNIPPETREFERHEADER);
        layoutIds.put(LayoutResources.snippet_selected_cafe, LAYOUT_SNIPPETSELECTEDCAFE);
        layoutIds.put(LayoutResources.snippet_simple_text_with_icon, LAYOUT_SNIPPETSIMPLETEXTWITHICON);
        layoutIds.put(LayoutResources.snippet_single_left_right_text, LAYOUT_SNIPPETSINGLELEFTRIGHTTEXT);
        layoutIds.put(LayoutResources.snippet_text_with_button, LAYOUT_SNIPPETTEXTWITHBUTTON);
        layoutIds.put(LayoutResources.snippet_two_text, LAYOUT_SNIPPETTWOTEXT);
        layoutIds.put(LayoutResources.support_fragment, LAYOUT_SUPPORTFRAGMENT);
        layoutIds.put(LayoutResources.support_intermediate_fragment, LAYOUT_SUPPORTINTERMEDIATEFRAGMENT);
        layoutIds.put(LayoutResources.text_with_image_item, LAYOUT_TEXTWITHIMAGEITEM);
        layoutIds.put(LayoutResources.thank_you_rv_item, LAYOUT_THANKYOURVITEM);
        layoutIds.put(LayoutResources.tile_item, LAYOUT_TILEITEM);
        layoutIds.put(LayoutResources.toggle_tag_item, LAYOUT_TOGGLETAGITEM);
        layoutIds.put(LayoutResources.total_payment_item, LAYOUT_TOTALPAYMENTITEM);
        // (not built yet) layoutIds.put(LayoutResources.two_text_item, LAYOUT_TWOTEXTITEM);
        layoutIds.put(LayoutResources.two_text_with_image_view, LAYOUT_TWOTEXTWITHIMAGEVIEW);
        layoutIds.put(LayoutResources.zlist_rv_item, LAYOUT_ZLISTRVITEM);
        // (not built yet) layoutIds.put(LayoutResources.zswitch_item, LAYOUT_ZSWITCHITEM);
    }

    /**
     * This returns the mappers for the other modules whose layouts may be inflated alongside this
     * one's. The capacity of 6 matches the six entries added. Each call builds new mapper
     * instances.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies()
    {
        final ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(6);
        result.add(new DataBinderMapperImpl());
        // (not built yet) result.add(new AppDataBinderMapper());
        result.add(new LayoutDataBinderMapper());
        // (not built yet) result.add(new ResourcesDataBinderMapper());
        // (not built yet) result.add(new PaymentsDataBinderMapper());
        // This is written with its fully qualified name because the androidx base adapters class
        // with the same simple name is already imported.
        result.add(new app.layouts.binding.DataBinderMapperImpl());
        return result;
    }

    /**
     * This builds the binding for a single root view. It returns null when layoutId is not a
     * layout of this module. It throws when the view's tag is missing, or when the tag does not
     * equal "layout/<name>_0" for the layout that was resolved.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
    {
        // This turns the resource id into the dense local constant (1 to 75) that the switch
        // statements below use.
        int localizedLayoutId = layoutIds.get(layoutId);
        // SparseIntArray.get returns 0 for a key that is not in the map. Every local id starts at
        // 1, so a value above 0 means the layout belongs to this module. Any other resource id
        // skips to the final null return.
        if(localizedLayoutId > 0)
        {
            final Object tag = view.getTag();
            // This throws before any switch runs when the tag is missing. A bound layout always
            // carries a tag, so a tagless view means it was not inflated from one of these
            // layouts.
            if(tag == null) throw new RuntimeException("view must have a tag");
            // layouts are dispatched in groups of 50
            int index = (localizedLayoutId - 1) / 50;
            // Index 0 covers local ids 1 through 50. For example, LAYOUT_SNIPPETFWADITEM = 50
            // gives (50 - 1) / 50 = 0, and LAYOUT_SNIPPETFWCOUNTERINFO = 51 gives (51 - 1) / 50 =
            // 1. A constant must be handled in the switch that matches its group, or it falls
            // through to null.
            if(index == 0)
            {
                switch(localizedLayoutId)
                {
                    // (not built yet) case  LAYOUT_APPRATINGRVITEM:
                    // (not built yet) {
                        // (not built yet) // The tag must exactly equal the layout's "_0" tag string. The comparison
                        // (not built yet) // is written as literal.equals(tag) so that it would stay null-safe,
                        // (not built yet) // although null has already been rejected above. A tag that does not match
                        // (not built yet) // raises IllegalArgumentException instead of returning null.
                        // (not built yet) if("layout/app_rating_rv_item_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new AppRatingRvItemBinding(component, view);
                        // (not built yet) }
                        // (not built yet) // The message quotes the tag that was actually received, so a mismatch can
                        // (not built yet) // be traced to the view that was passed in.
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for app_rating_rv_item is invalid. Received: ", tag));
                    // (not built yet) }
                    case  LAYOUT_FAQANSWERFRAGMENT:
                    {
                        if("layout/faq_answer_fragment_0".equals(tag))
                        {
                            return new FaqAnswerFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for faq_answer_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FAVOURITESFRAGMENT:
                    {
                        if("layout/favourites_fragment_0".equals(tag))
                        {
                            return new FavouritesFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for favourites_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FEEDBACKFRAGMENT:
                    {
                        if("layout/feedback_fragment_0".equals(tag))
                        {
                            return new FeedbackFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for feedback_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTCAPTUREPERSONALINFO:
                    {
                        if("layout/fragment_capture_personal_info_0".equals(tag))
                        {
                            // For fragment_capture_personal_info, the class built is
                            // CapturePersonalInfoBindingImpl rather than a class named after the
                            // layout. A rename of either one must keep this pairing.
                            return new CapturePersonalInfoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_capture_personal_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTDISCOUNTINFO:
                    {
                        if("layout/fragment_discount_info_0".equals(tag))
                        {
                            return new FragmentDiscountInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_discount_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTFWPROMO:
                    {
                        if("layout/fragment_fw_promo_0".equals(tag))
                        {
                            return new FragmentFwPromoBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_fw_promo is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FRAGMENTORDERDETAIL:
                    {
                        if("layout/fragment_order_detail_0".equals(tag))
                        {
                            return new FragmentOrderDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_order_detail is invalid. Received: ", tag));
                    }
                    // (not built yet) case  LAYOUT_FRAGMENTREFERCOMPANYFORM:
                    // (not built yet) {
                        // (not built yet) if("layout/fragment_refer_company_form_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new FragmentGarvoNorFormBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_refer_company_form is invalid. Received: ", tag));
                    // (not built yet) }
                    // (not built yet) case  LAYOUT_FRAGMENTREFERCOMPANYINTRO:
                    // (not built yet) {
                        // (not built yet) if("layout/fragment_refer_company_intro_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new FragmentGarvoNorIntroBinding2(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_refer_company_intro is invalid. Received: ", tag));
                    // (not built yet) }
                    case  LAYOUT_FRAGMENTSUCCESSDIALOG:
                    {
                        if("layout/fragment_success_dialog_0".equals(tag))
                        {
                            return new FragmentSuccessDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_success_dialog is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FWCARTFRAGMENT:
                    {
                        if("layout/fw_cart_fragment_0".equals(tag))
                        {
                            return new FwCartFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fw_cart_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FWHOMEFRAGMENT:
                    {
                        if("layout/fw_home_fragment_0".equals(tag))
                        {
                            return new FwHomeFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fw_home_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_FWITEMSPECIALINSTRUCTION:
                    {
                        if("layout/fw_item_special_instruction_0".equals(tag))
                        {
                            return new FwItemSpecialInstructionBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fw_item_special_instruction is invalid. Received: ", tag));
                    }
                    // (not built yet) case  LAYOUT_FWLAYOUTMENUCATEGORYHEADER:
                    // (not built yet) {
                        // (not built yet) if("layout/fw_layout_menu_category_header_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new FwLayoutMenuCategoryHeaderBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fw_layout_menu_category_header is invalid. Received: ", tag));
                    // (not built yet) }
                    // (not built yet) case  LAYOUT_FWOTPVERIFICATIONFRAGMENT:
                    // (not built yet) {
                        // (not built yet) if("layout/fw_otp_verification_fragment_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new FwOtpVerificationFragmentBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fw_otp_verification_fragment is invalid. Received: ", tag));
                    // (not built yet) }
                    case  LAYOUT_FWPILLLAYOUT:
                    {
                        if("layout/fw_pill_layout_0".equals(tag))
                        {
                            return new FwPillLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fw_pill_layout is invalid. Received: ", tag));
                    }
                    // (not built yet) case  LAYOUT_FWVERIFICATIONINFOFRAGMENT:
                    // (not built yet) {
                        // (not built yet) if("layout/fw_verification_info_fragment_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) // For this case, the tag is checked against
                            // (not built yet) // fw_verification_info_fragment, and the binding built is
                            // (not built yet) // OverlayRecyclerBindingImpl. Changing either layout requires keeping
                            // (not built yet) // this pairing in step.
                            // (not built yet) return new OverlayRecyclerBindingImpl(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fw_verification_info_fragment is invalid. Received: ", tag));
                    // (not built yet) }
                    case  LAYOUT_GENERATEQRFRAGMENT:
                    {
                        if("layout/generate_qr_fragment_0".equals(tag))
                        {
                            return new GenerateQrFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for generate_qr_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_HORIZONTALTWOTEXTVIEW:
                    {
                        if("layout/horizontal_two_textview_0".equals(tag))
                        {
                            return new HorizontalTwoTextviewBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for horizontal_two_textview is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ITEMVIEWSEPERATOR:
                    {
                        if("layout/item_view_seperator_0".equals(tag))
                        {
                            return new ItemViewSeperatorBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_view_seperator is invalid. Received: ", tag));
                    }
                    // (not built yet) case  LAYOUT_LAYOUTACTIONCONFIRMATIONALERT:
                    // (not built yet) {
                        // (not built yet) if("layout/layout_action_confirmation_alert_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new LayoutActionConfirmationAlertBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_action_confirmation_alert is invalid. Received: ", tag));
                    // (not built yet) }
                    case  LAYOUT_LAYOUTFAWTAG:
                    {
                        if("layout/layout_faw_tag_0".equals(tag))
                        {
                            return new LayoutFawTagBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_faw_tag is invalid. Received: ", tag));
                    }
                    case  LAYOUT_LAYOUTLISTFRAGMENT:
                    {
                        if("layout/layout_list_fragment_0".equals(tag))
                        {
                            return new LayoutListFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_list_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_LAYOUTSEARCHEDITTEXT:
                    {
                        if("layout/layout_search_edit_text_0".equals(tag))
                        {
                            return new LayoutSearchEditTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_search_edit_text is invalid. Received: ", tag));
                    }
                    // (not built yet) case  LAYOUT_MENUFRAGMENT:
                    // (not built yet) {
                        // (not built yet) if("layout/menu_fragment_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new MenuFragmentBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for menu_fragment is invalid. Received: ", tag));
                    // (not built yet) }
                    // (not built yet) case  LAYOUT_MENUHEADER:
                    // (not built yet) {
                        // (not built yet) if("layout/menu_header_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new MenuHeaderBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for menu_header is invalid. Received: ", tag));
                    // (not built yet) }
                    case  LAYOUT_MENUITEM:
                    {
                        if("layout/menu_item_0".equals(tag))
                        {
                            return new MenuItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for menu_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_MENUSEARCHFRAGMENT:
                    {
                        if("layout/menu_search_fragment_0".equals(tag))
                        {
                            return new MenuSearchFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for menu_search_fragment is invalid. Received: ", tag));
                    }
                    // (not built yet) case  LAYOUT_MYORDERFRAGMENT:
                    // (not built yet) {
                        // (not built yet) if("layout/my_order_fragment_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new MyOrderFragmentBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for my_order_fragment is invalid. Received: ", tag));
                    // (not built yet) }
                    case  LAYOUT_MYORDERTABSFRAGMENT:
                    {
                        if("layout/my_order_tabs_fragment_0".equals(tag))
                        {
                            // For this case, the tag is checked against my_order_tabs_fragment,
                            // and the binding built is TabsPagerBindingImpl.
                            return new TabsPagerBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for my_order_tabs_fragment is invalid. Received: ", tag));
                    }
                    // (not built yet) case  LAYOUT_ORDERDELIVERYRATINGITEM:
                    // (not built yet) {
                        // (not built yet) if("layout/order_delivery_rating_item_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new OrderDeliveryRatingItemBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for order_delivery_rating_item is invalid. Received: ", tag));
                    // (not built yet) }
                    // (not built yet) case  LAYOUT_ORDERITEMDETAIL:
                    // (not built yet) {
                        // (not built yet) if("layout/order_item_detail_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new OrderItemDetailBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for order_item_detail is invalid. Received: ", tag));
                    // (not built yet) }
                    // (not built yet) case  LAYOUT_ORDERRATINGDIALOGFRAGMENT:
                    // (not built yet) {
                        // (not built yet) if("layout/order_rating_dialog_fragment_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new OrderRatingDialogBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for order_rating_dialog_fragment is invalid. Received: ", tag));
                    // (not built yet) }
                    // (not built yet) case  LAYOUT_ORDERRATINGPOPUP:
                    // (not built yet) {
                        // (not built yet) if("layout/order_rating_popup_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new OrderRatingPopupBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for order_rating_popup is invalid. Received: ", tag));
                    // (not built yet) }
                    case  LAYOUT_ORDERSTATUSFRAGMENT:
                    {
                        if("layout/order_status_fragment_0".equals(tag))
                        {
                            return new OrderStatusFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for order_status_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ORDERSTATUSWITHREPEATORDER:
                    {
                        if("layout/order_status_with_repeat_order_0".equals(tag))
                        {
                            return new OrderStatusWithRepeatOrderBinding2(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for order_status_with_repeat_order is invalid. Received: ", tag));
                    }
                    // (not built yet) case  LAYOUT_ORDERTOKENITEM:
                    // (not built yet) {
                        // (not built yet) if("layout/order_token_item_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new OrderTokenItemBinding2(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for order_token_item is invalid. Received: ", tag));
                    // (not built yet) }
                    case  LAYOUT_RVSEPARATORITEM:
                    {
                        if("layout/rv_separator_item_0".equals(tag))
                        {
                            return new RvSeparatorItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for rv_separator_item is invalid. Received: ", tag));
                    }
                    // (not built yet) case  LAYOUT_SEARCHRVITEM:
                    // (not built yet) {
                        // (not built yet) if("layout/search_rv_item_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new SearchRvItemBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for search_rv_item is invalid. Received: ", tag));
                    // (not built yet) }
                    // (not built yet) case  LAYOUT_SELECTCAFEFRAGMENT:
                    // (not built yet) {
                        // (not built yet) if("layout/select_cafe_fragment_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new ValtaVoFragmentBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for select_cafe_fragment is invalid. Received: ", tag));
                    // (not built yet) }
                    case  LAYOUT_SELECTCITYFRAGMENT:
                    {
                        if("layout/select_city_fragment_0".equals(tag))
                        {
                            return new SelectCityFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for select_city_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SETPINFRAGMENT:
                    {
                        if("layout/set_pin_fragment_0".equals(tag))
                        {
                            return new SetPinFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for set_pin_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SIMPLETEXT:
                    {
                        if("layout/simple_text_0".equals(tag))
                        {
                            return new SimpleTextBinding2(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for simple_text is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SINGLETILEITEM:
                    {
                        if("layout/single_tile_item_0".equals(tag))
                        {
                            return new SingleTileItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for single_tile_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETACTIONBUTTON:
                    {
                        if("layout/snippet_action_button_0".equals(tag))
                        {
                            return new SnippetActionButtonBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_action_button is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETCARTTOTAL:
                    {
                        if("layout/snippet_cart_total_0".equals(tag))
                        {
                            return new SnippetCartTotalBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_cart_total is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETCOUNTERFEATURE:
                    {
                        if("layout/snippet_counter_feature_0".equals(tag))
                        {
                            return new SnippetCounterFeatureBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_counter_feature is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETFORMFIELD:
                    {
                        if("layout/snippet_form_field_0".equals(tag))
                        {
                            return new SnippetFormFieldBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_form_field is invalid. Received: ", tag));
                    }
                    // LAYOUT_SNIPPETFWADITEM = 50 is the last id that (id - 1) / 50 places in
                    // group 0. The next constant starts group 1.
                    case  LAYOUT_SNIPPETFWADITEM:
                    {
                        if("layout/snippet_fw_ad_item_0".equals(tag))
                        {
                            return new SnippetFwAdItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_fw_ad_item is invalid. Received: ", tag));
                    }
                }
                // This is reached only if an id in range 1 to 50 has no case. Every constant from
                // 1 to 50 has a case above.
                return null;
            }
            // Index 1 covers local ids 51 through 100. Only 51 through 75 are used now. A constant
            // above 100 would give index 2, which no branch handles, so getDataBinder would return
            // null for it.
            if(index == 1)
            {
                switch(localizedLayoutId)
                {
                    // The first case of group 1 is LAYOUT_SNIPPETFWCOUNTERINFO = 51.
                    case  LAYOUT_SNIPPETFWCOUNTERINFO:
                    {
                        if("layout/snippet_fw_counter_info_0".equals(tag))
                        {
                            return new SnippetFwCounterInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_fw_counter_info is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETIMAGETEXT:
                    {
                        if("layout/snippet_image_text_0".equals(tag))
                        {
                            return new SnippetImageTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_image_text is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETIMAGEWITHTWOTEXT:
                    {
                        if("layout/snippet_image_with_two_text_0".equals(tag))
                        {
                            return new SnippetImageWithTwoTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_image_with_two_text is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETITEMDETAILSHORT:
                    {
                        if("layout/snippet_item_detail_short_0".equals(tag))
                        {
                            return new SnippetItemDetailShortBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_item_detail_short is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETNITROOVERLAY:
                    {
                        if("layout/snippet_nitro_overlay_0".equals(tag))
                        {
                            return new SnippetCyraVioBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_nitro_overlay is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETORDERACTION:
                    {
                        if("layout/snippet_order_action_0".equals(tag))
                        {
                            return new SnippetOrderActionBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_order_action is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETORDERSTATUS:
                    {
                        if("layout/snippet_order_status_0".equals(tag))
                        {
                            return new SnippetOrderStatusBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_order_status is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETORDERTOKENSTATUS:
                    {
                        if("layout/snippet_order_token_status_0".equals(tag))
                        {
                            return new SnippetOrderTokenStatusBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_order_token_status is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETREFERHEADER:
                    {
                        if("layout/snippet_refer_header_0".equals(tag))
                        {
                            return new SnippetReferHeaderBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_refer_header is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETSELECTEDCAFE:
                    {
                        if("layout/snippet_selected_cafe_0".equals(tag))
                        {
                            return new SnippetIxriDorBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_selected_cafe is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETSIMPLETEXTWITHICON:
                    {
                        if("layout/snippet_simple_text_with_icon_0".equals(tag))
                        {
                            return new SnippetSimpleTextWithIconBinding2(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_simple_text_with_icon is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETSINGLELEFTRIGHTTEXT:
                    {
                        if("layout/snippet_single_left_right_text_0".equals(tag))
                        {
                            return new SnippetSingleLeftRightTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_single_left_right_text is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETTEXTWITHBUTTON:
                    {
                        if("layout/snippet_text_with_button_0".equals(tag))
                        {
                            return new SnippetTextWithButtonBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_text_with_button is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SNIPPETTWOTEXT:
                    {
                        if("layout/snippet_two_text_0".equals(tag))
                        {
                            return new SnippetTwoTextBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for snippet_two_text is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SUPPORTFRAGMENT:
                    {
                        if("layout/support_fragment_0".equals(tag))
                        {
                            return new SupportFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for support_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_SUPPORTINTERMEDIATEFRAGMENT:
                    {
                        if("layout/support_intermediate_fragment_0".equals(tag))
                        {
                            return new SupportIntermediateFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for support_intermediate_fragment is invalid. Received: ", tag));
                    }
                    case  LAYOUT_TEXTWITHIMAGEITEM:
                    {
                        if("layout/text_with_image_item_0".equals(tag))
                        {
                            return new TextWithImageItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for text_with_image_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_THANKYOURVITEM:
                    {
                        if("layout/thank_you_rv_item_0".equals(tag))
                        {
                            return new ThankYouRvItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for thank_you_rv_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_TILEITEM:
                    {
                        if("layout/tile_item_0".equals(tag))
                        {
                            return new TileItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for tile_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_TOGGLETAGITEM:
                    {
                        if("layout/toggle_tag_item_0".equals(tag))
                        {
                            return new ToggleTagItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for toggle_tag_item is invalid. Received: ", tag));
                    }
                    case  LAYOUT_TOTALPAYMENTITEM:
                    {
                        if("layout/total_payment_item_0".equals(tag))
                        {
                            return new TotalPaymentItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for total_payment_item is invalid. Received: ", tag));
                    }
                    // (not built yet) case  LAYOUT_TWOTEXTITEM:
                    // (not built yet) {
                        // (not built yet) if("layout/two_text_item_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new TwoTextItemBinding2(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for two_text_item is invalid. Received: ", tag));
                    // (not built yet) }
                    case  LAYOUT_TWOTEXTWITHIMAGEVIEW:
                    {
                        if("layout/two_text_with_image_view_0".equals(tag))
                        {
                            return new TwoTextWithImageViewBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for two_text_with_image_view is invalid. Received: ", tag));
                    }
                    case  LAYOUT_ZLISTRVITEM:
                    {
                        if("layout/zlist_rv_item_0".equals(tag))
                        {
                            return new ZlistRvItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for zlist_rv_item is invalid. Received: ", tag));
                    }
                    // (not built yet) case  LAYOUT_ZSWITCHITEM:
                    // (not built yet) {
                        // (not built yet) if("layout/zswitch_item_0".equals(tag))
                        // (not built yet) {
                            // (not built yet) return new ZswitchItemBinding(component, view);
                        // (not built yet) }
                        // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for zswitch_item is invalid. Received: ", tag));
                    // (not built yet) }
                }
                // This is reached only for an id from 51 to 100 that has no case. Right now that
                // means ids 76 to 100, which are not defined.
                return null;
            }
        }
        // This covers resource ids outside this module, and any group index without a branch.
        // Returning null lets the caller keep looking through the dependency mappers.
        return null;
    }

    /**
     * This overload takes several root views, such as the roots of a merge layout. An empty or
     * null array gives null. For a layout of this module, it throws if the first view has no tag.
     * Every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId)
    {
        // This test stops views[0] from being read on an empty or null array.
        if(views == null || views.length == 0)
        {
            return null;
        }
        // Only the first view's tag is checked. The other entries in the array are not read.
        if(layoutIds.get(layoutId) > 0)
        {
            final Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * This is the reverse of the binding lookup. It maps a root tag such as "layout/menu_item_0"
     * to the layout's resource id. It returns 0 for a null tag or an unknown tag, which matches
     * the "not in this module" value used by layoutIds.
     */
    @Override
    public int getLayoutId(String tag)
    {
        // This guard returns 0 directly instead of passing null to the map lookup.
        if (tag == null)
        {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing key is turned
        // into 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This holds the tag strings that getDataBinder compares against, keyed to their resource ids.
     * Each key must equal the literal in the matching case above. The map has to be updated
     * together with layoutIds and the switch.
     */
    public static class LayoutTagMap {
        /**
         * The capacity of 75 matches the number of tags. With HashMap's default load factor, the
         * 75 entries fit without a resize. All keys use the "_0" suffix, so each layout has a
         * single tag variant here.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(75);
        static {
                // Every key uses the form "layout/" + layout name + "_0", which is the same string
                // tested in getDataBinder. A duplicate key would silently replace the earlier
                // resource id.
                // (not built yet) tagToLayoutId.put("layout/app_rating_rv_item_0", LayoutResources.app_rating_rv_item);
                tagToLayoutId.put("layout/faq_answer_fragment_0", LayoutResources.faq_answer_fragment);
                tagToLayoutId.put("layout/favourites_fragment_0", LayoutResources.favourites_fragment);
                tagToLayoutId.put("layout/feedback_fragment_0", LayoutResources.feedback_fragment);
                tagToLayoutId.put("layout/fragment_capture_personal_info_0", LayoutResources.fragment_capture_personal_info);
                tagToLayoutId.put("layout/fragment_discount_info_0", LayoutResources.fragment_discount_info);
                tagToLayoutId.put("layout/fragment_fw_promo_0", LayoutResources.fragment_fw_promo);
                tagToLayoutId.put("layout/fragment_order_detail_0", LayoutResources.fragment_order_detail);
                // (not built yet) tagToLayoutId.put("layout/fragment_refer_company_form_0", LayoutResources.fragment_refer_company_form);
                // (not built yet) tagToLayoutId.put("layout/fragment_refer_company_intro_0", LayoutResources.fragment_refer_company_intro);
                tagToLayoutId.put("layout/fragment_success_dialog_0", LayoutResources.fragment_success_dialog);
                tagToLayoutId.put("layout/fw_cart_fragment_0", LayoutResources.fw_cart_fragment);
                tagToLayoutId.put("layout/fw_home_fragment_0", LayoutResources.fw_home_fragment);
                tagToLayoutId.put("layout/fw_item_special_instruction_0", LayoutResources.fw_item_special_instruction);
                // (not built yet) tagToLayoutId.put("layout/fw_layout_menu_category_header_0", LayoutResources.fw_layout_menu_category_header);
                // (not built yet) tagToLayoutId.put("layout/fw_otp_verification_fragment_0", LayoutResources.fw_otp_verification_fragment);
                tagToLayoutId.put("layout/fw_pill_layout_0", LayoutResources.fw_pill_layout);
                // This tag resolves to fw_verification_info_fragment. The binding that
                // getDataBinder builds for that layout is OverlayRecyclerBindingImpl.
                // (not built yet) tagToLayoutId.put("layout/fw_verification_info_fragment_0", LayoutResources.fw_verification_info_fragment);
                tagToLayoutId.put("layout/generate_qr_fragment_0", LayoutResources.generate_qr_fragment);
                tagToLayoutId.put("layout/horizontal_two_textview_0", LayoutResources.horizontal_two_textview);
                tagToLayoutId.put("layout/item_view_seperator_0", LayoutResources.item_view_seperator);
                // (not built yet) tagToLayoutId.put("layout/layout_action_confirmation_alert_0", LayoutResources.layout_action_confirmation_alert);
                tagToLayoutId.put("layout/layout_faw_tag_0", LayoutResources.layout_faw_tag);
                tagToLayoutId.put("layout/layout_list_fragment_0", LayoutResources.layout_list_fragment);
                tagToLayoutId.put("layout/layout_search_edit_text_0", LayoutResources.layout_search_edit_text);
                // (not built yet) tagToLayoutId.put("layout/menu_fragment_0", LayoutResources.menu_fragment);
                // (not built yet) tagToLayoutId.put("layout/menu_header_0", LayoutResources.menu_header);
                tagToLayoutId.put("layout/menu_item_0", LayoutResources.menu_item);
                tagToLayoutId.put("layout/menu_search_fragment_0", LayoutResources.menu_search_fragment);
                // (not built yet) tagToLayoutId.put("layout/my_order_fragment_0", LayoutResources.my_order_fragment);
                tagToLayoutId.put("layout/my_order_tabs_fragment_0", LayoutResources.my_order_tabs_fragment);
                // (not built yet) tagToLayoutId.put("layout/order_delivery_rating_item_0", LayoutResources.order_delivery_rating_item);
                // (not built yet) tagToLayoutId.put("layout/order_item_detail_0", LayoutResources.order_item_detail);
                // (not built yet) tagToLayoutId.put("layout/order_rating_dialog_fragment_0", LayoutResources.order_rating_dialog_fragment);
                // (not built yet) tagToLayoutId.put("layout/order_rating_popup_0", LayoutResources.order_rating_popup);
                tagToLayoutId.put("layout/order_status_fragment_0", LayoutResources.order_status_fragment);
                tagToLayoutId.put("layout/order_status_with_repeat_order_0", LayoutResources.order_status_with_repeat_order);
                // (not built yet) tagToLayoutId.put("layout/order_token_item_0", LayoutResources.order_token_item);
                tagToLayoutId.put("layout/rv_separator_item_0", LayoutResources.rv_separator_item);
                // (not built yet) tagToLayoutId.put("layout/search_rv_item_0", LayoutResources.search_rv_item);
                // (not built yet) tagToLayoutId.put("layout/select_cafe_fragment_0", LayoutResources.select_cafe_fragment);
                tagToLayoutId.put("layout/select_city_fragment_0", LayoutResources.select_city_fragment);
                tagToLayoutId.put("layout/set_pin_fragment_0", LayoutResources.set_pin_fragment);
                tagToLayoutId.put("layout/simple_text_0", LayoutResources.simple_text);
                tagToLayoutId.put("layout/single_tile_item_0", LayoutResources.single_tile_item);
                tagToLayoutId.put("layout/snippet_action_button_0", LayoutResources.snippet_action_button);
                tagToLayoutId.put("layout/snippet_cart_total_0", LayoutResources.snippet_cart_total);
                tagToLayoutId.put("layout/snippet_counter_feature_0", LayoutResources.snippet_counter_feature);
                tagToLayoutId.put("layout/snippet_form_field_0", LayoutResources.snippet_form_field);
                tagToLayoutId.put("layout/snippet_fw_ad_item_0", LayoutResources.snippet_fw_ad_item);
                tagToLayoutId.put("layout/snippet_fw_counter_info_0", LayoutResources.snippet_fw_counter_info);
                tagToLayoutId.put("layout/snippet_image_text_0", LayoutResources.snippet_image_text);
                tagToLayoutId.put("layout/snippet_image_with_two_text_0", LayoutResources.snippet_image_with_two_text);
                tagToLayoutId.put("layout/snippet_item_detail_short_0", LayoutResources.snippet_item_detail_short);
                tagToLayoutId.put("layout/snippet_nitro_overlay_0", LayoutResources.snippet_nitro_overlay);
                tagToLayoutId.put("layout/snippet_order_action_0", LayoutResources.snippet_order_action);
                tagToLayoutId.put("layout/snippet_order_status_0", LayoutResources.snippet_order_status);
                tagToLayoutId.put("layout/snippet_order_token_status_0", LayoutResources.snippet_order_token_status);
                tagToLayoutId.put("layout/snippet_refer_header_0", LayoutResources.snippet_refer_header);
                tagToLayoutId.put("layout/snippet_selected_cafe_0", LayoutResources.snippet_selected_cafe);
                tagToLayoutId.put("layout/snippet_simple_text_with_icon_0", LayoutResources.snippet_simple_text_with_icon);
                tagToLayoutId.put("layout/snippet_single_left_right_text_0", LayoutResources.snippet_single_left_right_text);
                tagToLayoutId.put("layout/snippet_text_with_button_0", LayoutResources.snippet_text_with_button);
                tagToLayoutId.put("layout/snippet_two_text_0", LayoutResources.snippet_two_text);
                tagToLayoutId.put("layout/support_fragment_0", LayoutResources.support_fragment);
                tagToLayoutId.put("layout/support_intermediate_fragment_0", LayoutResources.support_intermediate_fragment);
                tagToLayoutId.put("layout/text_with_image_item_0", LayoutResources.text_with_image_item);
                tagToLayoutId.put("layout/thank_you_rv_item_0", LayoutResources.thank_you_rv_item);
                tagToLayoutId.put("layout/tile_item_0", LayoutResources.tile_item);
                tagToLayoutId.put("layout/toggle_tag_item_0", LayoutResources.toggle_tag_item);
                tagToLayoutId.put("layout/total_payment_item_0", LayoutResources.total_payment_item);
                // (not built yet) tagToLayoutId.put("layout/two_text_item_0", LayoutResources.two_text_item);
                tagToLayoutId.put("layout/two_text_with_image_view_0", LayoutResources.two_text_with_image_view);
                tagToLayoutId.put("layout/zlist_rv_item_0", LayoutResources.zlist_rv_item);
                // (not built yet) tagToLayoutId.put("layout/zswitch_item_0", LayoutResources.zswitch_item);
        }
    }
}
