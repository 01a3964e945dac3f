/*
 * Renders the thank-you content as a RecyclerView list. onCreate builds a GoldThankYouViewModel
 * from the model and params arguments and starts loadContent. onViewCreated binds the adapter,
 * whose items are replaced on each contentLiveData emission. Each renderer receives this fragment
 * as its listener, so deeplink taps reach onDeeplink and retry taps reload the content. The back
 * icon forwards the cross-click deeplink to the host activity through a weak ContentClickListener
 * reference, held only between onAttach and onDetach.
 */
package com.application.zomato.red.thankyoupage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.ActivityUtils
import d.c.a.o0.goldthankyou.ContentClickListener
import d.c.a.o0.goldthankyou.DeeplinkListener
import d.c.a.o0.goldthankyou.GoldThankYouViewModel
import app.menu.adapters.FaqTagSection
import com.application.zomato.R
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouHeaderRenderer
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import d.k.d.j.e.k.r0
import java.lang.ref.WeakReference

class GoldThankYouFragment : BaseFragment(), DeeplinkListener, FaqTagSection.FaqTagListener {

    private var viewModel: GoldThankYouViewModel? = null
    /**
     * Null when the host does not implement ContentClickListener, and then the back icon does
     * nothing; it is cleared in onDetach so no stale host is called.
     */
    private var listenerRef: WeakReference<ContentClickListener>? = null

    private val adapter by lazy { UniversalAdapter(createRenderers(this)) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ContentClickListener)?.let { listenerRef = WeakReference(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = arguments?.get("key_model") as? GoldThankYouModel
        val params = arguments?.getString("key_params")
        // ViewModelProvider hands back the existing view model after a configuration change, so
        // the Factory arguments apply only on first creation, while loadContent runs on every
        // onCreate.
        viewModel = ViewModelProvider(this, GoldThankYouViewModel.Factory(model, params))
            .get(GoldThankYouViewModel::class.java)
        viewModel?.loadContent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LayoutInflater.from(container?.context).inflate(R.layout.fragment_gold_thank_you, null)
    }

    override fun onDetach() {
        super.onDetach()
        listenerRef = null
    }

    override fun onDeeplink(deeplink: String?) {
        // A tap arriving while detached is dropped.
        activity?.let {
            ActivityUtils.openDeeplink(it, deeplink, null)
            r0.G2(it)
        }
    }

    override fun onRetryClicked() {
        viewModel?.loadContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ZIconFontTextView>(R.id.backIcon).setOnClickListener {
            listenerRef?.get()?.onContentClick(viewModel?.model?.crossClickDeepLink ?: "")
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        // Observing with viewLifecycleOwner stops observers piling up when the view is recreated;
        // a null emission is ignored and leaves the previous items shown.
        viewModel?.contentLiveData?.observe(viewLifecycleOwner) {
            it?.let { list -> adapter.setItems(list) }
        }
    }

    companion object {
        /**
         * Renderers that take the fragment use it as their click listener, which is why it
         * implements DeeplinkListener and FaqTagListener.
         */
        private fun createRenderers(fragment: GoldThankYouFragment) = listOf(
            GoldThankYouHeaderRenderer(),
            GoldThankYouContentRenderer(fragment),
            FaqTagSection(fragment)
        )
    }
}
