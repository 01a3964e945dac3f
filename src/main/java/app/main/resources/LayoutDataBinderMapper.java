/*
 * Maps Android layout resource ids to this module's generated data-binding classes, as a
 * DataBinderMapper subclass. A static SparseIntArray turns each layout id into a private code from
 * 1 to 187. getDataBinder splits the codes into groups of 50 and switches on them, and each case
 * compares the root view's tag string with an exact literal before constructing a binding.
 * LayoutIdLookup holds the reverse direction, from that tag string back to the layout id, for
 * getLayoutId. collectDependencies lists further mappers for layouts this class does not own, and
 * all tables are filled by static initializers, so callers need no setup call.
 */
package app.main.resources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R.layout;

// (not built yet) import app.base.data.binding.BaseDataBinderMapper;
// (not built yet) import app.base.views.binding.ViewsDataBinderMapper;
// (not built yet) import app.feature.modules.home.HomeDataBinderMapper;
// (not built yet) import app.feature.modules.images.binding.ImagesDataBinderMapper;
// (not built yet) import app.lib.atoms.AtomsDataBinderMapper;
import app.binding.mapper.CreditsDataBinderMapper;
// (not built yet) import app.databinding.payment.PaymentDataBinderMapper;
import app.binding.reviews.ReviewsDataBinderMapper;
// (not built yet) import app.lib.commons.widgets.WidgetsDataBinderMapper;
// (not built yet) import app.lib.core.binding.CoreDataBinderMapper;
// (not built yet) import app.lib.ui.kit.UiKitDataBinderMapper;
// (not built yet) import app.lib.ui.snippets.UiLibraryDataBinderMapper;
// (not built yet) import app.main.resources.mapper.DataBinderMapperImpl;

