/*
 * Hosts the drawer screen. It inflates a data-binding layout, builds a UniversalAdapter of snippet
 * delegates wired to a DrawerViewModel, and fills the list from LiveData supplied by the host
 * through DrawerCallbacks. The lifecycle order matters: onAttach captures the host, onCreateView
 * creates the binding, view model and adapter, and onActivityCreated observes the host streams and
 * attaches the adapter. It also rotates a gold gradient image from accelerometer readings.
 * Listening starts with registerSensor, stops in onPause and resumes in onResume while the host's
 * sensor flag is true.
 */
package com.application.zomato.user.drawer

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.drawer.viewmodel.AsyncAction
import app.drawer.viewmodel.DrawerBackClickListener
import app.drawer.viewmodel.DrawerDataObserver
import app.drawer.viewmodel.DrawerSnippetClickHandler
import app.drawer.viewmodel.DrawerSpacingProvider
import app.drawer.viewmodel.DrawerStateObserver
import app.drawer.viewmodel.DrawerViewModel
import app.drawer.viewmodel.GoldGradientObserver
import app.nav.TopLevelNavigator
import app.orders.actionsheet.actionbar.ActionItemsBarAdapter
import d.a.a.a.w0.separator.ResSeparatorDelegate
import app.pagedata.SideMenuData
import app.resources3.ResourceUtils
import app.resources5.ViewIds
import app.rv.anim.SpacingItemDecoration
import app.ui.binding3.DrawerBinding
import app.ui.snippets.ImageTextType12Adapter
import app.ui.snippets.TagDelegate
import app.ui.snippets.TextListingDelegate
import app.ui.snippets.TextRvRenderer
import com.application.zomato.R
import com.application.zomato.user.drawer.data.DynamicDrawerData
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class DrawerFragment : Fragment(), TopLevelNavigator, SensorEventListener {

    /**
     * Set in onAttach only when the context implements DrawerCallbacks, and cleared in onDetach.
     * While it is null, every host stream is skipped through safe calls.
     */
    var listener: DrawerCallbacks? = null

    var drawerState: AsyncAction? = null
    private lateinit var binding: DrawerBinding
    lateinit var adapter: UniversalAdapter
    lateinit var viewModel: DrawerViewModel
    /**
     * Both stay null until registerSensor runs, so registration in onResume does nothing before
     * that.
     */
    private var sensorManager : SensorManager? = null
    private var sensor : Sensor? = null

    /**
     * Starts a smooth scroll to the first item and always reports true.
     */
    override fun goToTopLevel(): Boolean {
        binding.recycler.smoothScrollToPosition(0)
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to viewLifecycleOwner, so these observers end with the view rather than with the
        // fragment.
        listener?.getDrawerData()?.observe(
            viewLifecycleOwner,
            DrawerDataObserver<Any?>(this)
        )

        listener?.getHeaderState()?.observe(
            viewLifecycleOwner,
            DrawerStateObserver<Any?>(this)
        )

        // Relies on onCreateView having run. Reading the lateinit binding or adapter earlier would
        // throw.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(
            SpacingItemDecoration(
                DrawerSpacingProvider(
                    this
                )
            )
        )
        // Hands the host's sensor flag to GoldGradientObserver together with this fragment.
        listener?.getSensorEnabled()?.observe(viewLifecycleOwner, GoldGradientObserver<Any?>(this))
        binding.setDrawerModel(viewModel)
        // Lifecycle owners on the root, header and footer bindings let LiveData in their layout
        // expressions update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.headerBinding.lifecycleOwner = viewLifecycleOwner
        binding.setHeaderModel(viewModel)
        binding.footerBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the host does not implement the
        // callbacks.
        listener = context as? DrawerCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DrawerBinding.inflate(inflater, container, false)
        // Scoped to this fragment, not the activity. The same instance is also passed to three of
        // the adapter delegates.
        viewModel = ViewModelProvider(this).get(DrawerViewModel::class.java)

        adapter = UniversalAdapter(
            listOf(
                ImageTextType12Adapter(
                    DrawerSnippetClickHandler(
                        this
                    )
                ),
                ActionItemsBarAdapter(viewModel),
                TextListingDelegate(viewModel),
                TextRvRenderer(),
                ResSeparatorDelegate(),
                TagDelegate(viewModel)
            )
        )
        
        // Missing arguments and a missing key both fall back to false. Only a stored Boolean true
        // shows the toolbar.
        if ((arguments?.get(SHOULD_SHOW_TOOLBAR) ?: false) == true) {
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbar.setLeftIconType(0)
            context?.let {
                binding.toolbar.setLeftIconColor(
                    ContextCompat.getColor(it, R.color.sushi_black)
                )
            }
            binding.toolbar.setOnLeftIconClickListener(
                DrawerBackClickListener(
                    this
                )
            )
        } else {
            binding.toolbar.visibility = View.GONE
            // Without the toolbar, the header gets a top padding of the base spacing dimension,
            // truncated from float to whole pixels.
            binding.headerBinding.root.setPadding(
                0,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_base).toInt(),
                0,
                0
            )
        }

        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-registers only while the host flag is currently true.
        if (listener?.getSensorEnabled()?.value == true)
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI, SensorManager.SENSOR_DELAY_UI)
    }

    fun registerSensor() {
        // If there is no activity or no sensor service, both fields stay null and the safe-call
        // registrations do nothing.
        sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        // The type comparison already fails for a null event. The explicit null check lets the
        // compiler smart-cast sensorEvent.
        if (sensorEvent?.sensor?.type == Sensor.TYPE_ACCELEROMETER && sensorEvent != null) {
            // Index 0 of an accelerometer event is the x-axis acceleration in m/s².
            val data = sensorEvent.values?.get(0) ?: 0F
            // Looked up on each event. If the view is gone or has no such id, nothing happens.
            val goldTopImage = view?.findViewById<ImageView>(ViewIds.gold_gradient_image)
            // Rotation in degrees is x times 25. For example, 2.0 gives 50° and -1.5 gives -37.5°.
            goldTopImage?.rotation = (data.times(25))
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Implemented by the hosting context, which owns the drawer data, the header state and the
     * sensor flag.
     */
    interface DrawerCallbacks {

        fun getDrawerData(): LiveData<DynamicDrawerData>

        fun getHeaderState(): LiveData<SideMenuData>

        fun refreshDrawer()

        fun onDrawerClosed()

        fun getSensorEnabled(): LiveData<Boolean>
    }

    companion object {
        /**
         * Argument key read in onCreateView to decide whether the toolbar is shown.
         */
        const val SHOULD_SHOW_TOOLBAR = "ShouldShowToolbar"
    }
}
