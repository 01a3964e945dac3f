/*
 * Shows a grid list of snippets, a map and a delivery background panel, all driven by LiveData on
 * a CrystalMapViewModel. onViewCreated must run first: it fetches the view model, builds the
 * interaction provider and adapter from it, then wires the RecyclerView, the map listeners and the
 * observers. The observers are handed this fragment. Its public update methods take loosely typed
 * values such as List<*> and Pair<*, *> and cast them. onStart and onStop resume and clear the
 * background Lottie animation only while the last background data set by updateDeliveryBg carries
 * a non-empty animation URL.
 */
package com.library.zomato.ordering.crystalrevolution.view

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ordering.library.base.R
import app.crystal.interaction.CrystalInteractionListener
import app.crystal.interaction.RendererFactory
import app.crystal.ui.CustomerLocationClickListener
import app.crystal.ui.DeliveryBgObserver
import app.crystal.ui.MapLoadedListener
import app.crystal.ui.MapTouchListener
import app.crystal.ui.RestaurantDetailsClickListener
import app.crystal.ui.TopBooleanObserver
import app.crystal.ui.TopFlagObserver
import app.crystal.ui.TopListObserver
import app.crystal.ui.TopPairObserver
import app.crystal.ui.TopSpanItemProvider
import app.crystal.ui.UniversalRvObserver
import app.crystal.snippets.DeliveryBgHolder
import app.crystal.viewmodel.CrystalMapViewModel
import app.crystal.map.marker2.ResetButtonTouchListener
import app.analytics2.OrderUtils
import app.shared.core.ui.view.utils.convertToWebpUrl
import app.ui.util.loadImage
import app.ui.util.parseColor as parsePlaceHolderColorData
import analytics.SingleEventObserver
import app.resources3.ResourceUtils
import app.rv.anim.SpacingItemDecoration
import com.airbnb.lottie.LottieAnimationView
import com.library.zomato.ordering.crystal.v4.view.CrystalMapView
import com.library.zomato.ordering.crystalrevolution.data.DeliveryBgData
import com.library.zomato.ordering.crystalrevolution.data.MapData
import com.library.zomato.ordering.crystalrevolution.data.MarkerData
import com.library.zomato.ordering.crystalrevolution.util.CrystalSnippetInteractionProviderImpl
import com.library.zomato.ordering.crystalrevolution.util.CrystalSpacingConfigurationProvider
import com.library.zomato.ordering.crystalrevolution.viewmodel.CrystalFragmentVMImpl
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import unnamed.TopFragmentObserver

class CrystalTopFragment : BaseFragment() {

