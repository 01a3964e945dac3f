/*
 * Hosts the auto-suggestion search screen as one fragment filling the activity's content area, and
 * builds its launch intents. Callers go through start, start2 or createIntent, which pack keyword,
 * tracking, filter, piggyback and location extras plus a KEY_CONFIG flag. onCreate refuses intents
 * without that flag and passes the whole extras bundle to the fragment as its arguments. The
 * fragment is kept in a field so it can be returned as the parent dismissable.
 */
package com.library.zomato.ordering.searchv14

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import app.nav.ChildDismissable
import app.nav.Dismissable
import com.library.zomato.ordering.searchv14.data.AutoSuggestionStateProviderData
import com.library.zomato.ordering.searchv14.data.SearchData
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import d.k.d.j.e.k.r0
import java.io.Serializable

class AutoSuggestionV14Activity : BaseAppCompactActivity(), ChildDismissable {
    override fun isDismissible(): Boolean {
        return r0.R2(this)
    }

    private var autoSuggestionFragment: Dismissable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added to the window, so this
        // comes before super.onCreate and the fragment transaction.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        supportPostponeEnterTransition()
        super.onCreate(savedInstanceState)
        // No layout of its own: the fragment goes into android.R.id.content below (a null content view throws).
        val arguments = intent.extras!!
        // createIntent always writes KEY_CONFIG as true, so only its presence is checked; an
        // intent built elsewhere without it throws IllegalAccessException.
        if (!arguments.containsKey("KEY_CONFIG")) throw IllegalAccessException(
            "You need to start AutoSuggestActivity through start() method only"
        )
        // After recreation the fragment manager restores the fragment under this tag, so it is
        // reused instead of a second copy being added. On first launch the lookup returns null and
        // a new fragment is created.
        val fragment = supportFragmentManager
            .findFragmentByTag("SearchV14AutoSuggestFragment")
        if (fragment !is AutoSuggestionV14Fragment) {
            val f = AutoSuggestionV14Fragment()
            f.arguments = arguments
            autoSuggestionFragment = f
            supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, f, "SearchV14AutoSuggestFragment")
                .commit()
        } else {
            autoSuggestionFragment = fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        window?.setReturnTransition(null)
        window?.setEnterTransition(null)
    }

    /**
     * Returns null before onCreate has run.
     */
    override fun getParentDismissable(): Dismissable? {
        return autoSuggestionFragment
    }

    companion object {
        /**
         * Opens the search screen: a submitted query (searchQuery) stands for the keyword when none
         * is given; the bundle is the transition's options. The search bar's placeholder has no
         * extra on this screen, so it is not passed on.
         */
        fun start(
            context: Context, searchKeyword: String?, trackingInitModel: TrackingInitModel? = null,
            filterInfo: SearchData.StrippedFilterInfo? = null,
            piggybackSearchData: AutoSuggestionStateProviderData? = null,
            searchQuery: String? = null, searchPlaceholder: String? = null,
            bundle: Bundle? = null
        ) {
            context.startActivity(
                createIntent(
                    context, searchKeyword ?: searchQuery, trackingInitModel, filterInfo,
                    piggybackSearchData, null, null, bundle != null
                ),
                bundle
            )
        }

        /**
         * Unlike start, this always sends a null keyword and passes the location title and
         * subtitle through. started_with_animation is true only when animationOptions is non-null,
         * and those options go to startActivity.
         */
        fun start2(
            context: Context, searchKeyword: String?, trackingInitModel: TrackingInitModel? = null,
            filterInfo: SearchData.StrippedFilterInfo? = null,
            piggybackSearchData: AutoSuggestionStateProviderData? = null,
            locationTitle: String? = null, locationSubtitle: String? = null,
            animationOptions: Bundle? = null
        ) {
            context.startActivity(
                createIntent(
                    context,
                    null,
                    trackingInitModel,
                    filterInfo,
                    piggybackSearchData,
                    locationTitle,
                    locationSubtitle,
                    animationOptions != null
                ),
                animationOptions
            )
        }

        /**
         * Every key is written even when its value is null. For example, start(context, null,
         * searchQuery = "pizza") yields KEY_SEARCH_KEYWORD "pizza" and started_with_animation
         * false.
         */
        fun createIntent(
            context: Context, searchKeyword: String?,
            trackingInitModel: TrackingInitModel?, filterInfo: SearchData.StrippedFilterInfo?,
            piggybackSearchData: AutoSuggestionStateProviderData?, locationTitle: String?,
            locationSubtitle: String?, startedWithAnimation: Boolean
        ): Intent {
            val launchIntent =
                Intent(context, AutoSuggestionV14Activity::class.java)
            launchIntent.putExtra(
                "KEY_STRIPPED_FILTER_INFO",
                filterInfo
            )
            launchIntent.putExtra("KEY_SEARCH_KEYWORD", searchKeyword)
            launchIntent.putExtra(
                "KEY_TRACKING_INIT_MODEL",
                trackingInitModel
            )
            launchIntent.putExtra("KEY_CONFIG", true)
            launchIntent.putExtra(
                "KEY_PIGGYBACK_SEARCH_DATA",
                piggybackSearchData
            )
            launchIntent.putExtra("KEY_LOCATION_TITLE_DATA", locationTitle)
            launchIntent.putExtra(
                "KEY_LOCATION_SUBTITLE_DATA",
                locationSubtitle
            )
            launchIntent.putExtra("started_with_animation", startedWithAnimation)
            return launchIntent
        }

        /**
         * Serializable so it can be stored as an intent extra.
         */
        data class TrackingInitModel(
            val searchID: String? = null,
            val pageType: String? = null,
            val isMap: Boolean = false
        ) : Serializable
    }
}
