/*
 * Resolves Android data binding objects for this package's layouts. A view's tag string is turned
 * into an R.layout id by getLayoutId. That id is narrowed to a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on the number, checks the tag again and
 * constructs the matching generated binding class. The two static tables, LayoutTags.tagToLayoutId
 * (tag to layout id) and INTERNAL_LAYOUT_ID_LOOKUP (layout id to internal number), are each filled
 * by a static initializer and shared by every instance. A layout handled here needs a constant, a
 * lookup entry, a tag entry and a switch case, all kept in step.
 */
package app.view.ids;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.zomato.ordering.databinding.ActivityLocationSearchBindingImpl;
import com.library.zomato.ordering.databinding.ActivityReferralBindingImpl;
import com.library.zomato.ordering.databinding.CdMenuCustomizationFragmentBindingImpl;
import com.library.zomato.ordering.databinding.FragmentFilterListDialogFilterInnerCftItemBindingImpl;
import com.library.zomato.ordering.databinding.FragmentFilterListDialogFilterInnerCuisineItemBindingImpl;
import com.library.zomato.ordering.databinding.FragmentFilterListDialogFilterInnerItemBindingImpl;
import com.library.zomato.ordering.databinding.FragmentFilterListDialogFilterInnerQuickItemBindingImpl;
import com.library.zomato.ordering.databinding.FragmentFullScreenVideoBindingImpl;
import com.library.zomato.ordering.databinding.FragmentFullScreenVideoBindingLandImpl;
import com.library.zomato.ordering.databinding.FragmentLocationSearchBindingImpl;
import com.library.zomato.ordering.databinding.FragmentMenuBindingImpl;
import com.library.zomato.ordering.databinding.FragmentMenuToolbarBindingImpl;
import com.library.zomato.ordering.databinding.FragmentOrderMenuBindingImpl;
import com.library.zomato.ordering.databinding.FragmentSearchMapNewBindingImpl;
import com.library.zomato.ordering.databinding.ItemAddressFieldBindingImpl;
import com.library.zomato.ordering.databinding.ItemCartRecommendationBindingImpl;
// (not built yet) import com.library.zomato.ordering.databinding.ItemHomeBrandItemBindingImpl;
import com.library.zomato.ordering.databinding.ItemHygieneRatingBindingImpl;
// (not built yet) import com.library.zomato.ordering.databinding.ItemOrderResTileHomeV2BindingImpl;
import com.library.zomato.ordering.databinding.ItemResFeaturesBindingImpl;
import com.library.zomato.ordering.databinding.ItemResFeaturesMenuBindingImpl;
import com.library.zomato.ordering.databinding.ItemResFeaturesObpBindingImpl;
import com.library.zomato.ordering.databinding.ItemResSeparatorBindingImpl;
import com.library.zomato.ordering.databinding.ItemResTimingPopupBindingImpl;
import com.library.zomato.ordering.databinding.ItemSponsoredResBindingImpl;
import com.library.zomato.ordering.databinding.LayoutAddAddressBindingImpl;
import com.library.zomato.ordering.databinding.LayoutAudioPlayerBindingImpl;
import com.library.zomato.ordering.databinding.LayoutConfirmLocationBindingImpl;
import com.library.zomato.ordering.databinding.LayoutCrystalToolbarBindingImpl;
import com.library.zomato.ordering.databinding.LayoutFoodIngredientsHeaderBindingImpl;
import com.library.zomato.ordering.databinding.LayoutFullScreenVideoPlayer1BindingImpl;
import com.library.zomato.ordering.databinding.LayoutHygieneDescriptionBindingImpl;
import com.library.zomato.ordering.databinding.LayoutHygieneExperienceBindingImpl;
import com.library.zomato.ordering.databinding.LayoutHygieneRatingBindingImpl;
import com.library.zomato.ordering.databinding.LayoutHygieneRatingDetailsBindingImpl;
import com.library.zomato.ordering.databinding.LayoutElsavoHeaderBindingImpl;
import com.library.zomato.ordering.databinding.LayoutInstructionBottomSheetBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLocationAudioBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLocationHeaderBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLocationHeaderV2BindingImpl;
import com.library.zomato.ordering.databinding.LayoutLocationMapBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLocationTagBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLocationTagItemBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLocationTagItemWithTextBindingImpl;
import com.library.zomato.ordering.databinding.LayoutNoZomatoLocationBindingImpl;
import com.library.zomato.ordering.databinding.LayoutOrderTrackingMapBindingImpl;
import com.library.zomato.ordering.databinding.LayoutOrderTrackingMapV2BindingImpl;
import com.library.zomato.ordering.databinding.LayoutPgFailureBindingImpl;
import com.library.zomato.ordering.databinding.LayoutPostOrderHeaderBindingImpl;
import com.library.zomato.ordering.databinding.LayoutPostOrderIconTextBindingImpl;
import com.library.zomato.ordering.databinding.LayoutPostOrderImageBindingImpl;
import com.library.zomato.ordering.databinding.LayoutPostOrderImageTextBindingImpl;
import com.library.zomato.ordering.databinding.LayoutPostOrderTagsBindingImpl;
import com.library.zomato.ordering.databinding.LayoutPostOrderTextBindingImpl;
import com.library.zomato.ordering.databinding.LayoutPostOrderValetBindingImpl;
import com.library.zomato.ordering.databinding.LayoutRvDialogBindingImpl;
import com.library.zomato.ordering.databinding.LayoutSaveAddressBindingImpl;
import com.library.zomato.ordering.databinding.LayoutStickyCtaBindingImpl;
import com.library.zomato.ordering.databinding.LocationItemAddAddressBindingImpl;
import com.library.zomato.ordering.databinding.LocationItemCurrentLocationBindingImpl;
import com.library.zomato.ordering.databinding.LocationItemErrorBindingImpl;
import com.library.zomato.ordering.databinding.LocationItemLocationBindingImpl;
import com.library.zomato.ordering.databinding.OpeningHoursTimingLayoutBindingImpl;
import com.library.zomato.ordering.databinding.TamperDetailSectionItemBindingImpl;
import com.library.zomato.ordering.databinding.VelveRoDetailsBindingImpl;
import com.library.zomato.ordering.databinding.VelveRoFragmentLayoutBindingImpl;