import app.ui.binding3.ActivityAboutUsBinding;
import app.ui.binding3.ActivityDailyNTextMenuBinding;
import app.ui.binding3.ActivityEditorialReviewBinding;
import app.ui.binding3.ActivityGoldRatingBinding;
import app.ui.binding3.ActivityGoldUnlockBinding;
import app.ui.binding3.ActivityHomeBinding;
import app.ui.binding3.ActivityInfinityHistoryBinding;
import app.ui.binding3.ActivityNitroBookmarksBinding;
import app.ui.binding3.PinMapBinding;
import app.ui.binding3.ActivityNpsReviewBinding;
import app.ui.binding3.ActivityReviewDisplayBinding2;
import app.ui.binding3.ActivityTabbedRestaurantBinding;
import app.ui.binding3.ActivityUserFollowBinding;
import app.ui.binding3.ActivityUserProfileBinding;
import app.ui.binding3.BottomSheetCancellationReasonBinding;
import app.ui.binding3.BottomSheetInfinityCartBinding;
import app.ui.binding3.BottomSheetMultilineViewBinding;
import app.ui.binding3.BottomSheetPaymentInfoBinding;
import app.ui.binding3.ButtonSnippetBinding;
import app.ui.binding3.ChefDetailItemBinding2;
import app.ui.binding3.DailyMenuBinding;
import app.ui.binding3.EditProfileBinding;
// (not built yet) import app.ui.binding3.EditorialButtonBinding;
import app.ui.binding3.EditorialPhotosViewPagerBinding;
import app.ui.binding3.EditorialReviewHeaderBinding;
import app.ui.binding3.FaqSectionItemBinding;
// (not built yet) import app.ui.binding3.FeedPostBinding;
import app.ui.binding3.FeedRatingBinding;
import app.ui.binding3.FeedReviewBinding;
import app.ui.binding3.FragmentCoverPhotoBinding;
import app.ui.binding3.FragmentDailyNTextMenuBinding;
import app.ui.binding3.FragmentEventListBinding;
import app.ui.binding3.FragmentFeedListBinding;
import app.ui.binding3.FragmentPrivoLiaContentBinding;
import app.ui.binding3.FragmentGoldCartBinding2;
import app.ui.binding3.FragmentRestaurantBinding;
import app.ui.binding3.GoldCardBinding2;
import app.ui.binding3.GoldGradientBinding;
import app.ui.binding3.GoldPlanFragmentBinding;
// (not built yet) import app.ui.binding3.GoldProfileHeaderBinding;
import app.ui.binding3.GoldPurchaseBinding;
import app.ui.binding3.HistoryItemBinding;
import app.ui.binding3.HomeUserFragmentBinding;
import app.ui.binding3.HorizontalDeeplinkButtonLayoutBinding;
import app.ui.binding3.HorizontalDeeplinkButtonListLayoutBinding;
import app.ui.binding3.ImageCardItemBinding;
import app.ui.binding3.ImageOverlayBinding;
// (not built yet) import app.ui.binding3.ImageTextBinding;
import app.ui.binding3.InfinityBookingBindingImpl;
import app.ui.binding3.InfinityCardItemBinding;
import app.ui.binding3.InfinityFooterBinding;
import app.ui.binding3.ItemBulletTvBinding;
import app.ui.binding3.ItemChooseRestaurantBinding;
import app.ui.binding3.ItemEnterCodeSnippetBinding2;
import app.ui.binding3.ItemGoldImageBinding2;
import app.ui.binding3.ItemHomeSmallCardBinding;
import app.ui.binding3.ItemHomeSmallCardBottomTitleBinding;
import app.ui.binding3.ItemHorizontalPlanBinding;
// (not built yet) import app.ui.binding3.ItemIconLabelBinding;
import app.ui.binding3.ItemIconLabelChildLayoutBinding;
// (not built yet) import app.ui.binding3.ItemPlanHeaderBinding;
// (not built yet) import app.ui.binding3.ItemPlanSearchBinding2;
import app.ui.binding3.ItemPlanStoryBinding;
// (not built yet) import app.ui.binding3.ItemPlanTutorialBinding2;
import app.ui.binding3.ItemPredictedLocationBinding;
import app.ui.binding3.ItemResDetailCostBinding;
import app.ui.binding3.ItemResHistogramBarBinding;
import app.ui.binding3.ItemResInfoBarBinding2;
import app.ui.binding3.ItemResInterstialRatingBlockBinding;
import app.ui.binding3.ItemResRatingBinding;
import app.ui.binding3.ItemResRatingHistogramBinding;
// (not built yet) import app.ui.binding3.ItemResRatingStreakBinding;
import app.ui.binding3.ItemResRecommendedByCardBinding;
// (not built yet) import app.ui.binding3.ItemResReviewHighlightItemBinding;
// (not built yet) import app.ui.binding3.ItemResReviewHighlightsBinding;
// (not built yet) import app.ui.binding3.ItemResSectionFooterBinding;
import app.ui.binding3.ItemResSectionHeaderBinding;
import app.ui.binding3.ItemResSimilarRestaurantsBinding;
import app.ui.binding3.ItemResTrustworthyLayoutBinding;
import app.ui.binding3.ItemResUpcomingBookingBinding;
import app.ui.binding3.ItemResUpdateBannerBinding;
import app.ui.binding3.ItemResVideoBinding2;
import app.ui.binding3.ItemRestaurantReviewTagsPillsBinding;
import app.ui.binding3.ItemSearchLabelBinding;
import app.ui.binding3.ItemSeperatorBinding;
// (not built yet) import app.ui.binding3.ItemSuspendedPlanSectionBinding;
// (not built yet) import app.ui.binding3.ItemUpcomingTableBookingBinding;
// (not built yet) import app.ui.binding3.ItemUserRecommendationBinding;
import app.ui.binding3.ItemVerticalPlanElementBinding;
import app.ui.binding3.ItemVerticalPlanSearchBinding;
import app.ui.binding3.KeyValueBinding;
import app.ui.binding3.LayoutCtlBinding2;
import app.ui.binding3.LayoutDatePickerItemBinding;
import app.ui.binding3.LayoutDrawerBinding;
import app.ui.binding3.LayoutDrawerFooterBinding;
import app.ui.binding3.LayoutDummyBinding;
import app.ui.binding3.LayoutEventSnippetBinding;
import app.ui.binding3.LayoutEventTimingBinding;
// (not built yet) import app.ui.binding3.LayoutFawHomeButtonSnippetBinding;
import app.ui.binding3.LayoutFeedPhotoBinding;
import app.ui.binding3.LayoutFeedReviewBinding;
import app.ui.binding3.LayoutFeedSocialSnippetBinding;
// (not built yet) import app.ui.binding3.LayoutFeedSubzoneExpertBinding;
import app.ui.binding3.FeedSubzoneBindingImpl;
import app.ui.binding3.LayoutFlexboxTagsBinding;
import app.ui.binding3.LayoutGoldActivatedBinding2;
import app.ui.binding3.LayoutGoldDisclaimerBinding;
import app.ui.binding3.LayoutGoldImageBinding2;
// (not built yet) import app.ui.binding3.LayoutGoldPlanResBinding;
import app.ui.binding3.LayoutGoldTextViewBinding2;
import app.ui.binding3.LayoutIconButtonBinding;
import app.ui.binding3.LayoutImageSelectionBinding;
import app.ui.binding3.LayoutInfinitySearchFooterBinding;
import app.ui.binding3.LayoutLoaderErrorBinding;
import app.ui.binding3.LayoutRallaTiaBinding;
import app.ui.binding3.LayoutMerchantPostBookmarkBinding;
import app.ui.binding3.LayoutPhotoRowBinding;
import app.ui.binding3.LayoutRatingSnippetItemBinding2;
// (not built yet) import app.ui.binding3.LayoutResBeenHereBinding;
import app.ui.binding3.LayoutReviewRatingBinding;
import app.ui.binding3.LayoutSectionHeaderCentreAlignedBinding2;
import app.ui.binding3.LayoutSectionHeaderWithImageBinding;
import app.ui.binding3.LayoutSmallRestaurantSnippetBinding;
import app.ui.binding3.LayoutTagBinding;
import app.ui.binding3.LayoutTagEventListingBinding;
// (not built yet) import app.ui.binding3.LayoutVideoRecyclerViewBinding;
// (not built yet) import app.ui.binding3.LayoutVideoSnippetBinding;
import app.ui.binding3.ListItemButtonBinding2;
import app.ui.binding3.ListItemCheckBoxBinding;
import app.ui.binding3.ListItemDummyBinding;
import app.ui.binding3.ListItemGoldPromoSectionBinding;
import app.ui.binding3.ListItemGoldVatNumberBinding;
import app.ui.binding3.ListItemImageTitleSubtitleBinding;
import app.ui.binding3.ListItemInfinityCartBinding2;
import app.ui.binding3.ListItemInfinityCartSingleSelectBinding;
import app.ui.binding3.ListItemInfinityGoldBannerBinding2;
// (not built yet) import app.ui.binding3.ListItemInfinityHomeBinding;
import app.ui.binding3.ListItemInfinityQrBinding;
import app.ui.binding3.ListItemInfinityRatingBinding;
import app.ui.binding3.ListItemMealHorPickerBinding;
import app.ui.binding3.ListItemOptionKeyValueBinding;
import app.ui.binding3.ListItemResContactBinding;
import app.ui.binding3.ListItemSlidingTabBinding;
import app.ui.binding3.ListItemSpaceBinding;
import app.ui.binding3.ListItemTextBinding2;
import app.ui.binding3.MealBookReviewBinding;
import app.ui.binding3.MealBookingBinding;
// (not built yet) import app.ui.binding3.MembershipHeaderBinding2;
import app.ui.binding3.MembershipHeaderBindingImpl;
import app.ui.binding3.CyraVioRecyclerBinding;
import app.ui.binding3.NitroSelectCityMsgItemBinding;
import app.ui.binding3.NoBookingBinding;
import app.ui.binding3.NpsReviewPageItemsFragmentBinding;
import app.ui.binding3.ParagraphItemLayoutBinding;
import app.ui.binding3.PhoneVerificationBinding2;
import app.ui.binding3.PhotoItemBinding;
// (not built yet) import app.ui.binding3.PinMapBinding;
import app.ui.binding3.PlanListBinding;
import app.ui.binding3.ProfileHeaderBinding;
import app.ui.binding3.RatingButtonItemBinding;
import app.ui.binding3.RatingScaleItemViewBinding;
import app.ui.binding3.RatingSubmitBinding;
import app.ui.binding3.RedUnlockBottomSheetBinding;
import app.ui.binding3.RestaurantCartType3Binding;
import app.ui.binding3.RestaurantRatingBinding;
import app.ui.binding3.RestaurantSnippetBinding;
import app.ui.binding3.ResInfoBarButtonLayoutBinding;
import app.ui.binding3.ResObpBaseFragmentBinding;
// (not built yet) import app.ui.binding3.ReviewDisplayFragmentBinding;
import app.ui.binding3.ReviewSocialActionSnippetBinding;
import app.ui.binding3.ReviewTagSearchBinding;
// (not built yet) import app.ui.binding3.ReviewTextSnippetLayoutBinding;
import app.ui.binding3.SearchBinding;
import app.ui.binding3.SearchPageReviewTagBinding;
import app.ui.binding3.ShimmerBinding;
import app.ui.binding3.ShimmerLayoutBinding;
import app.ui.binding3.ShimmerLayoutBinding3;
import app.ui.binding3.ShimmerRestaurantFooterNewBinding;
import app.ui.binding3.ShimmerRestaurantHeaderBinding;
import app.ui.binding3.ShimmerReviewBinding;
import app.ui.binding3.ShimmerTabsBinding;
// (not built yet) import app.ui.binding3.SneakpeekHeaderBinding;
import app.ui.binding3.SuggestedResBinding;
import app.ui.binding3.TileProfileHeaderExpertisePillBinding;
import app.ui.binding3.TitleSubTitleBinding;
import app.ui.binding3.UserCollectionDetailEmptyLayoutBinding;
import app.ui.binding3.UserProfileBinding;
import app.ui.binding3.UserReviewSnippetBinding;
import app.ui.binding3.VerificationBinding;
import app.ui.binding3.VideoOverlayBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, so every instance answers the same way from the two
 * static tables. For a layout id it does not know, a lookup returns null, which lets an androidx
 * merged mapper go on to other mappers. For a known layout with no tag or a wrong tag, it throws,
 * so the search stops there.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Key is an R.layout id and value is this class's code. SparseIntArray.get returns 0 for an
   * absent key and no put below uses 0, so 0 also means "not a layout of this mapper". 187 is only
   * the starting capacity. The codes follow the alphabetical order of the layout names, and
   * getDataBinder chooses its switch from each code's range. Renumbering an entry therefore also
   * means moving its case into the switch or helper for the new range.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(187);

  static {
    // Code 1 is the lowest value. getDataBinder subtracts 1 before dividing by 50, so codes 1 to
    // 50 land in group 0. A new layout needs three matching pieces: a put here, a case in the
    // switch for its group, and a tag entry in LayoutIdLookup. With the put but no case, lookups
    // for that layout return null instead of throwing.
    layoutCodes.put(layout.activity_about_us, 1);
    layoutCodes.put(layout.activity_choose_restaurant, 2);
    layoutCodes.put(layout.activity_daily_n_text_menu, 3);
    layoutCodes.put(layout.activity_edit_profile, 4);
    layoutCodes.put(layout.activity_editorial_review, 5);
    layoutCodes.put(layout.activity_gold_rating, 6);
    layoutCodes.put(layout.activity_gold_unlock, 7);
    layoutCodes.put(layout.activity_home, 8);
    layoutCodes.put(layout.activity_infinity_booking, 9);
    layoutCodes.put(layout.activity_infinity_confirmation, 10);
    layoutCodes.put(layout.activity_infinity_history, 11);
    layoutCodes.put(layout.activity_infinity_rating, 12);
    layoutCodes.put(layout.activity_nitro_bookmarks, 13);
    layoutCodes.put(layout.activity_nps_review, 14);
    layoutCodes.put(layout.activity_review_display, 15);
    layoutCodes.put(layout.activity_tabbed_restaurant, 16);
    layoutCodes.put(layout.activity_user_follow, 17);
    layoutCodes.put(layout.activity_user_profile, 18);
    layoutCodes.put(layout.bottom_sheet_cancellation_reason, 19);
    layoutCodes.put(layout.bottom_sheet_infinity_cart, 20);
    layoutCodes.put(layout.bottom_sheet_multiline_view, 21);
    layoutCodes.put(layout.bottom_sheet_payment_info, 22);
    layoutCodes.put(layout.buffet_details_layout, 23);
    layoutCodes.put(layout.chef_detail_item, 24);
    // Three codes in this stretch build classes not named after their layouts:
    // activity_choose_restaurant (2) builds SearchBinding, buffet_details_layout (23) builds
    // DailyMenuBinding and collection_header_title_subtitle (25) builds ImageCardItemBinding. The
    // code number and the tag string are what join each pair.
    layoutCodes.put(layout.collection_header_title_subtitle, 25);
    // (not built yet) layoutCodes.put(layout.editorial_button, 26);
    layoutCodes.put(layout.editorial_photos_view_pager, 27);
    // The values run 25, 27, 28, so codes need not be contiguous. The switches only ever receive
    // values that some put in this block produced, and a value that no put produces never reaches
    // a case.
    layoutCodes.put(layout.faq_section_item, 28);
    layoutCodes.put(layout.fragment_cover_photo, 29);
    layoutCodes.put(layout.fragment_daily_n_text_menu, 30);
    layoutCodes.put(layout.fragment_event_list, 31);
    layoutCodes.put(layout.fragment_feed_list, 32);
    layoutCodes.put(layout.fragment_food_at_work_content, 33);
    layoutCodes.put(layout.fragment_gold_cart, 34);
    layoutCodes.put(layout.fragment_restaurant, 35);
    layoutCodes.put(layout.fragment_video_recycler_view, 36);
    layoutCodes.put(layout.gold_plan_fragment, 37);
    // (not built yet) layoutCodes.put(layout.gold_profile_header, 38);
    layoutCodes.put(layout.home_user_fragment, 39);
    layoutCodes.put(layout.horizontal_deeplink_button_layout, 40);
    layoutCodes.put(layout.horizontal_deeplink_button_list_layout, 41);
    // (not built yet) layoutCodes.put(layout.item_bullet_tv, 42);
    layoutCodes.put(layout.item_choose_restaurant, 43);
    layoutCodes.put(layout.item_enter_code_snippet, 44);
    layoutCodes.put(layout.item_gold_image, 45);
    // (not built yet) layoutCodes.put(layout.item_home_small_card, 46);
    layoutCodes.put(layout.item_home_small_card_bottom_title, 47);
    layoutCodes.put(layout.item_horizontal_plan, 48);
    // (not built yet) layoutCodes.put(layout.item_icon_label, 49);
    layoutCodes.put(layout.item_icon_label_child_layout, 50);
    // (not built yet) layoutCodes.put(layout.item_plan_header, 51);
    // (not built yet) layoutCodes.put(layout.item_plan_search, 52);
    layoutCodes.put(layout.item_plan_story, 53);
    // (not built yet) layoutCodes.put(layout.item_plan_tutorial, 54);
    layoutCodes.put(layout.item_predicted_location, 55);
    // Codes 51 to 100 form group 1: (56 - 1) / 50 = 1, so item_res_detail_cost is built by the
    // second inline switch of getDataBinder. Codes 53 and 55 just above go there as well.
    layoutCodes.put(layout.item_res_detail_cost, 56);
    layoutCodes.put(layout.item_res_histogram_bar, 57);
    layoutCodes.put(layout.item_res_info_bar, 58);
    // (not built yet) layoutCodes.put(layout.item_res_interstial_rating_block, 59);
    layoutCodes.put(layout.item_res_rating, 60);
    layoutCodes.put(layout.item_res_rating_histogram, 61);
    // (not built yet) layoutCodes.put(layout.item_res_rating_streak, 62);
    layoutCodes.put(layout.item_res_recommended_by_card, 63);
    // (not built yet) layoutCodes.put(layout.item_res_review_highlight_item, 64);
    // (not built yet) layoutCodes.put(layout.item_res_review_highlights, 65);
    // (not built yet) layoutCodes.put(layout.item_res_section_footer, 66);
    layoutCodes.put(layout.item_res_section_header, 67);
    // (not built yet) layoutCodes.put(layout.item_res_similar_restaurants, 68);
    layoutCodes.put(layout.item_res_trustworthy_layout, 69);
    layoutCodes.put(layout.item_res_upcoming_booking, 70);
    layoutCodes.put(layout.item_res_update_banner, 71);
    layoutCodes.put(layout.item_res_video, 72);
    layoutCodes.put(layout.item_restaurant_review_tags_pills, 73);
    // (not built yet) layoutCodes.put(layout.item_search_label, 74);
    layoutCodes.put(layout.item_seperator, 75);
    layoutCodes.put(layout.item_status_card_res_suggestion, 76);
    // (not built yet) layoutCodes.put(layout.item_suspended_plan_section, 77);
    // (not built yet) layoutCodes.put(layout.item_upcoming_table_booking, 78);
    // (not built yet) layoutCodes.put(layout.item_user_recommendation, 79);
    layoutCodes.put(layout.item_vertical_plan, 80);
    layoutCodes.put(layout.item_vertical_plan_element, 81);
    layoutCodes.put(layout.item_vertical_plan_search, 82);
    layoutCodes.put(layout.layout_ctl, 83);
    layoutCodes.put(layout.layout_date_picker_item, 84);
    layoutCodes.put(layout.layout_drawer, 85);
    layoutCodes.put(layout.layout_drawer_footer, 86);
    layoutCodes.put(layout.layout_drawer_header, 87);
    layoutCodes.put(layout.layout_dummy, 88);
    layoutCodes.put(layout.layout_editorial_review_header, 89);
    layoutCodes.put(layout.layout_event_snippet, 90);
    layoutCodes.put(layout.layout_event_timing, 91);
    // (not built yet) layoutCodes.put(layout.layout_faw_home_button_snippet, 92);
    layoutCodes.put(layout.layout_feed_blog, 93);
    layoutCodes.put(layout.layout_feed_photo, 94);
    layoutCodes.put(layout.layout_feed_rating, 95);
    layoutCodes.put(layout.layout_feed_review, 96);
    layoutCodes.put(layout.layout_feed_social_snippet, 97);
    layoutCodes.put(layout.layout_feed_subzone_expert, 98);
    layoutCodes.put(layout.layout_flexbox_tags, 99);
    // (not built yet) layoutCodes.put(layout.layout_generic_event, 100);
    layoutCodes.put(layout.layout_gold_activated, 101);
    layoutCodes.put(layout.layout_gold_card, 102);
    layoutCodes.put(layout.layout_gold_disclaimer, 103);
    layoutCodes.put(layout.layout_gold_image, 104);
    // (not built yet) layoutCodes.put(layout.layout_gold_plan_res, 105);
    layoutCodes.put(layout.layout_gold_renewal, 106);
    layoutCodes.put(layout.layout_gold_text_view, 107);
    layoutCodes.put(layout.layout_gold_user_profile, 108);
    layoutCodes.put(layout.layout_icon_button, 109);
    layoutCodes.put(layout.layout_image_selection, 110);
    // (not built yet) layoutCodes.put(layout.layout_infinity_search_footer, 111);
    layoutCodes.put(layout.layout_loader_error, 112);
    layoutCodes.put(layout.layout_magic_cell, 113);
    layoutCodes.put(layout.layout_merchant_post_bookmark, 114);
    layoutCodes.put(layout.layout_phone_verification, 115);
    layoutCodes.put(layout.layout_photo_row, 116);
    layoutCodes.put(layout.layout_rating_snippet_item, 117);
    // (not built yet) layoutCodes.put(layout.layout_res_been_here, 118);
    layoutCodes.put(layout.layout_review_draft_item, 119);
    layoutCodes.put(layout.layout_review_rating, 120);
    layoutCodes.put(layout.layout_rounded_image, 121);
    layoutCodes.put(layout.layout_section_header_centre_aligned, 122);
    layoutCodes.put(layout.layout_section_header_with_image, 123);
    layoutCodes.put(layout.layout_small_restaurant_snippet, 124);
    layoutCodes.put(layout.layout_tag, 125);
    layoutCodes.put(layout.layout_tag_event_listing, 126);
    // (not built yet) layoutCodes.put(layout.layout_video_recycler_view, 127);
    // (not built yet) layoutCodes.put(layout.layout_video_snippet, 128);
    layoutCodes.put(layout.list_item_button, 129);
    layoutCodes.put(layout.list_item_check_box, 130);
    layoutCodes.put(layout.list_item_dummy, 131);
    layoutCodes.put(layout.list_item_footer, 132);
    // (not built yet) layoutCodes.put(layout.list_item_gold_promo_section, 133);
    layoutCodes.put(layout.list_item_gold_purchase, 134);
    layoutCodes.put(layout.list_item_gold_vat_number, 135);
    // (not built yet) layoutCodes.put(layout.list_item_image_title_subtitle, 136);
    layoutCodes.put(layout.list_item_infinity_card, 137);
    layoutCodes.put(layout.list_item_infinity_cart, 138);
    layoutCodes.put(layout.list_item_infinity_cart_single_select, 139);
    layoutCodes.put(layout.list_item_infinity_gold_banner, 140);
    layoutCodes.put(layout.list_item_infinity_history, 141);
    // (not built yet) layoutCodes.put(layout.list_item_infinity_home, 142);
    layoutCodes.put(layout.list_item_infinity_qr, 143);
    layoutCodes.put(layout.list_item_infinity_rating, 144);
    layoutCodes.put(layout.list_item_key_value, 145);
    layoutCodes.put(layout.list_item_meal_hor_picker, 146);
    layoutCodes.put(layout.list_item_no_booking, 147);
    layoutCodes.put(layout.list_item_option_key_value, 148);
    layoutCodes.put(layout.list_item_res_contact, 149);
    layoutCodes.put(layout.list_item_res_meal, 150);
    // Code 151 opens group 3: (151 - 1) / 50 = 3, so list_item_sliding_tab and the codes after it
    // are built by createGroupThreeBinding.
    layoutCodes.put(layout.list_item_sliding_tab, 151);
    layoutCodes.put(layout.list_item_space, 152);
    layoutCodes.put(layout.list_item_text, 153);
    layoutCodes.put(layout.list_item_title_subtitle_value, 154);
    layoutCodes.put(layout.membership_header, 155);
    layoutCodes.put(layout.nitro_select_city_msg_item, 156);
    layoutCodes.put(layout.nps_review_page_items_fragment, 157);
    layoutCodes.put(layout.otp_verification_fragment, 158);
    layoutCodes.put(layout.paragraph_item_layout, 159);
    layoutCodes.put(layout.profile_fragment, 160);
    layoutCodes.put(layout.rating_button_item, 161);
    // rating_scale_item_view (162) is the one layout accepted by both getDataBinder overloads. Its
    // binding is built from a View array on either path.
    layoutCodes.put(layout.rating_scale_item_view, 162);
    layoutCodes.put(layout.recyclerview_overlay_container, 163);
    layoutCodes.put(layout.red_unlock_bottom_sheet, 164);
    layoutCodes.put(layout.res_info_bar_button_layout, 165);
    layoutCodes.put(layout.res_obp_base_fragment, 166);
    layoutCodes.put(layout.restaurant_item, 167);
    // (not built yet) layoutCodes.put(layout.review_display_fragment, 168);
    layoutCodes.put(layout.review_search_fragment, 169);
    // (not built yet) layoutCodes.put(layout.review_social_action_snippet, 170);
    layoutCodes.put(layout.review_tag_search_layout, 171);
    // (not built yet) layoutCodes.put(layout.review_text_snippet_layout, 172);
    layoutCodes.put(layout.search_page_layout, 173);
    layoutCodes.put(layout.search_page_review_tag, 174);
    layoutCodes.put(layout.shimmer_layout, 175);
    layoutCodes.put(layout.shimmer_restaurant_footer, 176);
    layoutCodes.put(layout.shimmer_restaurant_footer_new, 177);
    // (not built yet) layoutCodes.put(layout.shimmer_restaurant_header, 178);
    layoutCodes.put(layout.shimmer_restaurant_photos_tab, 179);
    layoutCodes.put(layout.shimmer_restaurant_reviews_tab, 180);
    // (not built yet) layoutCodes.put(layout.sneakpeek_header, 181);
    // (not built yet) layoutCodes.put(layout.tile_profile_header_businessaction, 182);
    layoutCodes.put(layout.tile_profile_header_expertise_pill, 183);
    // user_been_here_item (184) builds RestaurantSnippetBinding. Class names and layout names
    // diverge in many places, so search by the code number or the tag string, not the class name.
    layoutCodes.put(layout.user_been_here_item, 184);
    layoutCodes.put(layout.user_collection_detail_empty_layout, 185);
    layoutCodes.put(layout.user_profile_header, 186);
    // 187 is the highest code, and (187 - 1) / 50 = 3. A code of 201 or more would give group 4,
    // which getDataBinder has no branch for, so that layout would quietly resolve to null.
    layoutCodes.put(layout.user_review_snippet, 187);
  }

  /**
   * Returns a new list on each call and keeps no reference to it. An androidx merged mapper adds
   * these mappers, and in turn their own dependencies, so layouts from those modules resolve
   * through the same entry point. The entries are the androidx base adapters mapper, then the
   * credits mapper, then the reviews mapper, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 14 is only the ArrayList's starting capacity. The size of the returned list is the number of
    // add calls below, which is three.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Written with its full package name, so it needs no import and no same-named class in another
    // package can be picked up in its place.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // (not built yet) result.add(new DataBinderMapperImpl());
    // (not built yet) result.add(new BaseDataBinderMapper());
    // (not built yet) result.add(new ViewsDataBinderMapper());
    // (not built yet) result.add(new CoreDataBinderMapper());
    result.add(new CreditsDataBinderMapper());
    // The method does not check for duplicates, so adding a mapper that is already listed would
    // return it twice.
    result.add(new ReviewsDataBinderMapper());
    // (not built yet) result.add(new PaymentDataBinderMapper());
    // (not built yet) result.add(new WidgetsDataBinderMapper());
    // (not built yet) result.add(new AtomsDataBinderMapper());
    // (not built yet) result.add(new UiLibraryDataBinderMapper());
    // (not built yet) result.add(new UiKitDataBinderMapper());
    // (not built yet) result.add(new HomeDataBinderMapper());
    // (not built yet) result.add(new ImagesDataBinderMapper());
    return result;
  }

  /**
   * Resolves one inflated root view to its binding. layoutId goes through layoutCodes to a code,
   * the code picks a group of 50, and that code's case compares the view's tag with the expected
   * string before calling the binding constructor. Unknown layout ids return null. A known id
   * whose root has no tag throws RuntimeException, and a known id with any other tag throws
   * IllegalArgumentException naming the received tag. Example: R.layout.item_res_video gives 72,
   * (72 - 1) / 50 = 1, and case 72 matches "layout/item_res_video_0" and returns
   * ItemResVideoBinding2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId is not in the table, for example a layout owned by a dependency
    // mapper. That skips straight to the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // The tag is read only inside this test. A foreign layout whose view has no tag therefore
    // returns null and leaves other mappers their turn, instead of throwing.
    if(localizedLayoutId > 0) {
      // Each case below expects a String of the form "layout/<name>_0" here. The value is kept as
      // Object because the equals tests work on any type without a cast.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown instead of returning null because this class owns the layout. A merged mapper
        // stops here rather than asking other mappers about a view it cannot bind.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids each
      int group = (localizedLayoutId - 1) / 50;
      // Worked split: code 50 gives 49 / 50 = 0, code 51 gives 50 / 50 = 1 and code 101 gives 100
      // / 50 = 2. Codes start at 1 and integer division truncates, so group is never negative
      // here.
      if (group == 0) {
        // Every case has the same shape. equals is called on the literal, so a tag that is not a
        // String, or is any other string, fails the test and reaches the throw.
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/activity_about_us_0".equals(tag)) {
              return new ActivityAboutUsBinding(component, view);
            }
            // The message names the layout the code belongs to and echoes the tag actually found.
            // When a view from one layout is passed with another layout's id, both names appear in
            // the exception.
            throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
          }
          // activity_choose_restaurant builds SearchBinding. A search by layout name will not find
          // this class, and search_page_layout (173) builds a different class, PinMapBinding.
          case  2: {
            if ("layout/activity_choose_restaurant_0".equals(tag)) {
              return new SearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_choose_restaurant is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_daily_n_text_menu_0".equals(tag)) {
              return new ActivityDailyNTextMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_daily_n_text_menu is invalid. Received: " + tag);
          }
          // activity_edit_profile builds EditProfileBinding, without the Activity prefix that
          // activity_about_us and most other activity layouts keep in their class names.
          case  4: {
            if ("layout/activity_edit_profile_0".equals(tag)) {
              return new EditProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/activity_editorial_review_0".equals(tag)) {
              return new ActivityEditorialReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_editorial_review is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/activity_gold_rating_0".equals(tag)) {
              return new ActivityGoldRatingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_gold_rating is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/activity_gold_unlock_0".equals(tag)) {
              return new ActivityGoldUnlockBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_gold_unlock is invalid. Received: " + tag);
          }
          // Round trip: R.layout.activity_home gives code 8, and (8 - 1) / 50 = 0 selects this
          // case. getLayoutId("layout/activity_home_0") returns R.layout.activity_home again, so
          // the two tables must stay in step.
          case  8: {
            if ("layout/activity_home_0".equals(tag)) {
              return new ActivityHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          // The constructed class has an Impl suffix. Callers receive it as ViewDataBinding and
          // must cast to the type their code uses.
          case  9: {
            if ("layout/activity_infinity_booking_0".equals(tag)) {
              return new InfinityBookingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_infinity_booking is invalid. Received: " + tag);
          }
          // activity_infinity_confirmation builds MealBookingBinding, while list_item_res_meal
          // (150) builds MealBookReviewBinding. The names are close, but the classes and layouts
          // differ.
          case  10: {
            if ("layout/activity_infinity_confirmation_0".equals(tag)) {
              return new MealBookingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_infinity_confirmation is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/activity_infinity_history_0".equals(tag)) {
              return new ActivityInfinityHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_infinity_history is invalid. Received: " + tag);
          }
          // activity_infinity_rating builds RatingSubmitBinding, while list_item_infinity_rating
          // (144) builds ListItemInfinityRatingBinding. The two rating layouts do not share a
          // class.
          case  12: {
            if ("layout/activity_infinity_rating_0".equals(tag)) {
              return new RatingSubmitBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_infinity_rating is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/activity_nitro_bookmarks_0".equals(tag)) {
              return new ActivityNitroBookmarksBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nitro_bookmarks is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/activity_nps_review_0".equals(tag)) {
              return new ActivityNpsReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nps_review is invalid. Received: " + tag);
          }
          // A trailing 2, as in ActivityReviewDisplayBinding2, makes a separate type from any
          // class of the same name without it. The tag string decides which one is built.
          case  15: {
            if ("layout/activity_review_display_0".equals(tag)) {
              return new ActivityReviewDisplayBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_review_display is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/activity_tabbed_restaurant_0".equals(tag)) {
              return new ActivityTabbedRestaurantBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tabbed_restaurant is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/activity_user_follow_0".equals(tag)) {
              return new ActivityUserFollowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_follow is invalid. Received: " + tag);
          }
          // activity_user_profile and profile_fragment (160) are separate layouts with separate
          // classes, ActivityUserProfileBinding and UserProfileBinding.
          case  18: {
            if ("layout/activity_user_profile_0".equals(tag)) {
              return new ActivityUserProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/bottom_sheet_cancellation_reason_0".equals(tag)) {
              return new BottomSheetCancellationReasonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_cancellation_reason is invalid. Received: " + tag);
          }
          // bottom_sheet_infinity_cart and list_item_infinity_cart (138) are separate layouts. The
          // list item builds ListItemInfinityCartBinding2, not this class.
          case  20: {
            if ("layout/bottom_sheet_infinity_cart_0".equals(tag)) {
              return new BottomSheetInfinityCartBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_infinity_cart is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/bottom_sheet_multiline_view_0".equals(tag)) {
              return new BottomSheetMultilineViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_multiline_view is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/bottom_sheet_payment_info_0".equals(tag)) {
              return new BottomSheetPaymentInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_payment_info is invalid. Received: " + tag);
          }
          // buffet_details_layout builds DailyMenuBinding, a class name that does not follow the
          // layout name.
          case  23: {
            if ("layout/buffet_details_layout_0".equals(tag)) {
              return new DailyMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for buffet_details_layout is invalid. Received: " + tag);
          }
          // chef_detail_item returns the 2-suffixed class ChefDetailItemBinding2, so code that
          // casts the result must name that exact type.
          case  24: {
            if ("layout/chef_detail_item_0".equals(tag)) {
              return new ChefDetailItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for chef_detail_item is invalid. Received: " + tag);
          }
          // collection_header_title_subtitle builds ImageCardItemBinding. The pairing exists only
          // in this case and its tag string.
          case  25: {
            if ("layout/collection_header_title_subtitle_0".equals(tag)) {
              return new ImageCardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for collection_header_title_subtitle is invalid. Received: " + tag);
          }
          // (not built yet) case  26: {
            // (not built yet) if ("layout/editorial_button_0".equals(tag)) {
              // (not built yet) return new EditorialButtonBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for editorial_button is invalid. Received: " + tag);
          // (not built yet) }
          case  27: {
            if ("layout/editorial_photos_view_pager_0".equals(tag)) {
              return new EditorialPhotosViewPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for editorial_photos_view_pager is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/faq_section_item_0".equals(tag)) {
              return new FaqSectionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for faq_section_item is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/fragment_cover_photo_0".equals(tag)) {
              return new FragmentCoverPhotoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cover_photo is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/fragment_daily_n_text_menu_0".equals(tag)) {
              return new FragmentDailyNTextMenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_daily_n_text_menu is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/fragment_event_list_0".equals(tag)) {
              return new FragmentEventListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/fragment_feed_list_0".equals(tag)) {
              return new FragmentFeedListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tag);
          }
          // fragment_food_at_work_content builds FragmentPrivoLiaContentBinding. Because the class
          // name does not follow the layout name, renaming either side means updating this case,
          // the put and the LayoutIdLookup entry together.
          case  33: {
            if ("layout/fragment_food_at_work_content_0".equals(tag)) {
              return new FragmentPrivoLiaContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_food_at_work_content is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/fragment_gold_cart_0".equals(tag)) {
              return new FragmentGoldCartBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gold_cart is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/fragment_restaurant_0".equals(tag)) {
              return new FragmentRestaurantBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_restaurant is invalid. Received: " + tag);
          }
          // fragment_video_recycler_view builds VideoOverlayBinding, not a class named after the
          // recycler view layout.
          case  36: {
            if ("layout/fragment_video_recycler_view_0".equals(tag)) {
              return new VideoOverlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_recycler_view is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/gold_plan_fragment_0".equals(tag)) {
              return new GoldPlanFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for gold_plan_fragment is invalid. Received: " + tag);
          }
          // (not built yet) case  38: {
            // (not built yet) if ("layout/gold_profile_header_0".equals(tag)) {
              // (not built yet) return new GoldProfileHeaderBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for gold_profile_header is invalid. Received: " + tag);
          // (not built yet) }
          case  39: {
            if ("layout/home_user_fragment_0".equals(tag)) {
              return new HomeUserFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_user_fragment is invalid. Received: " + tag);
          }
          // horizontal_deeplink_button_layout (40) and horizontal_deeplink_button_list_layout (41)
          // differ only by "_list". equals compares whole strings, so neither tag can match the
          // other's case.
          case  40: {
            if ("layout/horizontal_deeplink_button_layout_0".equals(tag)) {
              return new HorizontalDeeplinkButtonLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for horizontal_deeplink_button_layout is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/horizontal_deeplink_button_list_layout_0".equals(tag)) {
              return new HorizontalDeeplinkButtonListLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for horizontal_deeplink_button_list_layout is invalid. Received: " + tag);
          }
          // (not built yet) case  42: {
            // (not built yet) if ("layout/item_bullet_tv_0".equals(tag)) {
              // (not built yet) return new ItemBulletTvBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_bullet_tv is invalid. Received: " + tag);
          // (not built yet) }
          case  43: {
            if ("layout/item_choose_restaurant_0".equals(tag)) {
              return new ItemChooseRestaurantBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_choose_restaurant is invalid. Received: " + tag);
          }
          // item_enter_code_snippet returns ItemEnterCodeSnippetBinding2, and item_gold_image (45)
          // returns ItemGoldImageBinding2. Casts must use the 2-suffixed names.
          case  44: {
            if ("layout/item_enter_code_snippet_0".equals(tag)) {
              return new ItemEnterCodeSnippetBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_enter_code_snippet is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/item_gold_image_0".equals(tag)) {
              return new ItemGoldImageBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_gold_image is invalid. Received: " + tag);
          }
          // (not built yet) case  46: {
            // (not built yet) if ("layout/item_home_small_card_0".equals(tag)) {
              // (not built yet) return new ItemHomeSmallCardBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_home_small_card is invalid. Received: " + tag);
          // (not built yet) }
          case  47: {
            if ("layout/item_home_small_card_bottom_title_0".equals(tag)) {
              return new ItemHomeSmallCardBottomTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_small_card_bottom_title is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/item_horizontal_plan_0".equals(tag)) {
              return new ItemHorizontalPlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_horizontal_plan is invalid. Received: " + tag);
          }
          // (not built yet) case  49: {
            // (not built yet) if ("layout/item_icon_label_0".equals(tag)) {
              // (not built yet) return new ItemIconLabelBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_icon_label is invalid. Received: " + tag);
          // (not built yet) }
          case  50: {
            // Code 50 is the last one in group 0, since (50 - 1) / 50 = 0. The next registered
            // code, 53, is handled by the group 1 switch.
            if ("layout/item_icon_label_child_layout_0".equals(tag)) {
              return new ItemIconLabelChildLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_icon_label_child_layout is invalid. Received: " + tag);
          }
        }
        // Reached only for a code from 1 to 50 with no case label. The null then tells a merged
        // mapper that this class did not handle the layout.
        return null;
      }
      // Group 1 holds codes 51 to 100 and, like group 0, is switched inline here. Groups 2 and 3
      // are handed to helper methods that use the same case shape.
      if (group == 1) {
        switch(localizedLayoutId) {
          // (not built yet) case  51: {
            // (not built yet) if ("layout/item_plan_header_0".equals(tag)) {
              // (not built yet) return new ItemPlanHeaderBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_plan_header is invalid. Received: " + tag);
          // (not built yet) }
          // (not built yet) case  52: {
            // (not built yet) if ("layout/item_plan_search_0".equals(tag)) {
              // (not built yet) return new ItemPlanSearchBinding2(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_plan_search is invalid. Received: " + tag);
          // (not built yet) }
          case  53: {
            // 53 is the first registered code in this group. 51 and 52 come from no put, so they
            // never arrive at this switch.
            if ("layout/item_plan_story_0".equals(tag)) {
              return new ItemPlanStoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_plan_story is invalid. Received: " + tag);
          }
          // (not built yet) case  54: {
            // (not built yet) if ("layout/item_plan_tutorial_0".equals(tag)) {
              // (not built yet) return new ItemPlanTutorialBinding2(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_plan_tutorial is invalid. Received: " + tag);
          // (not built yet) }
          case  55: {
            if ("layout/item_predicted_location_0".equals(tag)) {
              return new ItemPredictedLocationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_predicted_location is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/item_res_detail_cost_0".equals(tag)) {
              return new ItemResDetailCostBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_res_detail_cost is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/item_res_histogram_bar_0".equals(tag)) {
              return new ItemResHistogramBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_res_histogram_bar is invalid. Received: " + tag);
          }
          // item_res_info_bar builds ItemResInfoBarBinding2, while res_info_bar_button_layout
          // (165) builds ResInfoBarButtonLayoutBinding. Despite the shared words, these are
          // separate classes and layouts.
          case  58: {
            if ("layout/item_res_info_bar_0".equals(tag)) {
              return new ItemResInfoBarBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_res_info_bar is invalid. Received: " + tag);
          }
          // (not built yet) case  59: {
            // (not built yet) if ("layout/item_res_interstial_rating_block_0".equals(tag)) {
              // (not built yet) return new ItemResInterstialRatingBlockBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_res_interstial_rating_block is invalid. Received: " + tag);
          // (not built yet) }
          case  60: {
            if ("layout/item_res_rating_0".equals(tag)) {
              return new ItemResRatingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_res_rating is invalid. Received: " + tag);
          }
          // item_res_rating (60), item_res_rating_histogram (61) and item_res_histogram_bar (57)
          // share words but not strings. Each tag matches only its own case because equals needs
          // the full text.
          case  61: {
            if ("layout/item_res_rating_histogram_0".equals(tag)) {
              return new ItemResRatingHistogramBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_res_rating_histogram is invalid. Received: " + tag);
          }
          // (not built yet) case  62: {
            // (not built yet) if ("layout/item_res_rating_streak_0".equals(tag)) {
              // (not built yet) return new ItemResRatingStreakBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_res_rating_streak is invalid. Received: " + tag);
          // (not built yet) }
          case  63: {
            if ("layout/item_res_recommended_by_card_0".equals(tag)) {
              return new ItemResRecommendedByCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_res_recommended_by_card is invalid. Received: " + tag);
          }
          // (not built yet) case  64: {
            // (not built yet) if ("layout/item_res_review_highlight_item_0".equals(tag)) {
              // (not built yet) return new ItemResReviewHighlightItemBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_res_review_highlight_item is invalid. Received: " + tag);
          // (not built yet) }
          // (not built yet) case  65: {
            // (not built yet) if ("layout/item_res_review_highlights_0".equals(tag)) {
              // (not built yet) return new ItemResReviewHighlightsBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_res_review_highlights is invalid. Received: " + tag);
          // (not built yet) }
          // (not built yet) case  66: {
            // (not built yet) if ("layout/item_res_section_footer_0".equals(tag)) {
              // (not built yet) return new ItemResSectionFooterBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_res_section_footer is invalid. Received: " + tag);
          // (not built yet) }
          case  67: {
            if ("layout/item_res_section_header_0".equals(tag)) {
              return new ItemResSectionHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_res_section_header is invalid. Received: " + tag);
          }
          // (not built yet) case  68: {
            // (not built yet) if ("layout/item_res_similar_restaurants_0".equals(tag)) {
              // (not built yet) return new ItemResSimilarRestaurantsBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_res_similar_restaurants is invalid. Received: " + tag);
          // (not built yet) }
          case  69: {
            if ("layout/item_res_trustworthy_layout_0".equals(tag)) {
              return new ItemResTrustworthyLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_res_trustworthy_layout is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/item_res_upcoming_booking_0".equals(tag)) {
              return new ItemResUpcomingBookingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_res_upcoming_booking is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/item_res_update_banner_0".equals(tag)) {
              return new ItemResUpdateBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_res_update_banner is invalid. Received: " + tag);
          }
          // item_res_video builds ItemResVideoBinding2. This is the case reached by the worked
          // example on getDataBinder: code 72 is in group 1.
          case  72: {
            if ("layout/item_res_video_0".equals(tag)) {
              return new ItemResVideoBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_res_video is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/item_restaurant_review_tags_pills_0".equals(tag)) {
              return new ItemRestaurantReviewTagsPillsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_restaurant_review_tags_pills is invalid. Received: " + tag);
          }
          // (not built yet) case  74: {
            // (not built yet) if ("layout/item_search_label_0".equals(tag)) {
              // (not built yet) return new ItemSearchLabelBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_search_label is invalid. Received: " + tag);
          // (not built yet) }
          case  75: {
            if ("layout/item_seperator_0".equals(tag)) {
              return new ItemSeperatorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seperator is invalid. Received: " + tag);
          }
          // item_status_card_res_suggestion builds SuggestedResBinding, a class named for its
          // content rather than its layout.
          case  76: {
            if ("layout/item_status_card_res_suggestion_0".equals(tag)) {
              return new SuggestedResBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_status_card_res_suggestion is invalid. Received: " + tag);
          }
          // (not built yet) case  77: {
            // (not built yet) if ("layout/item_suspended_plan_section_0".equals(tag)) {
              // (not built yet) return new ItemSuspendedPlanSectionBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_suspended_plan_section is invalid. Received: " + tag);
          // (not built yet) }
          // (not built yet) case  78: {
            // (not built yet) if ("layout/item_upcoming_table_booking_0".equals(tag)) {
              // (not built yet) return new ItemUpcomingTableBookingBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_upcoming_table_booking is invalid. Received: " + tag);
          // (not built yet) }
          // (not built yet) case  79: {
            // (not built yet) if ("layout/item_user_recommendation_0".equals(tag)) {
              // (not built yet) return new ItemUserRecommendationBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for item_user_recommendation is invalid. Received: " + tag);
          // (not built yet) }
          case  80: {
            // item_vertical_plan builds PlanListBinding. The neighbouring
            // item_vertical_plan_element (81) and item_vertical_plan_search (82) build classes
            // named after their layouts.
            if ("layout/item_vertical_plan_0".equals(tag)) {
              return new PlanListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vertical_plan is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/item_vertical_plan_element_0".equals(tag)) {
              return new ItemVerticalPlanElementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vertical_plan_element is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/item_vertical_plan_search_0".equals(tag)) {
              return new ItemVerticalPlanSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vertical_plan_search is invalid. Received: " + tag);
          }
          // layout_ctl returns LayoutCtlBinding2, the 2-suffixed type.
          case  83: {
            if ("layout/layout_ctl_0".equals(tag)) {
              return new LayoutCtlBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ctl is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/layout_date_picker_item_0".equals(tag)) {
              return new LayoutDatePickerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_date_picker_item is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/layout_drawer_0".equals(tag)) {
              return new LayoutDrawerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/layout_drawer_footer_0".equals(tag)) {
              return new LayoutDrawerFooterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_drawer_footer is invalid. Received: " + tag);
          }
          // layout_drawer_header builds GoldGradientBinding. layout_drawer (85) and
          // layout_drawer_footer (86) build classes that follow their layout names.
          case  87: {
            if ("layout/layout_drawer_header_0".equals(tag)) {
              return new GoldGradientBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_drawer_header is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/layout_dummy_0".equals(tag)) {
              return new LayoutDummyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dummy is invalid. Received: " + tag);
          }
          // layout_editorial_review_header builds EditorialReviewHeaderBinding, without the Layout
          // prefix.
          case  89: {
            if ("layout/layout_editorial_review_header_0".equals(tag)) {
              return new EditorialReviewHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_editorial_review_header is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/layout_event_snippet_0".equals(tag)) {
              return new LayoutEventSnippetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_event_snippet is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/layout_event_timing_0".equals(tag)) {
              return new LayoutEventTimingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_event_timing is invalid. Received: " + tag);
          }
          // (not built yet) case  92: {
            // (not built yet) if ("layout/layout_faw_home_button_snippet_0".equals(tag)) {
              // (not built yet) return new LayoutFawHomeButtonSnippetBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for layout_faw_home_button_snippet is invalid. Received: " + tag);
          // (not built yet) }
          case  93: {
            // layout_feed_blog builds FeedReviewBinding, whereas layout_feed_review (96) builds
            // LayoutFeedReviewBinding. These are two different classes, and the blog layout is the
            // one behind FeedReviewBinding.
            if ("layout/layout_feed_blog_0".equals(tag)) {
              return new FeedReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_feed_blog is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/layout_feed_photo_0".equals(tag)) {
              return new LayoutFeedPhotoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_feed_photo is invalid. Received: " + tag);
          }
          // layout_feed_rating builds FeedRatingBinding, dropping the Layout prefix that
          // layout_feed_photo (94) keeps.
          case  95: {
            if ("layout/layout_feed_rating_0".equals(tag)) {
              return new FeedRatingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_feed_rating is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/layout_feed_review_0".equals(tag)) {
              return new LayoutFeedReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_feed_review is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/layout_feed_social_snippet_0".equals(tag)) {
              return new LayoutFeedSocialSnippetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_feed_social_snippet is invalid. Received: " + tag);
          }
          // layout_feed_subzone_expert builds FeedSubzoneBindingImpl, an Impl-suffixed class
          // returned as ViewDataBinding.
          case  98: {
            if ("layout/layout_feed_subzone_expert_0".equals(tag)) {
              return new FeedSubzoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_feed_subzone_expert is invalid. Received: " + tag);
          }
          // 99 is the last registered code in group 1. 100 would still be group 1, since (100 - 1)
          // / 50 = 1, and 101 already belongs to group 2.
          case  99: {
            if ("layout/layout_flexbox_tags_0".equals(tag)) {
              return new LayoutFlexboxTagsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_flexbox_tags is invalid. Received: " + tag);
          }
          // (not built yet) case  100: {
            // (not built yet) if ("layout/layout_generic_event_0".equals(tag)) {
              // (not built yet) return new FeedPostBinding(component, view);
            // (not built yet) }
            // (not built yet) throw new IllegalArgumentException("The tag for layout_generic_event is invalid. Received: " + tag);
          // (not built yet) }
        }
        // Same fallback as group 0: only a code from 51 to 100 without a case reaches this line,
        // and null then means the layout is not handled.
        return null;
      }
      if (group == 2) {
        // The code and the tag read above are passed on, so the helper neither looks up
        // layoutCodes again nor repeats the null-tag check.
        return createGroupTwoBinding(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        // Group 3 holds codes 151 to 187. There is no branch for group 4 or higher, so such a code
        // would fall through to the last return null.
        return createGroupThreeBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids not in layoutCodes (code 0) and for any group above 3.
    return null;
  }

  /**
   * Variant for a binding built from several root views. Only rating_scale_item_view (162) has a
   * case here, so every other registered layout id returns null from this overload, even with a
   * correct tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so a caller with nothing to bind gets no
    // exception, even for a registered layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload. A result of 0 skips to the final return null without
    // reading any tag.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views go to the constructor unchecked.
      // views[0] is dereferenced here, so the first element must not be null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Same tag rule as the single-view path: any value other than
        // "layout/rating_scale_item_view_0" throws IllegalArgumentException.
        case  162: {
          if ("layout/rating_scale_item_view_0".equals(tag)) {
            return new RatingScaleItemViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for rating_scale_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for registered codes other than 162, because the switch has only that one case.
    return null;
  }

  /**
   * Reverse lookup for when only a view's tag is known. It maps a tag such as
   * "layout/activity_home_0" to R.layout.activity_home through LayoutIdLookup. It returns 0 for a
   * null tag or for any tag not in the map. Android never issues 0 as a resource id, so a caller
   * can read 0 as "not a layout of this mapper".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without a map lookup. The map holds no null key, so the
    // answer matches what the lookup would give.
    if (tag == null) {
      return 0;
    }
    // Held as Integer because a tag absent from the map comes back as null. Unboxing that directly
    // into an int would throw NullPointerException, which is why the next line checks before
    // returning.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for codes 101 to 150. getDataBinder calls it once it has computed group 2
   * and has already rejected a null tag. Called directly with a null tag, each case's equals test
   * fails and it throws IllegalArgumentException ending "Received: null". A code outside this
   * range, or one with no case, returns null. Being public final, subclasses cannot replace it.
   */
  public final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // layout_gold_activated (101), layout_gold_card (102), layout_gold_image (104) and
      // layout_gold_text_view (107) all return 2-suffixed classes, so casts must name those exact
      // types.
      case  101: {
        if ("layout/layout_gold_activated_0".equals(tag)) {
          return new LayoutGoldActivatedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gold_activated is invalid. Received: " + tag);
      }
      // layout_gold_card builds GoldCardBinding2, without the Layout prefix the other gold layouts
      // keep.
      case  102: {
        if ("layout/layout_gold_card_0".equals(tag)) {
          return new GoldCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gold_card is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/layout_gold_disclaimer_0".equals(tag)) {
          return new LayoutGoldDisclaimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gold_disclaimer is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/layout_gold_image_0".equals(tag)) {
          return new LayoutGoldImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gold_image is invalid. Received: " + tag);
      }
      // (not built yet) case  105: {
        // (not built yet) if ("layout/layout_gold_plan_res_0".equals(tag)) {
          // (not built yet) return new LayoutGoldPlanResBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for layout_gold_plan_res is invalid. Received: " + tag);
      // (not built yet) }
      // `layout_gold_renewal` builds `ButtonSnippetBinding`. The tag string, not the class name,
      // ties this case to its layout.
      case  106: {
        if ("layout/layout_gold_renewal_0".equals(tag)) {
          return new ButtonSnippetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gold_renewal is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/layout_gold_text_view_0".equals(tag)) {
          return new LayoutGoldTextViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gold_text_view is invalid. Received: " + tag);
      }
      // layout_gold_user_profile builds ImageOverlayBinding, a class name unrelated to the gold
      // layouts around it.
      case  108: {
        if ("layout/layout_gold_user_profile_0".equals(tag)) {
          return new ImageOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gold_user_profile is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/layout_icon_button_0".equals(tag)) {
          return new LayoutIconButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_icon_button is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/layout_image_selection_0".equals(tag)) {
          return new LayoutImageSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_selection is invalid. Received: " + tag);
      }
      // (not built yet) case  111: {
        // (not built yet) if ("layout/layout_infinity_search_footer_0".equals(tag)) {
          // (not built yet) return new LayoutInfinitySearchFooterBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for layout_infinity_search_footer is invalid. Received: " + tag);
      // (not built yet) }
      case  112: {
        if ("layout/layout_loader_error_0".equals(tag)) {
          return new LayoutLoaderErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loader_error is invalid. Received: " + tag);
      }
      // layout_magic_cell builds LayoutRallaTiaBinding. The pairing lives only in this case and
      // its tag string.
      case  113: {
        if ("layout/layout_magic_cell_0".equals(tag)) {
          return new LayoutRallaTiaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_magic_cell is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/layout_merchant_post_bookmark_0".equals(tag)) {
          return new LayoutMerchantPostBookmarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_merchant_post_bookmark is invalid. Received: " + tag);
      }
      // layout_phone_verification builds PhoneVerificationBinding2, while
      // otp_verification_fragment (158) builds VerificationBinding. These are different layouts
      // with different classes.
      case  115: {
        if ("layout/layout_phone_verification_0".equals(tag)) {
          return new PhoneVerificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_verification is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/layout_photo_row_0".equals(tag)) {
          return new LayoutPhotoRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_photo_row is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/layout_rating_snippet_item_0".equals(tag)) {
          return new LayoutRatingSnippetItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_snippet_item is invalid. Received: " + tag);
      }
      // (not built yet) case  118: {
        // (not built yet) if ("layout/layout_res_been_here_0".equals(tag)) {
          // (not built yet) return new LayoutResBeenHereBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for layout_res_been_here is invalid. Received: " + tag);
      // (not built yet) }
      // `layout_review_draft_item` builds `RestaurantRatingBinding`.
      case  119: {
        if ("layout/layout_review_draft_item_0".equals(tag)) {
          return new RestaurantRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_draft_item is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/layout_review_rating_0".equals(tag)) {
          return new LayoutReviewRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_rating is invalid. Received: " + tag);
      }
      // layout_rounded_image builds PhotoItemBinding, not a class named after the rounded image
      // layout.
      case  121: {
        if ("layout/layout_rounded_image_0".equals(tag)) {
          return new PhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rounded_image is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/layout_section_header_centre_aligned_0".equals(tag)) {
          return new LayoutSectionHeaderCentreAlignedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_section_header_centre_aligned is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/layout_section_header_with_image_0".equals(tag)) {
          return new LayoutSectionHeaderWithImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_section_header_with_image is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/layout_small_restaurant_snippet_0".equals(tag)) {
          return new LayoutSmallRestaurantSnippetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_small_restaurant_snippet is invalid. Received: " + tag);
      }
      // layout_tag (125) is a prefix of layout_tag_event_listing (126). Because equals compares
      // full strings, "layout/layout_tag_event_listing_0" never satisfies this case.
      case  125: {
        if ("layout/layout_tag_0".equals(tag)) {
          return new LayoutTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/layout_tag_event_listing_0".equals(tag)) {
          return new LayoutTagEventListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_event_listing is invalid. Received: " + tag);
      }
      // (not built yet) case  127: {
        // (not built yet) if ("layout/layout_video_recycler_view_0".equals(tag)) {
          // (not built yet) return new LayoutVideoRecyclerViewBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for layout_video_recycler_view is invalid. Received: " + tag);
      // (not built yet) }
      // (not built yet) case  128: {
        // (not built yet) if ("layout/layout_video_snippet_0".equals(tag)) {
          // (not built yet) return new LayoutVideoSnippetBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for layout_video_snippet is invalid. Received: " + tag);
      // (not built yet) }
      case  129: {
        if ("layout/list_item_button_0".equals(tag)) {
          return new ListItemButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_button is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/list_item_check_box_0".equals(tag)) {
          return new ListItemCheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_check_box is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/list_item_dummy_0".equals(tag)) {
          return new ListItemDummyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dummy is invalid. Received: " + tag);
      }
      // list_item_footer builds InfinityFooterBinding, one of several infinity classes whose
      // layouts are named list_item.
      case  132: {
        if ("layout/list_item_footer_0".equals(tag)) {
          return new InfinityFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_footer is invalid. Received: " + tag);
      }
      // (not built yet) case  133: {
        // (not built yet) if ("layout/list_item_gold_promo_section_0".equals(tag)) {
          // (not built yet) return new ListItemGoldPromoSectionBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for list_item_gold_promo_section is invalid. Received: " + tag);
      // (not built yet) }
      case  134: {
        // list_item_gold_purchase builds GoldPurchaseBinding, without the ListItem prefix.
        if ("layout/list_item_gold_purchase_0".equals(tag)) {
          return new GoldPurchaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gold_purchase is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/list_item_gold_vat_number_0".equals(tag)) {
          return new ListItemGoldVatNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gold_vat_number is invalid. Received: " + tag);
      }
      // (not built yet) case  136: {
        // (not built yet) if ("layout/list_item_image_title_subtitle_0".equals(tag)) {
          // (not built yet) return new ListItemImageTitleSubtitleBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for list_item_image_title_subtitle is invalid. Received: " + tag);
      // (not built yet) }
      case  137: {
        // list_item_infinity_card builds InfinityCardItemBinding. list_item_infinity_history (141)
        // builds HistoryItemBinding, so infinity list items do not share one naming rule.
        if ("layout/list_item_infinity_card_0".equals(tag)) {
          return new InfinityCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_infinity_card is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/list_item_infinity_cart_0".equals(tag)) {
          return new ListItemInfinityCartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_infinity_cart is invalid. Received: " + tag);
      }
      // list_item_infinity_cart (138) and list_item_infinity_cart_single_select (139) share a
      // prefix. Exact equals keeps their tags apart, and they build ListItemInfinityCartBinding2
      // and ListItemInfinityCartSingleSelectBinding.
      case  139: {
        if ("layout/list_item_infinity_cart_single_select_0".equals(tag)) {
          return new ListItemInfinityCartSingleSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_infinity_cart_single_select is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/list_item_infinity_gold_banner_0".equals(tag)) {
          return new ListItemInfinityGoldBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_infinity_gold_banner is invalid. Received: " + tag);
      }
      // list_item_infinity_history builds HistoryItemBinding, dropping both the ListItem and
      // Infinity parts of the layout name.
      case  141: {
        if ("layout/list_item_infinity_history_0".equals(tag)) {
          return new HistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_infinity_history is invalid. Received: " + tag);
      }
      // (not built yet) case  142: {
        // (not built yet) if ("layout/list_item_infinity_home_0".equals(tag)) {
          // (not built yet) return new ListItemInfinityHomeBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for list_item_infinity_home is invalid. Received: " + tag);
      // (not built yet) }
      case  143: {
        if ("layout/list_item_infinity_qr_0".equals(tag)) {
          return new ListItemInfinityQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_infinity_qr is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/list_item_infinity_rating_0".equals(tag)) {
          return new ListItemInfinityRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_infinity_rating is invalid. Received: " + tag);
      }
      // list_item_key_value builds KeyValueBinding, while list_item_option_key_value (148) keeps
      // its layout name as ListItemOptionKeyValueBinding.
      case  145: {
        if ("layout/list_item_key_value_0".equals(tag)) {
          return new KeyValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_key_value is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/list_item_meal_hor_picker_0".equals(tag)) {
          return new ListItemMealHorPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_meal_hor_picker is invalid. Received: " + tag);
      }
      // list_item_no_booking builds NoBookingBinding, without the ListItem prefix.
      case  147: {
        if ("layout/list_item_no_booking_0".equals(tag)) {
          return new NoBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_no_booking is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/list_item_option_key_value_0".equals(tag)) {
          return new ListItemOptionKeyValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_option_key_value is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/list_item_res_contact_0".equals(tag)) {
          return new ListItemResContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_res_contact is invalid. Received: " + tag);
      }
      // 150 is the last code of group 2, since (150 - 1) / 50 = 2. list_item_res_meal builds
      // MealBookReviewBinding.
      case  150: {
        if ("layout/list_item_res_meal_0".equals(tag)) {
          return new MealBookReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_res_meal is invalid. Received: " + tag);
      }
    }
    // Reached when the code has no case between 101 and 150, or when the method is called directly
    // with a code from another group.
    return null;
  }

  /**
   * Counterpart of createGroupTwoBinding for codes 151 to 187, with the same rules. The tag must
   * equal the case's literal, a null tag passed directly throws IllegalArgumentException, and an
   * unhandled code returns null.
   */
  public final ViewDataBinding createGroupThreeBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 151 is the first code here: (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/list_item_sliding_tab_0".equals(tag)) {
          return new ListItemSlidingTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sliding_tab is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/list_item_space_0".equals(tag)) {
          return new ListItemSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_space is invalid. Received: " + tag);
      }
      // list_item_text returns the 2-suffixed ListItemTextBinding2.
      case  153: {
        if ("layout/list_item_text_0".equals(tag)) {
          return new ListItemTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_text is invalid. Received: " + tag);
      }
      // list_item_title_subtitle_value builds TitleSubTitleBinding, dropping both the ListItem
      // prefix and the value part.
      case  154: {
        if ("layout/list_item_title_subtitle_value_0".equals(tag)) {
          return new TitleSubTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_title_subtitle_value is invalid. Received: " + tag);
      }
      // membership_header builds MembershipHeaderBindingImpl, an Impl-suffixed class that callers
      // see as ViewDataBinding.
      case  155: {
        if ("layout/membership_header_0".equals(tag)) {
          return new MembershipHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_header is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/nitro_select_city_msg_item_0".equals(tag)) {
          return new NitroSelectCityMsgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nitro_select_city_msg_item is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/nps_review_page_items_fragment_0".equals(tag)) {
          return new NpsReviewPageItemsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nps_review_page_items_fragment is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/otp_verification_fragment_0".equals(tag)) {
          return new VerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_verification_fragment is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/paragraph_item_layout_0".equals(tag)) {
          return new ParagraphItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paragraph_item_layout is invalid. Received: " + tag);
      }
      // profile_fragment builds UserProfileBinding, and user_profile_header (186) builds
      // ProfileHeaderBinding. These Profile class names are easy to mix up.
      case  160: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/rating_button_item_0".equals(tag)) {
          return new RatingButtonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_button_item is invalid. Received: " + tag);
      }
      // Reached only through the single-view overload. The array overload builds the same class
      // with its own case 162.
      case  162: {
        if ("layout/rating_scale_item_view_0".equals(tag)) {
          // The one view is wrapped in a one-element array because this binding's constructor
          // takes View[]. The array overload reaches the same constructor, so both paths return
          // the same type.
          return new RatingScaleItemViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rating_scale_item_view is invalid. Received: " + tag);
      }
      // recyclerview_overlay_container builds CyraVioRecyclerBinding. The pairing exists only in
      // this case and its tag string.
      case  163: {
        if ("layout/recyclerview_overlay_container_0".equals(tag)) {
          return new CyraVioRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_overlay_container is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/red_unlock_bottom_sheet_0".equals(tag)) {
          return new RedUnlockBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for red_unlock_bottom_sheet is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/res_info_bar_button_layout_0".equals(tag)) {
          return new ResInfoBarButtonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for res_info_bar_button_layout is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/res_obp_base_fragment_0".equals(tag)) {
          return new ResObpBaseFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for res_obp_base_fragment is invalid. Received: " + tag);
      }
      // restaurant_item builds RestaurantCartType3Binding, a class name unrelated to the layout
      // name.
      case  167: {
        if ("layout/restaurant_item_0".equals(tag)) {
          return new RestaurantCartType3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_item is invalid. Received: " + tag);
      }
      // (not built yet) case  168: {
        // (not built yet) if ("layout/review_display_fragment_0".equals(tag)) {
          // (not built yet) return new ReviewDisplayFragmentBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for review_display_fragment is invalid. Received: " + tag);
      // (not built yet) }
      case  169: {
        // review_search_fragment builds ReviewTagSearchBinding, while review_tag_search_layout
        // (171) builds ShimmerBinding. The class named ReviewTagSearch belongs to the search
        // fragment layout.
        if ("layout/review_search_fragment_0".equals(tag)) {
          return new ReviewTagSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_search_fragment is invalid. Received: " + tag);
      }
      // (not built yet) case  170: {
        // (not built yet) if ("layout/review_social_action_snippet_0".equals(tag)) {
          // (not built yet) return new ReviewSocialActionSnippetBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for review_social_action_snippet is invalid. Received: " + tag);
      // (not built yet) }
      // `review_tag_search_layout` builds `ShimmerBinding`, not a class named after the layout.
      case  171: {
        if ("layout/review_tag_search_layout_0".equals(tag)) {
          return new ShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_tag_search_layout is invalid. Received: " + tag);
      }
      // (not built yet) case  172: {
        // (not built yet) if ("layout/review_text_snippet_layout_0".equals(tag)) {
          // (not built yet) return new ReviewTextSnippetLayoutBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for review_text_snippet_layout is invalid. Received: " + tag);
      // (not built yet) }
      // `search_page_layout` builds `PinMapBinding`.
      case  173: {
        // The PinMapBinding class is imported at the top of this file under that name, and this
        // case is where it is constructed.
        if ("layout/search_page_layout_0".equals(tag)) {
          return new PinMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_page_layout is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/search_page_review_tag_0".equals(tag)) {
          return new SearchPageReviewTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_page_review_tag is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/shimmer_layout_0".equals(tag)) {
          return new ShimmerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_layout is invalid. Received: " + tag);
      }
      // shimmer_restaurant_footer builds ShimmerTabsBinding, while shimmer_restaurant_footer_new
      // (177) keeps its layout name. Exact equals stops the shorter tag from matching the longer
      // one.
      case  176: {
        if ("layout/shimmer_restaurant_footer_0".equals(tag)) {
          return new ShimmerTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_restaurant_footer is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/shimmer_restaurant_footer_new_0".equals(tag)) {
          return new ShimmerRestaurantFooterNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_restaurant_footer_new is invalid. Received: " + tag);
      }
      // (not built yet) case  178: {
        // (not built yet) if ("layout/shimmer_restaurant_header_0".equals(tag)) {
          // (not built yet) return new ShimmerRestaurantHeaderBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for shimmer_restaurant_header is invalid. Received: " + tag);
      // (not built yet) }
      case  179: {
        // shimmer_restaurant_photos_tab builds ShimmerLayoutBinding3, a different class from
        // ShimmerLayoutBinding, which shimmer_layout (175) builds.
        if ("layout/shimmer_restaurant_photos_tab_0".equals(tag)) {
          return new ShimmerLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_restaurant_photos_tab is invalid. Received: " + tag);
      }
      // shimmer_restaurant_reviews_tab builds ShimmerReviewBinding, which drops the restaurant and
      // tab parts of the name.
      case  180: {
        if ("layout/shimmer_restaurant_reviews_tab_0".equals(tag)) {
          return new ShimmerReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_restaurant_reviews_tab is invalid. Received: " + tag);
      }
      // (not built yet) case  181: {
        // (not built yet) if ("layout/sneakpeek_header_0".equals(tag)) {
          // (not built yet) return new SneakpeekHeaderBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for sneakpeek_header is invalid. Received: " + tag);
      // (not built yet) }
      // (not built yet) case  182: {
        // (not built yet) if ("layout/tile_profile_header_businessaction_0".equals(tag)) {
          // (not built yet) return new ImageTextBinding(component, view);
        // (not built yet) }
        // (not built yet) throw new IllegalArgumentException("The tag for tile_profile_header_businessaction is invalid. Received: " + tag);
      // (not built yet) }
      case  183: {
        if ("layout/tile_profile_header_expertise_pill_0".equals(tag)) {
          return new TileProfileHeaderExpertisePillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tile_profile_header_expertise_pill is invalid. Received: " + tag);
      }
      // user_been_here_item builds RestaurantSnippetBinding. layout_small_restaurant_snippet (124)
      // has its own class, LayoutSmallRestaurantSnippetBinding.
      case  184: {
        if ("layout/user_been_here_item_0".equals(tag)) {
          return new RestaurantSnippetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_been_here_item is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/user_collection_detail_empty_layout_0".equals(tag)) {
          return new UserCollectionDetailEmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_collection_detail_empty_layout is invalid. Received: " + tag);
      }
      // user_profile_header builds ProfileHeaderBinding, not UserProfileBinding, which belongs to
      // profile_fragment.
      case  186: {
        if ("layout/user_profile_header_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_header is invalid. Received: " + tag);
      }
      // 187 is the highest code, and (187 - 1) / 50 = 3 keeps it in this method.
      case  187: {
        if ("layout/user_review_snippet_0".equals(tag)) {
          return new UserReviewSnippetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_review_snippet is invalid. Received: " + tag);
      }
    }
    // Reached for codes between 151 and 187 without a case, or for codes from another group passed
    // in directly.
    return null;
  }

  /**
   * Holds the tag-to-layout direction of the pairing that layoutCodes and the switch cases hold
   * the other way. getLayoutId is its only reader here. As a static nested class, it is
   * initialized on its first active use, so the map is built the first time getLayoutId runs, not
   * when the outer class loads.
   */
  public static class LayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch cases compare against, and values are R.layout
     * ids. 187 is a starting capacity: HashMap rounds it up to 256 buckets and, at the default
     * 0.75 load factor, resizes only past 192 entries, so the entries below fit without rehashing.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(187);

    static {
      // Each string put here must match, character for character, a literal in one of the
      // getDataBinder cases. A layout listed in layoutCodes with no entry here gets 0 from
      // getLayoutId, even though getDataBinder could build it when given the id.
      tagToLayoutId.put("layout/activity_about_us_0", layout.activity_about_us);
      tagToLayoutId.put("layout/activity_choose_restaurant_0", layout.activity_choose_restaurant);
      tagToLayoutId.put("layout/activity_daily_n_text_menu_0", layout.activity_daily_n_text_menu);
      tagToLayoutId.put("layout/activity_edit_profile_0", layout.activity_edit_profile);
      tagToLayoutId.put("layout/activity_editorial_review_0", layout.activity_editorial_review);
      tagToLayoutId.put("layout/activity_gold_rating_0", layout.activity_gold_rating);
      tagToLayoutId.put("layout/activity_gold_unlock_0", layout.activity_gold_unlock);
      tagToLayoutId.put("layout/activity_home_0", layout.activity_home);
      tagToLayoutId.put("layout/activity_infinity_booking_0", layout.activity_infinity_booking);
      tagToLayoutId.put("layout/activity_infinity_confirmation_0", layout.activity_infinity_confirmation);
      tagToLayoutId.put("layout/activity_infinity_history_0", layout.activity_infinity_history);
      tagToLayoutId.put("layout/activity_infinity_rating_0", layout.activity_infinity_rating);
      tagToLayoutId.put("layout/activity_nitro_bookmarks_0", layout.activity_nitro_bookmarks);
      tagToLayoutId.put("layout/activity_nps_review_0", layout.activity_nps_review);
      tagToLayoutId.put("layout/activity_review_display_0", layout.activity_review_display);
      tagToLayoutId.put("layout/activity_tabbed_restaurant_0", layout.activity_tabbed_restaurant);
      tagToLayoutId.put("layout/activity_user_follow_0", layout.activity_user_follow);
      tagToLayoutId.put("layout/activity_user_profile_0", layout.activity_user_profile);
      tagToLayoutId.put("layout/bottom_sheet_cancellation_reason_0", layout.bottom_sheet_cancellation_reason);
      tagToLayoutId.put("layout/bottom_sheet_infinity_cart_0", layout.bottom_sheet_infinity_cart);
      tagToLayoutId.put("layout/bottom_sheet_multiline_view_0", layout.bottom_sheet_multiline_view);
      tagToLayoutId.put("layout/bottom_sheet_payment_info_0", layout.bottom_sheet_payment_info);
      tagToLayoutId.put("layout/buffet_details_layout_0", layout.buffet_details_layout);
      tagToLayoutId.put("layout/chef_detail_item_0", layout.chef_detail_item);
      // collection_header_title_subtitle resolves to its own layout id here. The class it later
      // builds, ImageCardItemBinding, plays no part in this map.
      tagToLayoutId.put("layout/collection_header_title_subtitle_0", layout.collection_header_title_subtitle);
      // (not built yet) tagToLayoutId.put("layout/editorial_button_0", layout.editorial_button);
      tagToLayoutId.put("layout/editorial_photos_view_pager_0", layout.editorial_photos_view_pager);
      tagToLayoutId.put("layout/faq_section_item_0", layout.faq_section_item);
      tagToLayoutId.put("layout/fragment_cover_photo_0", layout.fragment_cover_photo);
      tagToLayoutId.put("layout/fragment_daily_n_text_menu_0", layout.fragment_daily_n_text_menu);
      tagToLayoutId.put("layout/fragment_event_list_0", layout.fragment_event_list);
      tagToLayoutId.put("layout/fragment_feed_list_0", layout.fragment_feed_list);
      tagToLayoutId.put("layout/fragment_food_at_work_content_0", layout.fragment_food_at_work_content);
      tagToLayoutId.put("layout/fragment_gold_cart_0", layout.fragment_gold_cart);
      tagToLayoutId.put("layout/fragment_restaurant_0", layout.fragment_restaurant);
      tagToLayoutId.put("layout/fragment_video_recycler_view_0", layout.fragment_video_recycler_view);
      tagToLayoutId.put("layout/gold_plan_fragment_0", layout.gold_plan_fragment);
      // (not built yet) tagToLayoutId.put("layout/gold_profile_header_0", layout.gold_profile_header);
      tagToLayoutId.put("layout/home_user_fragment_0", layout.home_user_fragment);
      tagToLayoutId.put("layout/horizontal_deeplink_button_layout_0", layout.horizontal_deeplink_button_layout);
      tagToLayoutId.put("layout/horizontal_deeplink_button_list_layout_0", layout.horizontal_deeplink_button_list_layout);
      // (not built yet) tagToLayoutId.put("layout/item_bullet_tv_0", layout.item_bullet_tv);
      tagToLayoutId.put("layout/item_choose_restaurant_0", layout.item_choose_restaurant);
      tagToLayoutId.put("layout/item_enter_code_snippet_0", layout.item_enter_code_snippet);
      tagToLayoutId.put("layout/item_gold_image_0", layout.item_gold_image);
      // (not built yet) tagToLayoutId.put("layout/item_home_small_card_0", layout.item_home_small_card);
      tagToLayoutId.put("layout/item_home_small_card_bottom_title_0", layout.item_home_small_card_bottom_title);
      tagToLayoutId.put("layout/item_horizontal_plan_0", layout.item_horizontal_plan);
      // (not built yet) tagToLayoutId.put("layout/item_icon_label_0", layout.item_icon_label);
      tagToLayoutId.put("layout/item_icon_label_child_layout_0", layout.item_icon_label_child_layout);
      // (not built yet) tagToLayoutId.put("layout/item_plan_header_0", layout.item_plan_header);
      // (not built yet) tagToLayoutId.put("layout/item_plan_search_0", layout.item_plan_search);
      tagToLayoutId.put("layout/item_plan_story_0", layout.item_plan_story);
      // (not built yet) tagToLayoutId.put("layout/item_plan_tutorial_0", layout.item_plan_tutorial);
      tagToLayoutId.put("layout/item_predicted_location_0", layout.item_predicted_location);
      tagToLayoutId.put("layout/item_res_detail_cost_0", layout.item_res_detail_cost);
      tagToLayoutId.put("layout/item_res_histogram_bar_0", layout.item_res_histogram_bar);
      tagToLayoutId.put("layout/item_res_info_bar_0", layout.item_res_info_bar);
      // (not built yet) tagToLayoutId.put("layout/item_res_interstial_rating_block_0", layout.item_res_interstial_rating_block);
      tagToLayoutId.put("layout/item_res_rating_0", layout.item_res_rating);
      tagToLayoutId.put("layout/item_res_rating_histogram_0", layout.item_res_rating_histogram);
      // (not built yet) tagToLayoutId.put("layout/item_res_rating_streak_0", layout.item_res_rating_streak);
      tagToLayoutId.put("layout/item_res_recommended_by_card_0", layout.item_res_recommended_by_card);
      // (not built yet) tagToLayoutId.put("layout/item_res_review_highlight_item_0", layout.item_res_review_highlight_item);
      // (not built yet) tagToLayoutId.put("layout/item_res_review_highlights_0", layout.item_res_review_highlights);
      // (not built yet) tagToLayoutId.put("layout/item_res_section_footer_0", layout.item_res_section_footer);
      tagToLayoutId.put("layout/item_res_section_header_0", layout.item_res_section_header);
      // (not built yet) tagToLayoutId.put("layout/item_res_similar_restaurants_0", layout.item_res_similar_restaurants);
      tagToLayoutId.put("layout/item_res_trustworthy_layout_0", layout.item_res_trustworthy_layout);
      tagToLayoutId.put("layout/item_res_upcoming_booking_0", layout.item_res_upcoming_booking);
      tagToLayoutId.put("layout/item_res_update_banner_0", layout.item_res_update_banner);
      tagToLayoutId.put("layout/item_res_video_0", layout.item_res_video);
      tagToLayoutId.put("layout/item_restaurant_review_tags_pills_0", layout.item_restaurant_review_tags_pills);
      // (not built yet) tagToLayoutId.put("layout/item_search_label_0", layout.item_search_label);
      tagToLayoutId.put("layout/item_seperator_0", layout.item_seperator);
      tagToLayoutId.put("layout/item_status_card_res_suggestion_0", layout.item_status_card_res_suggestion);
      // (not built yet) tagToLayoutId.put("layout/item_suspended_plan_section_0", layout.item_suspended_plan_section);
      // (not built yet) tagToLayoutId.put("layout/item_upcoming_table_booking_0", layout.item_upcoming_table_booking);
      // (not built yet) tagToLayoutId.put("layout/item_user_recommendation_0", layout.item_user_recommendation);
      tagToLayoutId.put("layout/item_vertical_plan_0", layout.item_vertical_plan);
      tagToLayoutId.put("layout/item_vertical_plan_element_0", layout.item_vertical_plan_element);
      tagToLayoutId.put("layout/item_vertical_plan_search_0", layout.item_vertical_plan_search);
      tagToLayoutId.put("layout/layout_ctl_0", layout.layout_ctl);
      tagToLayoutId.put("layout/layout_date_picker_item_0", layout.layout_date_picker_item);
      tagToLayoutId.put("layout/layout_drawer_0", layout.layout_drawer);
      tagToLayoutId.put("layout/layout_drawer_footer_0", layout.layout_drawer_footer);
      // layout_drawer_header resolves to R.layout.layout_drawer_header, even though its binding
      // class is GoldGradientBinding. This map deals only in tag strings and layout ids.
      tagToLayoutId.put("layout/layout_drawer_header_0", layout.layout_drawer_header);
      tagToLayoutId.put("layout/layout_dummy_0", layout.layout_dummy);
      tagToLayoutId.put("layout/layout_editorial_review_header_0", layout.layout_editorial_review_header);
      tagToLayoutId.put("layout/layout_event_snippet_0", layout.layout_event_snippet);
      tagToLayoutId.put("layout/layout_event_timing_0", layout.layout_event_timing);
      // (not built yet) tagToLayoutId.put("layout/layout_faw_home_button_snippet_0", layout.layout_faw_home_button_snippet);
      tagToLayoutId.put("layout/layout_feed_blog_0", layout.layout_feed_blog);
      tagToLayoutId.put("layout/layout_feed_photo_0", layout.layout_feed_photo);
      tagToLayoutId.put("layout/layout_feed_rating_0", layout.layout_feed_rating);
      tagToLayoutId.put("layout/layout_feed_review_0", layout.layout_feed_review);
      tagToLayoutId.put("layout/layout_feed_social_snippet_0", layout.layout_feed_social_snippet);
      tagToLayoutId.put("layout/layout_feed_subzone_expert_0", layout.layout_feed_subzone_expert);
      tagToLayoutId.put("layout/layout_flexbox_tags_0", layout.layout_flexbox_tags);
      // (not built yet) tagToLayoutId.put("layout/layout_generic_event_0", layout.layout_generic_event);
      tagToLayoutId.put("layout/layout_gold_activated_0", layout.layout_gold_activated);
      // The entries from here on correspond to codes 101 and above. The map has no notion of
      // groups, which exist only in getDataBinder's switches.
      tagToLayoutId.put("layout/layout_gold_card_0", layout.layout_gold_card);
      tagToLayoutId.put("layout/layout_gold_disclaimer_0", layout.layout_gold_disclaimer);
      tagToLayoutId.put("layout/layout_gold_image_0", layout.layout_gold_image);
      // (not built yet) tagToLayoutId.put("layout/layout_gold_plan_res_0", layout.layout_gold_plan_res);
      tagToLayoutId.put("layout/layout_gold_renewal_0", layout.layout_gold_renewal);
      tagToLayoutId.put("layout/layout_gold_text_view_0", layout.layout_gold_text_view);
      tagToLayoutId.put("layout/layout_gold_user_profile_0", layout.layout_gold_user_profile);
      tagToLayoutId.put("layout/layout_icon_button_0", layout.layout_icon_button);
      tagToLayoutId.put("layout/layout_image_selection_0", layout.layout_image_selection);
      // (not built yet) tagToLayoutId.put("layout/layout_infinity_search_footer_0", layout.layout_infinity_search_footer);
      tagToLayoutId.put("layout/layout_loader_error_0", layout.layout_loader_error);
      tagToLayoutId.put("layout/layout_magic_cell_0", layout.layout_magic_cell);
      tagToLayoutId.put("layout/layout_merchant_post_bookmark_0", layout.layout_merchant_post_bookmark);
      tagToLayoutId.put("layout/layout_phone_verification_0", layout.layout_phone_verification);
      tagToLayoutId.put("layout/layout_photo_row_0", layout.layout_photo_row);
      tagToLayoutId.put("layout/layout_rating_snippet_item_0", layout.layout_rating_snippet_item);
      // (not built yet) tagToLayoutId.put("layout/layout_res_been_here_0", layout.layout_res_been_here);
      tagToLayoutId.put("layout/layout_review_draft_item_0", layout.layout_review_draft_item);
      tagToLayoutId.put("layout/layout_review_rating_0", layout.layout_review_rating);
      tagToLayoutId.put("layout/layout_rounded_image_0", layout.layout_rounded_image);
      tagToLayoutId.put("layout/layout_section_header_centre_aligned_0", layout.layout_section_header_centre_aligned);
      tagToLayoutId.put("layout/layout_section_header_with_image_0", layout.layout_section_header_with_image);
      tagToLayoutId.put("layout/layout_small_restaurant_snippet_0", layout.layout_small_restaurant_snippet);
      tagToLayoutId.put("layout/layout_tag_0", layout.layout_tag);
      tagToLayoutId.put("layout/layout_tag_event_listing_0", layout.layout_tag_event_listing);
      // (not built yet) tagToLayoutId.put("layout/layout_video_recycler_view_0", layout.layout_video_recycler_view);
      // (not built yet) tagToLayoutId.put("layout/layout_video_snippet_0", layout.layout_video_snippet);
      tagToLayoutId.put("layout/list_item_button_0", layout.list_item_button);
      tagToLayoutId.put("layout/list_item_check_box_0", layout.list_item_check_box);
      tagToLayoutId.put("layout/list_item_dummy_0", layout.list_item_dummy);
      tagToLayoutId.put("layout/list_item_footer_0", layout.list_item_footer);
      // (not built yet) tagToLayoutId.put("layout/list_item_gold_promo_section_0", layout.list_item_gold_promo_section);
      tagToLayoutId.put("layout/list_item_gold_purchase_0", layout.list_item_gold_purchase);
      tagToLayoutId.put("layout/list_item_gold_vat_number_0", layout.list_item_gold_vat_number);
      // (not built yet) tagToLayoutId.put("layout/list_item_image_title_subtitle_0", layout.list_item_image_title_subtitle);
      tagToLayoutId.put("layout/list_item_infinity_card_0", layout.list_item_infinity_card);
      tagToLayoutId.put("layout/list_item_infinity_cart_0", layout.list_item_infinity_cart);
      tagToLayoutId.put("layout/list_item_infinity_cart_single_select_0", layout.list_item_infinity_cart_single_select);
      tagToLayoutId.put("layout/list_item_infinity_gold_banner_0", layout.list_item_infinity_gold_banner);
      tagToLayoutId.put("layout/list_item_infinity_history_0", layout.list_item_infinity_history);
      // (not built yet) tagToLayoutId.put("layout/list_item_infinity_home_0", layout.list_item_infinity_home);
      tagToLayoutId.put("layout/list_item_infinity_qr_0", layout.list_item_infinity_qr);
      tagToLayoutId.put("layout/list_item_infinity_rating_0", layout.list_item_infinity_rating);
      tagToLayoutId.put("layout/list_item_key_value_0", layout.list_item_key_value);
      tagToLayoutId.put("layout/list_item_meal_hor_picker_0", layout.list_item_meal_hor_picker);
      tagToLayoutId.put("layout/list_item_no_booking_0", layout.list_item_no_booking);
      tagToLayoutId.put("layout/list_item_option_key_value_0", layout.list_item_option_key_value);
      tagToLayoutId.put("layout/list_item_res_contact_0", layout.list_item_res_contact);
      tagToLayoutId.put("layout/list_item_res_meal_0", layout.list_item_res_meal);
      tagToLayoutId.put("layout/list_item_sliding_tab_0", layout.list_item_sliding_tab);
      tagToLayoutId.put("layout/list_item_space_0", layout.list_item_space);
      tagToLayoutId.put("layout/list_item_text_0", layout.list_item_text);
      tagToLayoutId.put("layout/list_item_title_subtitle_value_0", layout.list_item_title_subtitle_value);
      tagToLayoutId.put("layout/membership_header_0", layout.membership_header);
      tagToLayoutId.put("layout/nitro_select_city_msg_item_0", layout.nitro_select_city_msg_item);
      tagToLayoutId.put("layout/nps_review_page_items_fragment_0", layout.nps_review_page_items_fragment);
      tagToLayoutId.put("layout/otp_verification_fragment_0", layout.otp_verification_fragment);
      tagToLayoutId.put("layout/paragraph_item_layout_0", layout.paragraph_item_layout);
      tagToLayoutId.put("layout/profile_fragment_0", layout.profile_fragment);
      tagToLayoutId.put("layout/rating_button_item_0", layout.rating_button_item);
      // rating_scale_item_view is listed like any other layout. getLayoutId does not distinguish
      // layouts whose binding takes a View array.
      tagToLayoutId.put("layout/rating_scale_item_view_0", layout.rating_scale_item_view);
      tagToLayoutId.put("layout/recyclerview_overlay_container_0", layout.recyclerview_overlay_container);
      tagToLayoutId.put("layout/red_unlock_bottom_sheet_0", layout.red_unlock_bottom_sheet);
      tagToLayoutId.put("layout/res_info_bar_button_layout_0", layout.res_info_bar_button_layout);
      tagToLayoutId.put("layout/res_obp_base_fragment_0", layout.res_obp_base_fragment);
      tagToLayoutId.put("layout/restaurant_item_0", layout.restaurant_item);
      // (not built yet) tagToLayoutId.put("layout/review_display_fragment_0", layout.review_display_fragment);
      tagToLayoutId.put("layout/review_search_fragment_0", layout.review_search_fragment);
      // (not built yet) tagToLayoutId.put("layout/review_social_action_snippet_0", layout.review_social_action_snippet);
      tagToLayoutId.put("layout/review_tag_search_layout_0", layout.review_tag_search_layout);
      // (not built yet) tagToLayoutId.put("layout/review_text_snippet_layout_0", layout.review_text_snippet_layout);
      tagToLayoutId.put("layout/search_page_layout_0", layout.search_page_layout);
      tagToLayoutId.put("layout/search_page_review_tag_0", layout.search_page_review_tag);
      tagToLayoutId.put("layout/shimmer_layout_0", layout.shimmer_layout);
      tagToLayoutId.put("layout/shimmer_restaurant_footer_0", layout.shimmer_restaurant_footer);
      tagToLayoutId.put("layout/shimmer_restaurant_footer_new_0", layout.shimmer_restaurant_footer_new);
      // (not built yet) tagToLayoutId.put("layout/shimmer_restaurant_header_0", layout.shimmer_restaurant_header);
      tagToLayoutId.put("layout/shimmer_restaurant_photos_tab_0", layout.shimmer_restaurant_photos_tab);
      tagToLayoutId.put("layout/shimmer_restaurant_reviews_tab_0", layout.shimmer_restaurant_reviews_tab);
      // (not built yet) tagToLayoutId.put("layout/sneakpeek_header_0", layout.sneakpeek_header);
      // (not built yet) tagToLayoutId.put("layout/tile_profile_header_businessaction_0", layout.tile_profile_header_businessaction);
      tagToLayoutId.put("layout/tile_profile_header_expertise_pill_0", layout.tile_profile_header_expertise_pill);
      tagToLayoutId.put("layout/user_been_here_item_0", layout.user_been_here_item);
      tagToLayoutId.put("layout/user_collection_detail_empty_layout_0", layout.user_collection_detail_empty_layout);
      tagToLayoutId.put("layout/user_profile_header_0", layout.user_profile_header);
      // Insertion order does not affect HashMap lookups, so new entries can go anywhere in this
      // block, as long as the key string matches the case literal exactly.
      tagToLayoutId.put("layout/user_review_snippet_0", layout.user_review_snippet);
    }
  }
}
