/*
 * Lists the shows for one event page. onCreate requires a ShowsActivityIM extra, takes the toolbar
 * title from it, and passes it with a shows API into ShowsRepository. EventsViewModel receives
 * that repository through its factory. The view model's row and overlay LiveData drive the
 * RecyclerView adapter and the CyraVio overlay. Collection cards in a horizontal strip report
 * tapped deeplinks through a listener that opens them from this activity.
 */
package com.application.zomato.galvotro.viewcontroller

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceProvider
import app.resources3.ResourceProviderImpl
import app.utils.ActivityUtils
import app.cart.rvitems.DummySpaceBinder
import app.cart.rvitems.HorizontalListRvItem
import app.cart.rvitems.NitroTextViewRvItem
import app.cart.rvitems.SeparatorRvItem
import app.feature.events.festival.R
import app.cart.payment.ModelView
import app.cart.payment.ShowsRepository
import galvotro.api.ShowsApiImpl
import app.galvotro.rv.CollectionRenderer
import app.galvotro.rv.ShowRenderer
import galvotro.viewmodel.CollectionItemViewModel
import galvotro.viewmodel.EventsViewModel
import com.application.zomato.galvotro.data.ShowsActivityIM
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ShowsActivity : ZToolBarActivity()  {

    companion object {
        const val INIT_MODEL = "init_model"
    }

    /**
     * Set at declaration rather than in onCreate because the adapter initializer below reads it.
     * Property initializers run top to bottom, so declaring this after the adapter would leave it
     * uninitialised when the adapter is built.
     */
    private val resourceManager: ResourceProvider = ResourceProviderImpl()
    private lateinit var viewModel: EventsViewModel
    private lateinit var repository: ModelView
    private lateinit var initModel: ShowsActivityIM

    /**
     * Only row types with a matching renderer here can be shown, and the horizontal strip hosts
     * CollectionRenderer for its own nested items.
     */
    private val adapter = UniversalAdapter(
        listOf(
            HorizontalListRvItem(
                items = mutableListOf<Any?>(CollectionRenderer(
                    resourceManager,
                    object : CollectionItemViewModel.DeeplinkListener {
                        // The listener captures the activity, and the deeplink is opened from its
                        // context at the moment a card is tapped.
                        override fun onDeeplinkSelected(deeplink: String) {
                            ActivityUtils.openDeeplink(this@ShowsActivity, deeplink, null)
                        }

                    }
                )),
                leftPadding = resourceManager.getQuantity(R.dimen.nitro_vertical_padding_4),
                rightPadding = resourceManager.getQuantity(R.dimen.nitro_padding_8),
                backgroundColor = resourceManager.getInteger(R.color.sushi_color_home_grid)
            ),
            NitroTextViewRvItem(),
            SeparatorRvItem(),
            ShowRenderer(),
            DummySpaceBinder()
        )
    )

    private val rvDataObserver = object : Observer<List<UniversalRvData>?> {
        // A non-null list replaces the rows, while null clears them.
        override fun onChanged(it: List<UniversalRvData>?) {
            it?.let {
                adapter.updateItems(it)
            } ?: adapter.clearItems()
        }
    }

    private val overlayObserver = object : Observer<CyraVioData?> {
        // Null overlay data leaves the overlay as it was.
        override fun onChanged(it: CyraVioData?) {
            it?.let {
                findViewById<CyraVio<CyraVioData>>(R.id.zl_shows_overlay).setItem(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shows)
        // Leaves early when the extra is missing or of another type, before the toolbar title
        // reads pageTitle from the model.
        if (intent != null && (intent?.extras?.getSerializable(INIT_MODEL) as? ShowsActivityIM) == null) {
            finish()
            return
        }
        initModel = intent.extras?.getSerializable(INIT_MODEL) as ShowsActivityIM
        setToolbarTitle(initModel.pageTitle)
        supportActionBar?.elevation = resourceManager.getDimension(R.dimen.elevation_small)
        repository = ShowsRepository(ShowsApiImpl(), initModel)
        val factory = EventsViewModel.Factory(repository, resourceManager)
        // On recreation the existing EventsViewModel is returned and the factory is skipped, so
        // the new repository goes unused.
        viewModel = ViewModelProvider(this, factory)[EventsViewModel::class.java]

        findViewById<RecyclerView>(R.id.zl_shows_rv).apply {
            adapter = this@ShowsActivity.adapter
        }

        viewModel.rvItemsLiveData.observe(this, rvDataObserver)
        viewModel.overlayDataLiveData.observe(this, overlayObserver)
    }
}
