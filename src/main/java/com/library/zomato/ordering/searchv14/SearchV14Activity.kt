/*
 * Hosts the search screen by building a SearchV14Fragment from the InitModel carried in the launch
 * intent. It adds a SearchMapFragment in a second container when the deeplink asks for the map or
 * when the search fragment's map toggle fires. Both fragments are found again by string tag, so
 * recreation reuses restored instances instead of adding copies. Activity and permission results
 * are forwarded to the map fragment, which also serves as the parent for back-press decisions.
 * Callers must build the intent with createIntent or createIntentWithDeeplink, since onCreate
 * throws when the extra is missing.
 */
package com.library.zomato.ordering.searchv14

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.commit
import app.resources3.ResourceUtils
import app.nav.ChildDismissable
import app.nav.Dismissable
import com.library.zomato.ordering.R
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.data.SearchResultType
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import java.io.Serializable

class SearchV14Activity : BaseAppCompactActivity(), ChildDismissable, SearchV14Fragment.ToggleListener {
    /**
     * Serializable so it can travel as an intent extra; its fields are copied into both the search
     * and the map fragment init models.
     */
    class InitModel(
        val searchKeyword: String? = "",
        val queryParams: HashMap<String, String>? = null,
        val deeplinkQueryParams: HashMap<String, String>? = null,
        val filterInfo: SearchData.StrippedFilterInfo? = null,
        val searchType: SearchResultType = SearchResultType.GENERIC
    ) : Serializable

    companion object {
        // KEY_CONFIG : InitModel
        private const val KEY_CONFIG = "KEY_CONFIG"

        /**
         * The other fields keep their defaults, so the keyword is "" and the search type is
         * GENERIC.
         */
        fun createIntentWithDeeplink(context: Context?, deeplinkQueryParams: HashMap<String, String>?): Intent {
            return createIntent(context, InitModel(deeplinkQueryParams = deeplinkQueryParams))
        }

        /**
         * A null initModel still builds an intent, but onCreate will then throw because the extra
         * reads back as null.
         */
        fun createIntent(context: Context?, initModel: InitModel?): Intent {
            val intent = Intent(context, SearchV14Activity::class.java)
            intent.putExtra(KEY_CONFIG, initModel)
            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_v_fourteen)

        // The safe cast turns a missing or wrong-typed extra into null, so the activity crashes on
        // launch instead of running without configuration.
        val initModel = intent.extras?.getSerializable(KEY_CONFIG) as? InitModel
                ?: throw IllegalAccessException("You need to start SearchActivity through start() method only")

        try {
            // Lets content draw behind the status bar; any failure is only logged so the screen
            // still opens.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }

        // Status bar is transparent by default
        val statusBarColorId = R.color.color_transparent
        try {
            window.statusBarColor = ResourceUtils.getColorById(statusBarColorId)
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }

        // A deeplink of type "map" opens the map view on launch
        val isMapDeepLinkType = initModel.deeplinkQueryParams?.get("type")?.equals("map") == true
        // After recreation the fragment manager has already restored this fragment under the tag,
        // so a fresh one is only built on first launch.
        var searchFragment = supportFragmentManager.findFragmentByTag("SearchV14Fragment") as? SearchV14Fragment
        if (searchFragment == null) {
            val searchInitModel = SearchV14Fragment.InitModel(initModel.searchKeyword, initModel.queryParams,
                    initModel.deeplinkQueryParams, initModel.filterInfo, initModel.searchType, null, !isMapDeepLinkType)
            searchFragment = SearchV14Fragment()
            val bundle = Bundle()
            bundle.putSerializable("KEY_SEARCH_INITMODEL", searchInitModel)
            searchFragment.arguments = bundle

            supportFragmentManager.commit {
                add(R.id.search_fragment_container, searchFragment, "SearchV14Fragment")
            }
        }
        // This also runs on recreation, which is harmless because showSearchMapFragment adds
        // nothing when a map fragment already exists.
        if (isMapDeepLinkType) {
            showSearchMapFragment(initModel)

            supportFragmentManager.commit {
                show(searchFragment)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results reach the map fragment only if it has been added; otherwise they are dropped
        // here.
        val mapFragment = supportFragmentManager.findFragmentByTag("SearchMapFragment") as? SearchMapFragment
        mapFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does nothing if a map fragment is already present; a null initModel gives a default
     * SearchMapFragment.InitModel, while a non-null one is copied with its last flag set to true.
     */
    fun showSearchMapFragment(initModel: InitModel?) {
        val mapFragment = supportFragmentManager.findFragmentByTag("SearchMapFragment") as? SearchMapFragment
        if (mapFragment == null) {
            val mapFragmentInitModel = if (initModel != null)
                SearchMapFragment.InitModel(initModel.searchKeyword, initModel.queryParams,
                        initModel.deeplinkQueryParams, initModel.filterInfo, initModel.searchType, true)
            else SearchMapFragment.InitModel()
            supportFragmentManager.commit {
                add(R.id.map_fragment_container, SearchMapFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("KEY_SEARCH_MAP_INITMODEL", mapFragmentInitModel)
                    }
                }, "SearchMapFragment")
            }
        }
    }

    /**
     * Passing null means the toggled map starts from defaults rather than the launch keyword and
     * filters.
     */
    override fun onMapToggleClicked() {
        showSearchMapFragment(null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val mapFragment = supportFragmentManager.findFragmentByTag("SearchMapFragment") as? SearchMapFragment
        mapFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** The screen itself never holds a back press; its map fragment (the parent) decides. */
    override fun isDismissible() = true

    /**
     * Returns null until the map fragment has been added.
     */
    override fun getParentDismissable(): Dismissable? {
        return supportFragmentManager.findFragmentByTag("SearchMapFragment") as? Dismissable
    }
}