// (not built yet) import app.modules.base.binding.BaseBinderMapper;
// (not built yet) import app.modules.base.views.BaseViewsBinderMapper;
// (not built yet) import app.modules.core.binding.CoreBinderMapper;
// (not built yet) import app.modules.core.extras.CoreExtrasBinderMapper;
// (not built yet) import app.modules.core.views.CoreViewsBinderMapper;
// (not built yet) import lib.kit.binding.KitBinderMapper;
// (not built yet) import lib.kit.extras.binding.KitExtrasBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract, so the data binding runtime calls
 * getLayoutId, getDataBinder and collectDependencies on it. It holds no instance fields, only the
 * static tables, so every instance answers the same way. R is referenced unqualified with no
 * import, so it resolves to the R class of this same package, and every layout id used below comes
 * from there.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads that 0 as "not a layout of this mapper". The numbers must stay
   * distinct, since the switch in getDataBinder uses them as case labels and Java rejects
   * duplicate labels at compile time.
   */
  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 1;

  private static final int LAYOUT_ACTIVITYREFERRAL = 2;

  /**
   * The number carries no meaning beyond identifying one layout: it appears only as a lookup value
   * and as a case label, so numbers can be reassigned freely as long as both places change
   * together.
   */
  private static final int LAYOUT_CDMENUCUSTOMIZATIONFRAGMENT = 3;

  private static final int LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERCFTITEM = 4;

  private static final int LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERCUISINEITEM = 5;

  private static final int LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERITEM = 6;

  private static final int LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERQUICKITEM = 7;

  /**
   * One internal number covers both the default and the landscape variant of
   * fragment_full_screen_video, because both resolve to the same R.layout id. getDataBinder tells
   * the two apart by the tag string alone and builds a different binding class for each.
   */
  private static final int LAYOUT_FRAGMENTFULLSCREENVIDEO = 8;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 9;

  private static final int LAYOUT_FRAGMENTMENU = 10;

  private static final int LAYOUT_FRAGMENTMENUTOOLBAR = 11;

  /**
   * Example of the round trip for this constant: the tag layout/fragment_order_menu_0 yields
   * R.layout.fragment_order_menu in getLayoutId, the lookup turns that into 12, and case 12 builds
   * FragmentOrderMenuBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTORDERMENU = 12;

  private static final int LAYOUT_FRAGMENTSEARCHMAPNEW = 13;

  private static final int LAYOUT_ITEMADDRESSFIELD = 14;

  private static final int LAYOUT_ITEMCARTRECOMMENDATION = 15;

  private static final int LAYOUT_ITEMHOMEBRANDITEM = 16;

  private static final int LAYOUT_ITEMHYGIENERATING = 17;

  private static final int LAYOUT_ITEMORDERRESTILEHOMEV2 = 18;

  private static final int LAYOUT_ITEMRESFEATURES = 19;

  private static final int LAYOUT_ITEMRESFEATURESMENU = 20;

  private static final int LAYOUT_ITEMRESFEATURESOBP = 21;

  private static final int LAYOUT_ITEMRESSEPARATOR = 22;

  private static final int LAYOUT_ITEMRESTIMINGPOPUP = 23;

  private static final int LAYOUT_ITEMSPONSOREDRES = 24;

  private static final int LAYOUT_LAYOUTADDADDRESS = 25;

  private static final int LAYOUT_LAYOUTAUDIOPLAYER = 26;

  private static final int LAYOUT_LAYOUTCONFIRMLOCATION = 27;

  private static final int LAYOUT_LAYOUTCRYSTALTOOLBAR = 28;

  private static final int LAYOUT_LAYOUTFOODINGREDIENTSHEADER = 29;

  private static final int LAYOUT_LAYOUTFULLSCREENVIDEOPLAYER1 = 30;

  private static final int LAYOUT_LAYOUTHYGIENEDESCRIPTION = 31;

  private static final int LAYOUT_LAYOUTHYGIENEEXPERIENCE = 32;

  private static final int LAYOUT_LAYOUTHYGIENERATING = 33;

  private static final int LAYOUT_LAYOUTHYGIENERATINGDETAILS = 34;

  /**
   * The static block pairs this constant with R.layout.layout_elsavo_header, and its switch case
   * builds LayoutElsavoHeaderBindingImpl. Go by that pairing rather than by the constant's name
   * when searching for the layout it serves.
   */
  private static final int LAYOUT_LAYOUTHYPERPUREHEADER = 35;

  private static final int LAYOUT_LAYOUTINSTRUCTIONBOTTOMSHEET = 36;

  private static final int LAYOUT_LAYOUTLOCATIONAUDIO = 37;

  private static final int LAYOUT_LAYOUTLOCATIONHEADER = 38;

  private static final int LAYOUT_LAYOUTLOCATIONHEADERV2 = 39;

  private static final int LAYOUT_LAYOUTLOCATIONMAP = 40;

  private static final int LAYOUT_LAYOUTLOCATIONTAG = 41;

  private static final int LAYOUT_LAYOUTLOCATIONTAGITEM = 42;

  private static final int LAYOUT_LAYOUTLOCATIONTAGITEMWITHTEXT = 43;

  /**
   * The lookup entry and switch case pair this constant with a layout whose file name differs from
   * the constant's name. The static block and the switch are what bind the two together, so
   * renaming either side alone would break the match.
   */
  private static final int LAYOUT_LAYOUTUNSERVICEDLOCATION = 44;

  private static final int LAYOUT_LAYOUTORDERTRACKINGMAP = 45;

  private static final int LAYOUT_LAYOUTORDERTRACKINGMAPV2 = 46;

  private static final int LAYOUT_LAYOUTPGFAILURE = 47;

  private static final int LAYOUT_LAYOUTPOSTORDERHEADER = 48;

  private static final int LAYOUT_LAYOUTPOSTORDERICONTEXT = 49;

  private static final int LAYOUT_LAYOUTPOSTORDERIMAGE = 50;

  private static final int LAYOUT_LAYOUTPOSTORDERIMAGETEXT = 51;

  private static final int LAYOUT_LAYOUTPOSTORDERTAGS = 52;

  private static final int LAYOUT_LAYOUTPOSTORDERTEXT = 53;

  private static final int LAYOUT_LAYOUTPOSTORDERVALET = 54;

  private static final int LAYOUT_LAYOUTRVDIALOG = 55;

  private static final int LAYOUT_LAYOUTSAVEADDRESS = 56;

  private static final int LAYOUT_LAYOUTSTICKYCTA = 57;

  private static final int LAYOUT_LOCATIONITEMADDADDRESS = 58;

  private static final int LAYOUT_LOCATIONITEMCURRENTLOCATION = 59;

  private static final int LAYOUT_LOCATIONITEMERROR = 60;

  private static final int LAYOUT_LOCATIONITEMLOCATION = 61;

  private static final int LAYOUT_OPENINGHOURSTIMINGLAYOUT = 62;

  private static final int LAYOUT_TAMPERDETAILSECTIONITEM = 63;

  /**
   * Paired with R.layout.tamper_proof_details. Its switch case builds VelveRoDetailsBindingImpl, a
   * class name that does not follow the layout name, so a search by layout name will not find the
   * binding class.
   */
  private static final int LAYOUT_TAMPERPROOFDETAILS = 64;

  /**
   * Paired with R.layout.tamper_proof_fragment_layout. Its case builds
   * VelveRoFragmentLayoutBindingImpl, which again does not follow the layout name.
   */
  private static final int LAYOUT_TAMPERPROOFFRAGMENTLAYOUT = 65;

  /**
   * Keys are R.layout ids and values are the internal numbers above. The constructor argument is
   * only an initial capacity, and the array grows if more keys are put. A lookup of an id that was
   * never put returns 0, and getDataBinder relies on that.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once when the class is initialized, so the table is complete before any mapper method
    // can read it. Putting an already present key overwrites its value, so each layout id must
    // appear once. Example: R.layout.activity_location_search is stored with value 1, which routes
    // it to case LAYOUT_ACTIVITYLOCATIONSEARCH.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cd_menu_customization_fragment, LAYOUT_CDMENUCUSTOMIZATIONFRAGMENT);
    // The four filter-list item layouts get consecutive numbers 4 to 7, but nothing depends on
    // their adjacency: each number has its own case and its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_list_dialog_filter_inner_cft_item, LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERCFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_list_dialog_filter_inner_cuisine_item, LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERCUISINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_list_dialog_filter_inner_item, LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_list_dialog_filter_inner_quick_item, LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERQUICKITEM);
    // Only one entry is needed for fragment_full_screen_video, because Android resource qualifiers
    // such as -land share the base layout's R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_video, LAYOUT_FRAGMENTFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_toolbar, LAYOUT_FRAGMENTMENUTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_menu, LAYOUT_FRAGMENTORDERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_map_new, LAYOUT_FRAGMENTSEARCHMAPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_field, LAYOUT_ITEMADDRESSFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_recommendation, LAYOUT_ITEMCARTRECOMMENDATION);
    // (not built yet) INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_brand_item, LAYOUT_ITEMHOMEBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hygiene_rating, LAYOUT_ITEMHYGIENERATING);
    // (not built yet) INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_res_tile_home_v2, LAYOUT_ITEMORDERRESTILEHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_features, LAYOUT_ITEMRESFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_features_menu, LAYOUT_ITEMRESFEATURESMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_features_obp, LAYOUT_ITEMRESFEATURESOBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_separator, LAYOUT_ITEMRESSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_timing_popup, LAYOUT_ITEMRESTIMINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsored_res, LAYOUT_ITEMSPONSOREDRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_address, LAYOUT_LAYOUTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_player, LAYOUT_LAYOUTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_location, LAYOUT_LAYOUTCONFIRMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_crystal_toolbar, LAYOUT_LAYOUTCRYSTALTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_food_ingredients_header, LAYOUT_LAYOUTFOODINGREDIENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_full_screen_video_player1, LAYOUT_LAYOUTFULLSCREENVIDEOPLAYER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hygiene_description, LAYOUT_LAYOUTHYGIENEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hygiene_experience, LAYOUT_LAYOUTHYGIENEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hygiene_rating, LAYOUT_LAYOUTHYGIENERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hygiene_rating_details, LAYOUT_LAYOUTHYGIENERATINGDETAILS);
    // The key is R.layout.layout_elsavo_header and the value is 35. The case for 35 checks the tag
    // layout/layout_elsavo_header_0, so the layout name, not the constant name, is what must match
    // across the tables.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_elsavo_header, LAYOUT_LAYOUTHYPERPUREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_instruction_bottom_sheet, LAYOUT_LAYOUTINSTRUCTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_audio, LAYOUT_LAYOUTLOCATIONAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_header, LAYOUT_LAYOUTLOCATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_header_v2, LAYOUT_LAYOUTLOCATIONHEADERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_map, LAYOUT_LAYOUTLOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_tag, LAYOUT_LAYOUTLOCATIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_tag_item, LAYOUT_LAYOUTLOCATIONTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_tag_item_with_text, LAYOUT_LAYOUTLOCATIONTAGITEMWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_zomato_location, LAYOUT_LAYOUTUNSERVICEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_tracking_map, LAYOUT_LAYOUTORDERTRACKINGMAP);
    // The versioned layout gets its own number, 46, separate from layout_order_tracking_map's 45.
    // Each has its own tag, case and binding class, so both layouts can be inflated in the same
    // running app.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_tracking_map_v2, LAYOUT_LAYOUTORDERTRACKINGMAPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pg_failure, LAYOUT_LAYOUTPGFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_order_header, LAYOUT_LAYOUTPOSTORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_order_icon_text, LAYOUT_LAYOUTPOSTORDERICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_order_image, LAYOUT_LAYOUTPOSTORDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_order_image_text, LAYOUT_LAYOUTPOSTORDERIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_order_tags, LAYOUT_LAYOUTPOSTORDERTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_order_text, LAYOUT_LAYOUTPOSTORDERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_order_valet, LAYOUT_LAYOUTPOSTORDERVALET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rv_dialog, LAYOUT_LAYOUTRVDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_save_address, LAYOUT_LAYOUTSAVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sticky_cta, LAYOUT_LAYOUTSTICKYCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_item_add_address, LAYOUT_LOCATIONITEMADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_item_current_location, LAYOUT_LOCATIONITEMCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_item_error, LAYOUT_LOCATIONITEMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_item_location, LAYOUT_LOCATIONITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opening_hours_timing_layout, LAYOUT_OPENINGHOURSTIMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tamper_detail_section_item, LAYOUT_TAMPERDETAILSECTIONITEM);
    // The two tamper_proof layouts receive 64 and 65 here, which send them to the cases that build
    // the VelveRo binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tamper_proof_details, LAYOUT_TAMPERPROOFDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tamper_proof_fragment_layout, LAYOUT_TAMPERPROOFFRAGMENTLAYOUT);
  }

  /**
   * Returns a new list on each call naming the mappers the runtime should also consult for layouts
   * and ids this class does not handle. Here that list has one entry, so a lookup that misses in
   * this class can still be answered by that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Adds the mapper generated for the data binding library's baseAdapters module. It is fully
    // qualified because its simple name, DataBinderMapperImpl, is the same as this class's name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // (not built yet) result.add(new CoreBinderMapper());
    // (not built yet) result.add(new CoreViewsBinderMapper());
    // (not built yet) result.add(new CoreExtrasBinderMapper());
    // (not built yet) result.add(new BaseBinderMapper());
    // (not built yet) result.add(new BaseViewsBinderMapper());
    // (not built yet) result.add(new KitBinderMapper());
    // (not built yet) result.add(new KitExtrasBinderMapper());
    return result;
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The layout id is narrowed to
   * an internal number, the root's tag is required, and the case for that number returns the
   * binding class whose tag matches. An unknown layout id yields null, so the runtime can try
   * another mapper. A known id with an absent or wrong tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any id not put by the static block, including ids from other modules' R classes, reads back
    // as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. A 0 skips to the final return without reading
    // the view's tag, so an untagged view of another module's layout is not an error here.
    if(localizedLayoutId > 0) {
      // The tag is held as Object. Each comparison below calls equals on a string literal, so a
      // tag of another type simply fails to match and reaches that case's IllegalArgumentException
      // rather than a ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root tag is null cannot be matched to any binding class, so this
      // fails at once. A root whose tag was replaced by some other non-null value gets past this
      // check and fails instead in its case's IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings recorded for its layout in LayoutTags, so the
      // two tables and the case bodies must agree character for character, including the trailing
      // _0.
      switch(localizedLayoutId) {
        // Reached for a positive number that has no case below. The result is null, the same
        // outcome as a layout id this mapper does not know.
        default: {
          return null;
        }
        // Worked case: R.layout.activity_location_search maps to 1, and with the tag
        // layout/activity_location_search_0 this returns a new ActivityLocationSearchBindingImpl
        // built on the given component and root view.
        case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
          if ("layout/activity_location_search_0".equals(tag)) {
            return new ActivityLocationSearchBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag, so a crash log shows which layout file the view
          // was actually inflated from when it differs from the one expected.
          throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRAL: {
          if ("layout/activity_referral_0".equals(tag)) {
            return new ActivityReferralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        // Example of a mismatch: a view tagged layout/activity_referral_0 that is passed with
        // R.layout.cd_menu_customization_fragment arrives here as number 3, fails the equals test,
        // and throws with that tag in the message.
        case  LAYOUT_CDMENUCUSTOMIZATIONFRAGMENT: {
          if ("layout/cd_menu_customization_fragment_0".equals(tag)) {
            return new CdMenuCustomizationFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cd_menu_customization_fragment is invalid. Received: " + tag);
        }
        // The filter-list item layouts differ only by one word in their tags. Each case compares
        // the whole string, so a prefix such as the plain inner_item tag never satisfies the cft,
        // cuisine or quick cases.
        case  LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERCFTITEM: {
          if ("layout/fragment_filter_list_dialog_filter_inner_cft_item_0".equals(tag)) {
            return new FragmentFilterListDialogFilterInnerCftItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_list_dialog_filter_inner_cft_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERCUISINEITEM: {
          if ("layout/fragment_filter_list_dialog_filter_inner_cuisine_item_0".equals(tag)) {
            return new FragmentFilterListDialogFilterInnerCuisineItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_list_dialog_filter_inner_cuisine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERITEM: {
          if ("layout/fragment_filter_list_dialog_filter_inner_item_0".equals(tag)) {
            return new FragmentFilterListDialogFilterInnerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_list_dialog_filter_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERLISTDIALOGFILTERINNERQUICKITEM: {
          if ("layout/fragment_filter_list_dialog_filter_inner_quick_item_0".equals(tag)) {
            return new FragmentFilterListDialogFilterInnerQuickItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_list_dialog_filter_inner_quick_item is invalid. Received: " + tag);
        }
        // Two layout files share this layout id, a layout-land variant and the default. Each has
        // its own generated binding class, so the tag decides which class is built.
        case  LAYOUT_FRAGMENTFULLSCREENVIDEO: {
          // Worked case: in landscape the root carries layout-land/fragment_full_screen_video_0.
          // getLayoutId maps it to R.layout.fragment_full_screen_video, the lookup gives 8, and
          // this test returns FragmentFullScreenVideoBindingLandImpl. The two tests compare
          // distinct strings, so their order does not change which one matches.
          if ("layout-land/fragment_full_screen_video_0".equals(tag)) {
            return new FragmentFullScreenVideoBindingLandImpl(bindingComponent, view);
          }
          // The default variant. Any other tag, including one for an unrelated layout, falls
          // through to the throw below.
          if ("layout/fragment_full_screen_video_0".equals(tag)) {
            return new FragmentFullScreenVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
          if ("layout/fragment_location_search_0".equals(tag)) {
            return new FragmentLocationSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUTOOLBAR: {
          if ("layout/fragment_menu_toolbar_0".equals(tag)) {
            return new FragmentMenuToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_toolbar is invalid. Received: " + tag);
        }
        // Number 12 is reached only through R.layout.fragment_order_menu. The neighbouring
        // fragment_menu layout (10) and its toolbar (11) have separate tags, so one fragment's
        // view cannot be bound with another's class.
        case  LAYOUT_FRAGMENTORDERMENU: {
          if ("layout/fragment_order_menu_0".equals(tag)) {
            return new FragmentOrderMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMAPNEW: {
          if ("layout/fragment_search_map_new_0".equals(tag)) {
            return new FragmentSearchMapNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_map_new is invalid. Received: " + tag);
        }
        // The address-related layouts are spread across the table: item_address_field here,
        // layout_add_address at 25, layout_save_address at 56 and location_item_add_address at 58.
        // Each has its own case and binding class.
        case  LAYOUT_ITEMADDRESSFIELD: {
          if ("layout/item_address_field_0".equals(tag)) {
            return new ItemAddressFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_address_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTRECOMMENDATION: {
          if ("layout/item_cart_recommendation_0".equals(tag)) {
            return new ItemCartRecommendationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_recommendation is invalid. Received: " + tag);
        }
        // (not built yet) case  LAYOUT_ITEMHOMEBRANDITEM: {
          // (not built yet) if ("layout/item_home_brand_item_0".equals(tag)) {
            // (not built yet) return new ItemHomeBrandItemBindingImpl(bindingComponent, view);
          // (not built yet) }
          // (not built yet) throw new IllegalArgumentException("The tag for item_home_brand_item is invalid. Received: " + tag);
        // (not built yet) }
        case  LAYOUT_ITEMHYGIENERATING: {
          if ("layout/item_hygiene_rating_0".equals(tag)) {
            return new ItemHygieneRatingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hygiene_rating is invalid. Received: " + tag);
        }
        // (not built yet) case  LAYOUT_ITEMORDERRESTILEHOMEV2: {
          // (not built yet) if ("layout/item_order_res_tile_home_v2_0".equals(tag)) {
            // (not built yet) return new ItemOrderResTileHomeV2BindingImpl(bindingComponent, view);
          // (not built yet) }
          // (not built yet) throw new IllegalArgumentException("The tag for item_order_res_tile_home_v2 is invalid. Received: " + tag);
        // (not built yet) }
        case  LAYOUT_ITEMRESFEATURES: {
          if ("layout/item_res_features_0".equals(tag)) {
            return new ItemResFeaturesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESFEATURESMENU: {
          if ("layout/item_res_features_menu_0".equals(tag)) {
            return new ItemResFeaturesMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_features_menu is invalid. Received: " + tag);
        }
        // The three res_features variants (19, 20, 21) use tags that share a prefix. The
        // full-string equals keeps item_res_features_0 from being taken for the menu or obp
        // variants.
        case  LAYOUT_ITEMRESFEATURESOBP: {
          if ("layout/item_res_features_obp_0".equals(tag)) {
            return new ItemResFeaturesObpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_features_obp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESSEPARATOR: {
          if ("layout/item_res_separator_0".equals(tag)) {
            return new ItemResSeparatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTIMINGPOPUP: {
          if ("layout/item_res_timing_popup_0".equals(tag)) {
            return new ItemResTimingPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_timing_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSOREDRES: {
          if ("layout/item_sponsored_res_0".equals(tag)) {
            return new ItemSponsoredResBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsored_res is invalid. Received: " + tag);
        }
        // Returns LayoutAddAddressBindingImpl only for the layout_add_address tag. A view inflated
        // from layout_save_address must come in with its own layout id and reaches case 56
        // instead.
        case  LAYOUT_LAYOUTADDADDRESS: {
          if ("layout/layout_add_address_0".equals(tag)) {
            return new LayoutAddAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOPLAYER: {
          if ("layout/layout_audio_player_0".equals(tag)) {
            return new LayoutAudioPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMLOCATION: {
          if ("layout/layout_confirm_location_0".equals(tag)) {
            return new LayoutConfirmLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCRYSTALTOOLBAR: {
          if ("layout/layout_crystal_toolbar_0".equals(tag)) {
            return new LayoutCrystalToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_crystal_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOODINGREDIENTSHEADER: {
          if ("layout/layout_food_ingredients_header_0".equals(tag)) {
            return new LayoutFoodIngredientsHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_food_ingredients_header is invalid. Received: " + tag);
        }
        // The trailing 1 is part of the layout file name, so the tag tested is
        // layout_full_screen_video_player1_0. Dropping either digit would make every such view
        // throw.
        case  LAYOUT_LAYOUTFULLSCREENVIDEOPLAYER1: {
          if ("layout/layout_full_screen_video_player1_0".equals(tag)) {
            return new LayoutFullScreenVideoPlayer1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_full_screen_video_player1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHYGIENEDESCRIPTION: {
          if ("layout/layout_hygiene_description_0".equals(tag)) {
            return new LayoutHygieneDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_hygiene_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHYGIENEEXPERIENCE: {
          if ("layout/layout_hygiene_experience_0".equals(tag)) {
            return new LayoutHygieneExperienceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_hygiene_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHYGIENERATING: {
          if ("layout/layout_hygiene_rating_0".equals(tag)) {
            return new LayoutHygieneRatingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_hygiene_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHYGIENERATINGDETAILS: {
          if ("layout/layout_hygiene_rating_details_0".equals(tag)) {
            return new LayoutHygieneRatingDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_hygiene_rating_details is invalid. Received: " + tag);
        }
        // This case serves the layout paired with 35 in the static block and checks the
        // layout_elsavo_header tag, building LayoutElsavoHeaderBindingImpl.
        case  LAYOUT_LAYOUTHYPERPUREHEADER: {
          if ("layout/layout_elsavo_header_0".equals(tag)) {
            return new LayoutElsavoHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_elsavo_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSTRUCTIONBOTTOMSHEET: {
          if ("layout/layout_instruction_bottom_sheet_0".equals(tag)) {
            return new LayoutInstructionBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_instruction_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONAUDIO: {
          if ("layout/layout_location_audio_0".equals(tag)) {
            return new LayoutLocationAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONHEADER: {
          if ("layout/layout_location_header_0".equals(tag)) {
            return new LayoutLocationHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_header is invalid. Received: " + tag);
        }
        // The v2 header is a separate layout file with its own tag and class. A view inflated from
        // layout_location_header arrives as 38, never as 39.
        case  LAYOUT_LAYOUTLOCATIONHEADERV2: {
          if ("layout/layout_location_header_v2_0".equals(tag)) {
            return new LayoutLocationHeaderV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_header_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONMAP: {
          if ("layout/layout_location_map_0".equals(tag)) {
            return new LayoutLocationMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONTAG: {
          if ("layout/layout_location_tag_0".equals(tag)) {
            return new LayoutLocationTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONTAGITEM: {
          if ("layout/layout_location_tag_item_0".equals(tag)) {
            return new LayoutLocationTagItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONTAGITEMWITHTEXT: {
          if ("layout/layout_location_tag_item_with_text_0".equals(tag)) {
            return new LayoutLocationTagItemWithTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_tag_item_with_text is invalid. Received: " + tag);
        }
        // The tag and binding class here follow the layout paired with 44 in the static block, not
        // the constant's name.
        case  LAYOUT_LAYOUTUNSERVICEDLOCATION: {
          if ("layout/layout_no_zomato_location_0".equals(tag)) {
            return new LayoutNoZomatoLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_zomato_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERTRACKINGMAP: {
          if ("layout/layout_order_tracking_map_0".equals(tag)) {
            return new LayoutOrderTrackingMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_tracking_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERTRACKINGMAPV2: {
          if ("layout/layout_order_tracking_map_v2_0".equals(tag)) {
            return new LayoutOrderTrackingMapV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_tracking_map_v2 is invalid. Received: " + tag);
        }
        // Returns LayoutPgFailureBindingImpl. Like every case, it constructs a new binding on each
        // call, so two calls on the same view produce two separate binding objects.
        case  LAYOUT_LAYOUTPGFAILURE: {
          if ("layout/layout_pg_failure_0".equals(tag)) {
            return new LayoutPgFailureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_pg_failure is invalid. Received: " + tag);
        }
        // The post-order layouts occupy 48 to 54. Each case is independent of the others, so
        // adding or removing one only touches its own constant, lookup entry, tag entry and case.
        case  LAYOUT_LAYOUTPOSTORDERHEADER: {
          if ("layout/layout_post_order_header_0".equals(tag)) {
            return new LayoutPostOrderHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_order_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTORDERICONTEXT: {
          if ("layout/layout_post_order_icon_text_0".equals(tag)) {
            return new LayoutPostOrderIconTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_order_icon_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTORDERIMAGE: {
          if ("layout/layout_post_order_image_0".equals(tag)) {
            return new LayoutPostOrderImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_order_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTORDERIMAGETEXT: {
          if ("layout/layout_post_order_image_text_0".equals(tag)) {
            return new LayoutPostOrderImageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_order_image_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTORDERTAGS: {
          if ("layout/layout_post_order_tags_0".equals(tag)) {
            return new LayoutPostOrderTagsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_order_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTORDERTEXT: {
          if ("layout/layout_post_order_text_0".equals(tag)) {
            return new LayoutPostOrderTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_order_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTORDERVALET: {
          if ("layout/layout_post_order_valet_0".equals(tag)) {
            return new LayoutPostOrderValetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_order_valet is invalid. Received: " + tag);
        }
        // Internal number 55. The tag must be exactly layout/layout_rv_dialog_0, so a view whose
        // root tag was overwritten after inflation throws here.
        case  LAYOUT_LAYOUTRVDIALOG: {
          if ("layout/layout_rv_dialog_0".equals(tag)) {
            return new LayoutRvDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_rv_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAVEADDRESS: {
          if ("layout/layout_save_address_0".equals(tag)) {
            return new LayoutSaveAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_save_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTICKYCTA: {
          if ("layout/layout_sticky_cta_0".equals(tag)) {
            return new LayoutStickyCtaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_sticky_cta is invalid. Received: " + tag);
        }
        // The location list item layouts (58 to 61) each map to their own binding class. An
        // adapter that inflates the error row must pass R.layout.location_item_error to land in
        // case 60.
        case  LAYOUT_LOCATIONITEMADDADDRESS: {
          if ("layout/location_item_add_address_0".equals(tag)) {
            return new LocationItemAddAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_item_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONITEMCURRENTLOCATION: {
          if ("layout/location_item_current_location_0".equals(tag)) {
            return new LocationItemCurrentLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_item_current_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONITEMERROR: {
          if ("layout/location_item_error_0".equals(tag)) {
            return new LocationItemErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_item_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONITEMLOCATION: {
          if ("layout/location_item_location_0".equals(tag)) {
            return new LocationItemLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_item_location is invalid. Received: " + tag);
        }
        // Number 62, reached from R.layout.opening_hours_timing_layout. Its tag does not start
        // with an item_ or layout_ prefix, but the check is an exact string comparison, so no
        // prefix rule is involved.
        case  LAYOUT_OPENINGHOURSTIMINGLAYOUT: {
          if ("layout/opening_hours_timing_layout_0".equals(tag)) {
            return new OpeningHoursTimingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for opening_hours_timing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TAMPERDETAILSECTIONITEM: {
          if ("layout/tamper_detail_section_item_0".equals(tag)) {
            return new TamperDetailSectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tamper_detail_section_item is invalid. Received: " + tag);
        }
        // The tag checked is layout/tamper_proof_details_0, and the class built is
        // VelveRoDetailsBindingImpl. The binding name does not follow the layout, so this line is
        // what ties the two together.
        case  LAYOUT_TAMPERPROOFDETAILS: {
          if ("layout/tamper_proof_details_0".equals(tag)) {
            return new VelveRoDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tamper_proof_details is invalid. Received: " + tag);
        }
        // The final case, for 65. It checks layout/tamper_proof_fragment_layout_0 and builds
        // VelveRoFragmentLayoutBindingImpl.
        case  LAYOUT_TAMPERPROOFFRAGMENTLAYOUT: {
          if ("layout/tamper_proof_fragment_layout_0".equals(tag)) {
            return new VelveRoFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tamper_proof_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to INTERNAL_LAYOUT_ID_LOOKUP. For a known id the
    // switch either returns from its case, throws, or returns null from default.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views. A null or empty array yields null.
   * For a layout id this mapper knows, the first root view must carry a tag or this throws. It
   * returns null on every path that does not throw, so it never builds a binding for these
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before the lookup so that views[0] below cannot throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined. The other roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here, including known layout ids whose first root has a tag.
    return null;
  }

  /**
   * Turns a view tag back into an R.layout id through LayoutTags.tagToLayoutId, returning 0 for a
   * null or unrecognised tag. Example: both layout-land/fragment_full_screen_video_0 and
   * layout/fragment_full_screen_video_0 return R.layout.fragment_full_screen_video, which
   * getDataBinder then narrows to 8.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly. This touches the LayoutTags class only when a real tag is
    // given, so its table is first built on the first non-null call.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, and a miss returns null. Returning that null directly from an
    // int method would throw NullPointerException on unboxing, so the miss is turned into 0.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in its own nested class, so its table is filled when LayoutTags is first used, on the
   * first getLayoutId call with a non-null tag, rather than when the outer class is initialized.
   */
  public static class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(66);

    static {
      // Each tag here must equal the string tested in the matching case of getDataBinder. A tag
      // present here but not accepted there resolves to a layout id and then fails with
      // IllegalArgumentException.
      tagToLayoutId.put("layout/activity_location_search_0", R.layout.activity_location_search);
      tagToLayoutId.put("layout/activity_referral_0", R.layout.activity_referral);
      tagToLayoutId.put("layout/cd_menu_customization_fragment_0", R.layout.cd_menu_customization_fragment);
      tagToLayoutId.put("layout/fragment_filter_list_dialog_filter_inner_cft_item_0", R.layout.fragment_filter_list_dialog_filter_inner_cft_item);
      tagToLayoutId.put("layout/fragment_filter_list_dialog_filter_inner_cuisine_item_0", R.layout.fragment_filter_list_dialog_filter_inner_cuisine_item);
      tagToLayoutId.put("layout/fragment_filter_list_dialog_filter_inner_item_0", R.layout.fragment_filter_list_dialog_filter_inner_item);
      tagToLayoutId.put("layout/fragment_filter_list_dialog_filter_inner_quick_item_0", R.layout.fragment_filter_list_dialog_filter_inner_quick_item);
      // The landscape and default tags map to the same layout id. getDataBinder uses the tag
      // itself, not this value, to choose between the two binding classes.
      tagToLayoutId.put("layout-land/fragment_full_screen_video_0", R.layout.fragment_full_screen_video);
      tagToLayoutId.put("layout/fragment_full_screen_video_0", R.layout.fragment_full_screen_video);
      tagToLayoutId.put("layout/fragment_location_search_0", R.layout.fragment_location_search);
      tagToLayoutId.put("layout/fragment_menu_0", R.layout.fragment_menu);
      tagToLayoutId.put("layout/fragment_menu_toolbar_0", R.layout.fragment_menu_toolbar);
      tagToLayoutId.put("layout/fragment_order_menu_0", R.layout.fragment_order_menu);
      tagToLayoutId.put("layout/fragment_search_map_new_0", R.layout.fragment_search_map_new);
      tagToLayoutId.put("layout/item_address_field_0", R.layout.item_address_field);
      tagToLayoutId.put("layout/item_cart_recommendation_0", R.layout.item_cart_recommendation);
      // (not built yet) tagToLayoutId.put("layout/item_home_brand_item_0", R.layout.item_home_brand_item);
      tagToLayoutId.put("layout/item_hygiene_rating_0", R.layout.item_hygiene_rating);
      // (not built yet) tagToLayoutId.put("layout/item_order_res_tile_home_v2_0", R.layout.item_order_res_tile_home_v2);
      tagToLayoutId.put("layout/item_res_features_0", R.layout.item_res_features);
      tagToLayoutId.put("layout/item_res_features_menu_0", R.layout.item_res_features_menu);
      tagToLayoutId.put("layout/item_res_features_obp_0", R.layout.item_res_features_obp);
      tagToLayoutId.put("layout/item_res_separator_0", R.layout.item_res_separator);
      tagToLayoutId.put("layout/item_res_timing_popup_0", R.layout.item_res_timing_popup);
      tagToLayoutId.put("layout/item_sponsored_res_0", R.layout.item_sponsored_res);
      tagToLayoutId.put("layout/layout_add_address_0", R.layout.layout_add_address);
      tagToLayoutId.put("layout/layout_audio_player_0", R.layout.layout_audio_player);
      tagToLayoutId.put("layout/layout_confirm_location_0", R.layout.layout_confirm_location);
      tagToLayoutId.put("layout/layout_crystal_toolbar_0", R.layout.layout_crystal_toolbar);
      tagToLayoutId.put("layout/layout_food_ingredients_header_0", R.layout.layout_food_ingredients_header);
      tagToLayoutId.put("layout/layout_full_screen_video_player1_0", R.layout.layout_full_screen_video_player1);
      tagToLayoutId.put("layout/layout_hygiene_description_0", R.layout.layout_hygiene_description);
      tagToLayoutId.put("layout/layout_hygiene_experience_0", R.layout.layout_hygiene_experience);
      tagToLayoutId.put("layout/layout_hygiene_rating_0", R.layout.layout_hygiene_rating);
      tagToLayoutId.put("layout/layout_hygiene_rating_details_0", R.layout.layout_hygiene_rating_details);
      // The layout_elsavo_header tag resolves to its layout id, which the outer lookup turns into
      // 35.
      tagToLayoutId.put("layout/layout_elsavo_header_0", R.layout.layout_elsavo_header);
      tagToLayoutId.put("layout/layout_instruction_bottom_sheet_0", R.layout.layout_instruction_bottom_sheet);
      tagToLayoutId.put("layout/layout_location_audio_0", R.layout.layout_location_audio);
      tagToLayoutId.put("layout/layout_location_header_0", R.layout.layout_location_header);
      tagToLayoutId.put("layout/layout_location_header_v2_0", R.layout.layout_location_header_v2);
      tagToLayoutId.put("layout/layout_location_map_0", R.layout.layout_location_map);
      tagToLayoutId.put("layout/layout_location_tag_0", R.layout.layout_location_tag);
      tagToLayoutId.put("layout/layout_location_tag_item_0", R.layout.layout_location_tag_item);
      tagToLayoutId.put("layout/layout_location_tag_item_with_text_0", R.layout.layout_location_tag_item_with_text);
      // This tag resolves to the layout paired with 44. The file name, not the constant name, is
      // what has to match here and in the switch.
      tagToLayoutId.put("layout/layout_no_zomato_location_0", R.layout.layout_no_zomato_location);
      tagToLayoutId.put("layout/layout_order_tracking_map_0", R.layout.layout_order_tracking_map);
      tagToLayoutId.put("layout/layout_order_tracking_map_v2_0", R.layout.layout_order_tracking_map_v2);
      tagToLayoutId.put("layout/layout_pg_failure_0", R.layout.layout_pg_failure);
      tagToLayoutId.put("layout/layout_post_order_header_0", R.layout.layout_post_order_header);
      tagToLayoutId.put("layout/layout_post_order_icon_text_0", R.layout.layout_post_order_icon_text);
      tagToLayoutId.put("layout/layout_post_order_image_0", R.layout.layout_post_order_image);
      tagToLayoutId.put("layout/layout_post_order_image_text_0", R.layout.layout_post_order_image_text);
      tagToLayoutId.put("layout/layout_post_order_tags_0", R.layout.layout_post_order_tags);
      tagToLayoutId.put("layout/layout_post_order_text_0", R.layout.layout_post_order_text);
      tagToLayoutId.put("layout/layout_post_order_valet_0", R.layout.layout_post_order_valet);
      tagToLayoutId.put("layout/layout_rv_dialog_0", R.layout.layout_rv_dialog);
      tagToLayoutId.put("layout/layout_save_address_0", R.layout.layout_save_address);
      tagToLayoutId.put("layout/layout_sticky_cta_0", R.layout.layout_sticky_cta);
      tagToLayoutId.put("layout/location_item_add_address_0", R.layout.location_item_add_address);
      tagToLayoutId.put("layout/location_item_current_location_0", R.layout.location_item_current_location);
      tagToLayoutId.put("layout/location_item_error_0", R.layout.location_item_error);
      tagToLayoutId.put("layout/location_item_location_0", R.layout.location_item_location);
      tagToLayoutId.put("layout/opening_hours_timing_layout_0", R.layout.opening_hours_timing_layout);
      tagToLayoutId.put("layout/tamper_detail_section_item_0", R.layout.tamper_detail_section_item);
      // The two tamper_proof tags end at bindings named VelveRoDetailsBindingImpl and
      // VelveRoFragmentLayoutBindingImpl. When renaming these layouts, change the tags here, the
      // lookup keys and the case strings together.
      tagToLayoutId.put("layout/tamper_proof_details_0", R.layout.tamper_proof_details);
      tagToLayoutId.put("layout/tamper_proof_fragment_layout_0", R.layout.tamper_proof_fragment_layout);
    }
  }
}
