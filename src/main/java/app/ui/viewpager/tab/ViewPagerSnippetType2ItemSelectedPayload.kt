/*
 * Carries the selected item's id as a partial-rebind payload for ViewPagerType2Adapter.
 */
package app.ui.viewpager.tab

data class ViewPagerSnippetType2ItemSelectedPayload(val id: String)
