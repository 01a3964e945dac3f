/*
 * Turns a section item's type string into a reflective Type by matching it against the
 * SectionItemTypes constants and reading the type of a freshly built TypeToken subclass from this
 * package. Callers hand that Type to a JSON parser, so one string picks the shape the rest of the
 * payload is read into. Some keys map to a bare model, others to a single-item or multiple-item
 * section wrapper around a model. No state is kept between calls; each call builds a new token.
 */
package app.restaurant.actions2

import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.library.zomato.ordering.restaurant.data.TypeTokenProvider

import java.lang.reflect.Type

/** Maps a restaurant section item type to the type its data is parsed into; unknown types give null. */
class SectionTypeTokenProvider : TypeTokenProvider {
    /**
     * An unknown key falls to else, so it returns null. Branches are tested top
     * to bottom, so if two type constants ever hold the same string, only the first mapping takes
     * effect.
     */
    override fun getTypeToken(key: String): Type? = when (key) {
        // Example: a key equal to TYPE_CAROUSEL's type string yields
        // RestaurantSectionSingleItemData<CarouselData>, with the generic argument kept because
        // the token is a subclass.
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_CAROUSEL.type -> CarouselTypeToken().type
        // Parsed as a bare RestaurantHeaderData, with no section wrapper around it.
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_RES_HEADER.type -> RestaurantHeaderTypeToken().type
        // The horizontal icon list is read as a multiple-item section whose items are
        // UserActionButton.
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_HORIZONTAL_ICON_LIST.type -> UserActionButtonListTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_DEEPLINK_GRID.type -> CoreFeaturesGridTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_IMAGE_MENU.type -> MenuSectionTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_CONTACT_MAP.type -> AddressSectionTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_BUTTON_DEEPLINK.type -> DeepLinkButtonTypeToken().type
        // Four keys share one target, so all of them parse into the same snippet response wrapper;
        // changing SnippetResponseTypeToken changes all four.
        BaseRestaurantSectionItemData.SectionItemTypes.DETAILS_BELOW_CARDS_LIST.type,
        BaseRestaurantSectionItemData.SectionItemTypes.DETAILS_ON_CARDS_LIST.type,
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_GENERIC_SNIPPET_ITEM_TYPE.type,
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_SIMILAR_RES_LIST.type -> SnippetResponseTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_ADD_PHOTO.type -> AddPhotoTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_VIDEO_HORIZONTAL_LIST.type -> VideoListTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_PARAGRAPH.type -> ParagraphTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_RATING_RESET.type -> RatingResetTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_HORIZONTAL_BUTTON_DEEPLINK_LIST.type -> DeepLinkButtonListTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_LIST.type -> TitleSubtitleListTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_DAILY_MENU_ITEMS_LIST.type -> DailyMenuTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_ICON_LABEL_LIST.type -> IconLabelListTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_DESCRIPTION_LIST.type -> TitleDescriptionListTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_DESCRIPTION_BUTTON.type -> TitleDescriptionButtonTypeToken().type
        // The phone key is read as FunctionBookingData, not as a title-subtitle model.
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_PHONE.type -> FunctionBookingTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_CFT_DETAILS.type -> CftDetailsTypeToken().type
        // TITLE_TAGS_DATE and TITLE_TAGS_LIST share RestaurantPostItemData but differ in wrapper:
        // a single item here, multiple items there.
        BaseRestaurantSectionItemData.SectionItemTypes.TITLE_TAGS_DATE.type -> PostItemTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_TAGS_DATE_IMAGE.type -> EventItemTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_ORDER_ITEM_ACTION_INACTIVE.type -> InactiveOrderTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_ORDER_ITEM_ACTION_ACTIVE.type -> ActiveOrderTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_ACTION_BUTTON.type -> TitleSubtitleActionButtonTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_ACTION_CARD.type -> ActionCardTypeToken().type
        // Same item model as TITLE_TAGS_DATE, wrapped as a multiple-item section.
        BaseRestaurantSectionItemData.SectionItemTypes.TITLE_TAGS_LIST.type -> PostItemListTypeToken().type
        // Plain TYPE_ORDER_ITEM_ACTION maps to the inactive-state renderer data, separate from the
        // ACTIVE and INACTIVE keys above.
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_ORDER_ITEM_ACTION.type -> OrderInactiveStateTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TEXT_MENU_ITEMS_LIST.type -> TextMenuItemsListTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_DATE_SLOTS.type -> TableBookingTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_BG_IMAGE.type -> StatusDetailsTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TITLE_SUBTITLE_IMAGE_ALERT_LIST.type -> TitleSubtitleImageAlertListTypeToken().type
        // Three review-related keys share ReviewDetailsTypeToken, so their payloads are all read
        // into one ReviewSectionItemData shape.
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_REVIEW_DETAILS.type,
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_RATING_META_DETAILS.type,
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_HIGHLIGHTED_REVIEWS.type -> ReviewDetailsTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_UPCOMING_BOOKING_ITEM.type -> BookingItemTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TAGS_PILLS.type -> TagPillsTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_BOTTOM_TABS.type -> BottomTabsTypeToken().type
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_MULTI_RATING.type -> MultiRatingTypeToken().type
        // Last mapped key; any string not matched by this point reaches else.
        BaseRestaurantSectionItemData.SectionItemTypes.TYPE_PAGE_HEADER.type -> TabsHeaderTypeToken().type
        else -> null
    }
}
