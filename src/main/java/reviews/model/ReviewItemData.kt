package reviews.model

/**
 * Common type of the MOBILE-API components of a Review Page
 * @see ReviewHeaderItemData
 * @see ReviewTextSectionItemData
 * @see SubmitButtonItemData
 * @see ToggleItemData
 * @see PageHeaderData2
 */
interface ReviewItemData