    /**
     * Stays null until onViewCreated fetches it; every use goes through a safe call, so work done
     * before then is skipped.
     */
    internal var viewModel: CrystalMapViewModel? = null
    internal var adapter: UniversalAdapter? = null
    /**
     * Created only when a view model was found, and given the activity and a fixed interaction
     * source key.
     */
    private var interactionProvider: CrystalInteractionListener? = null
    /**
     * Keeps the background panel view and the last DeliveryBgData passed to updateDeliveryBg,
     * which onStart and onStop read back.
     */
    private var deliveryBgHelper: DeliveryBgHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    = inflater.inflate(R.layout.fragment_crystal_base, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = get(CrystalMapViewModel::class.java)
        viewModel?.let {
            interactionProvider = CrystalSnippetInteractionProviderImpl(activity, it as CrystalFragmentVMImpl, "key_interaction_source_crystal")
        }
        // The adapter exists only if the provider does, so without a view model the list gets no
        // adapter and the spacing decoration below is skipped.
        interactionProvider?.let {
            adapter = UniversalAdapter(
                RendererFactory.createRenderers(it, viewLifecycleOwner, null)
            )
        }
        val deliveryBgView = requireView().findViewById<View>(R.id.crystal_delivery_bg_data)
        deliveryBgHelper = DeliveryBgHolder(deliveryBgView)
        adapter?.let { universalAdapter ->
            requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
                // Both margins use the same base spacing dimension.
                val leftMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                val topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                it.addItemDecoration(SpacingItemDecoration(CrystalSpacingConfigurationProvider(leftMargin, universalAdapter, topMargin)))
            }
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val spanItemProvider = TopSpanItemProvider(this)
        // Spans come from TopSpanItemProvider bound to this fragment; recycleChildrenOnDetach
        // returns child views to the pool when the list is detached.
        recyclerView?.layoutManager =
            SpanLayoutConfigGridLayoutManager(requireContext(), spanItemProvider = spanItemProvider).apply { recycleChildrenOnDetach = true }
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        requireView()
            .findViewById<CrystalMapView>(R.id.map_fragment_container)
            .apply mapView@{
                // One ResetButtonTouchListener wraps the MapTouchListener and serves as both the
                // drag listener of touchWrapper and the map fragment's touchListener; nothing is
                // attached when mapFragment is null.
                MapTouchListener(this@CrystalTopFragment).run {
                    mapFragment?.apply {
                        ResetButtonTouchListener(this@mapView, this@run).run {
                            touchWrapper?.setOnDragListener(this)
                            touchListener = this
                        }
                    }
                }
                resetClickListener = CustomerLocationClickListener(this@CrystalTopFragment)
                directionsClickListener = RestaurantDetailsClickListener(this@CrystalTopFragment)
                mapLoadedListener = MapLoadedListener(this@CrystalTopFragment)
            }

        // Every observer is bound to viewLifecycleOwner, so it stops receiving once the view is
        // destroyed. The two TopFragmentObserver instances differ only by their first argument, 0
        // for map-ready events and 1 for camera events.
        viewModel?.rvItemsWithMap?.observe(viewLifecycleOwner, TopListObserver(this))
        viewModel?.deliveryBgData?.observe(viewLifecycleOwner, DeliveryBgObserver(this))
        viewModel?.markerEvents?.observe(viewLifecycleOwner,
            SingleEventObserver {
                openMapLocation(it)
            })
        viewModel?.mapSnippet?.observe(viewLifecycleOwner, UniversalRvObserver(this))
        viewModel?.zoomEnabled?.observe(viewLifecycleOwner, TopBooleanObserver(this))
        viewModel?.mapReadyEvents?.observe(viewLifecycleOwner, TopFragmentObserver(0, this))
        viewModel?.mapAndIndices?.observe(viewLifecycleOwner, TopPairObserver(this))
        viewModel?.isMapLoading?.observe(viewLifecycleOwner, TopFlagObserver(this))
        viewModel?.cameraEvents?.observe(viewLifecycleOwner, TopFragmentObserver(1, this))
    }

    override fun onStart() {
        super.onStart()
        // Resumes only when the stored background has a non-empty animation URL, so static images
        // and empty panels are left alone.
        deliveryBgHelper?.bgData?.image?.animationData?.url?.takeIf { it.isNotEmpty() }?.run {
            deliveryBgHelper?.view?.findViewById<LottieAnimationView>(R.id.animatedImage)?.resumeAnimation()
        }
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart, clearing the animation under the same URL condition.
        deliveryBgHelper?.bgData?.image?.animationData?.url?.takeIf { it.isNotEmpty() }?.run {
            deliveryBgHelper?.view?.findViewById<ZLottieAnimationView>(R.id.animatedImage)?.clearAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Passes the measured list height to the view model
    fun updateRecyclerHeights() {
        // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED with size 0, so
        // measuredHeight becomes the height the list wants without limits. The array sent has that
        // height in slot 1 and the selected marker index in slot 3. For example, a list measuring
        // 480 px with marker 2 selected sends [0, 480, 0, 2]; a missing view sends 0 for the
        // height.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.measure(0, 0)
        viewModel?.setVisibleMarkers(
            intArrayOf(
                0,
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.measuredHeight ?: 0,
                0,
                viewModel?.selectedMarkerIndex ?: 0
            )
        )
    }

    fun setRvItems(items: List<*>?) {
        // Null and empty both clear the adapter; any other list is cast unchecked to
        // UniversalRvData items. The height is reported in either case.
        if (items.isNullOrEmpty()) {
            adapter?.clearItems()
        } else {
            adapter?.setItems(items as List<UniversalRvData>)
        }
        updateRecyclerHeights()
    }

    fun refreshMap() {
        // Does nothing when the map view has no mapFragment yet.
        requireView().findViewById<CrystalMapView>(R.id.map_fragment_container).mapFragment?.resetMap()
    }

    fun setMapData(mapData: Pair<*, *>?) {
        // The pair is cast to map data plus an index list; null is passed through unchanged.
        requireView().findViewById<CrystalMapView>(R.id.map_fragment_container).setMapData(mapData as Pair<MapData, ArrayList<Int>>?)
    }

    fun setMapVisibility(isVisible: Boolean?) {
        // Null counts as false, so the map is GONE unless the value is exactly true.
        requireView().findViewById<CrystalMapView>(R.id.map_fragment_container).visibility =
            if (isVisible == true) View.VISIBLE else View.GONE
    }

    /**
     * A null marker opens nothing. A missing latitude or longitude falls back to 0.0 when the
     * walking directions URI is built, which is then opened with ACTION_VIEW.
     */
    internal fun openMapLocation(mapLocation: MarkerData?) {
        mapLocation?.run {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    OrderUtils.buildWalkingDirectionsUri(
                        latitude ?: 0.0,
                        longitude ?: 0.0
                    )
                )
            )
        }
    }

