package com.zomato.commons.network

/**
 * The state of a list or page that is being fetched. Callers map states by their position
 * (ordinal): 0 loading, 1 loaded, then the failures that show a no-content view (failed, no
 * internet, no content), then the states that only some screens use.
 */
enum class LoadState {
    LOADING,
    LOADED,
    FAILED,
    INTERNET_NOT_AVBL,
    NO_CONTENT,
    EMPTY_LIST,
    PARTIAL_LOAD
}
