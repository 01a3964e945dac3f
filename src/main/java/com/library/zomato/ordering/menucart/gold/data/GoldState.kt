/*
 * Lists gold unlock states with their string values and turns a string back into a state, falling
 * back to INVALID; the companion adds integer action and source codes.
 */
package com.library.zomato.ordering.menucart.gold.data

enum class GoldState(val state: String) {
    UNLOCK_UNAVAILABLE("UNLOCK_UNAVAILABLE"),
    UNLOCK_HIDDEN("UNLOCK_HIDDEN"),
    UNLOCK_VISIBLE("UNLOCK_VISIBLE"),
    UNLOCK_IN_PROGRESS("UNLOCK_IN_PROGRESS"),
    UNLOCK_COMPLETED("UNLOCK_COMPLETED"),
    /**
     * Shares the string "UNLOCK_COMPLETED" with the entry above, so getState always returns
     * UNLOCK_COMPLETED for it and never this entry.
     */
    UNLOCK_COMPLETED_BUT_HIDDEN("UNLOCK_COMPLETED"),
    UNLOCK_REMOVED_DUE_TO_SALT("UNLOCK_REMOVED_DUE_TO_SALT"),
    ADD_MEMBERSHIP("ADD_MEMBERSHIP"),
    INVALID("");

    companion object {
        const val ACTION_CLICK = 0
        const val ACTION_CANCEL_UNLOCK = 1
        const val ACTION_COMPLETE_UNLOCK = 2

        const val SOURCE_MENU_FAB = 0
        const val SOURCE_MENU_CARD = 1
        const val SOURCE_CART_CARD = 2
        const val SOURCE_CART_MODIFY = 3
        const val SOURCE_UNLOCK_DIALOG = 4
        const val SOURCE_MEMBERSHIP_ADDED = 5
        const val SOURCE_MEMBERSHIP_REMOVED = 6
        const val SOURCE_CART_POPUP = 7
        const val SOURCE_MENU_SNACK_BAR = 8
        const val SOURCE_CART_SNACK_BAR = 9

        /**
         * Compares case-insensitively in declaration order, so "unlock_visible" gives
         * UNLOCK_VISIBLE, while null or "foo" gives INVALID.
         */
        fun getState(state: String?): GoldState = values().firstOrNull {
            it.state.equals(state, true)
        } ?: INVALID

        /**
         * Both markers have SOURCE retention and are not kept in bytecode.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class Action

        @Retention(AnnotationRetention.SOURCE)
        annotation class Source
    }
}
