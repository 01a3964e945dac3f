package app.snippets.multicarousel

/**
 * The carousel callers name the item of a multi scroll carousel MultiCarouselRvDataItem; it is the
 * type/itemData pair of ZMultiScrollViewRvDataItem.
 */
typealias MultiCarouselRvDataItem = ZMultiScrollViewRvDataItem