    fun updateDeliveryBg(deliveryBgData: DeliveryBgData?) {
        // Null data hides the whole panel; otherwise the panel is filled and then made visible.
        if (deliveryBgData != null) {
            view?.findViewById<View>(R.id.crystal_delivery_bg_data)?.run {
                // Bottom padding is set to the view model's markerCount, or 0 without a view
                // model.
                setPadding(0, 0, 0, viewModel?.markerCount ?: 0)
            }
            deliveryBgHelper?.run {
                bgData = deliveryBgData
                // Inside run, view is the holder's view. An animation URL wins over a static
                // image, a static image URL wins over nothing, and when neither is set both views
                // are hidden.
                if (!bgData?.image?.animationData?.url.isNullOrEmpty()) {
                    view?.findViewById<ZLottieAnimationView>(R.id.animatedImage)
                        ?.setAnimationFromUrl(bgData?.image?.animationData?.url?.convertToWebpUrl())
                    view?.findViewById<ZImageView>(R.id.imageView)?.visibility = View.GONE
                    view?.findViewById<ZLottieAnimationView>(R.id.animatedImage)?.visibility = View.VISIBLE
                } else {
                    if (!bgData?.image?.url.isNullOrEmpty()) {
                        view?.findViewById<ZImageView>(R.id.imageView).loadImage(bgData?.image)
                        view?.findViewById<ZImageView>(R.id.imageView)?.visibility = View.VISIBLE
                        view?.findViewById<ZLottieAnimationView>(R.id.animatedImage)?.visibility = View.GONE
                    } else {
                        view?.findViewById<ZImageView>(R.id.imageView)?.visibility = View.GONE
                        view?.findViewById<ZLottieAnimationView>(R.id.animatedImage)?.visibility = View.GONE
                    }
                }
                // Colors that fail to parse are dropped. If none remain, the drawable's colors are
                // set to null; if exactly one parses, it becomes a two-stop gradient of that
                // color. The drawable replaces the holder view's background.
                if (bgData?.colors != null) {
                    GradientDrawable().apply {
                        val context = view?.context
                        // A gradient needs at least two colors, so a single color is repeated
                        colors = bgData?.colors?.mapNotNull { context?.parsePlaceHolderColorData(it) }?.toMutableList()
                            ?.takeIf { it.isNotEmpty() }?.apply { if (size < 2) add(get(0)) }?.toIntArray()
                        gradientType = GradientDrawable.LINEAR_GRADIENT
                        shape = GradientDrawable.RECTANGLE
                    }.run { view?.background = this }
                }
            }
            // Shown only after padding, image and background have been applied.
            view?.findViewById<View>(R.id.crystal_delivery_bg_data)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View>(R.id.crystal_delivery_bg_data)?.visibility = View.GONE
        }
    }

}
