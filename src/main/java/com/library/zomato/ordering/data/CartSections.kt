/*
 * Names the cart sections, and each section carries the string key that is matched against section
 * data.
 */
package com.library.zomato.ordering.data

/**
 * Keys mix camelCase and snake_case and sometimes differ from the constant name, so match on value
 * exactly.
 */
enum class CartSections(val value: String) {
    EMPTY("empty"),
    CART_ITEM("cartItem"),
    ITEM_SUMMARY("itemSummary"),
    SPECIAL_INSTRUCTION("specialInstruction"),
    PROMO("promo"),
    CREDITS("credits"),
    BILL_SUMMARY("billSummary"),
    TIP("tip"),
    GOLD("gold"),
    USER_DETAILS("userDetails"),
    DELIVERY_INSTRUCTION("delivery_instruction"),
    INFO("cart_info"),
    EXTRAS("more_instructions"),
    ON_TIME_OR_FREE("on_time_or_free"),
    ITEMS_BOTTOM_SNIPPETS("items_bottom_snippets")
}
