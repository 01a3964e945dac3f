/*
 * Shows VelveRo details in a plain fragment. onCreateView inflates the layout binding and attaches
 * a VelveRoViewModel, whose fetch lambda asks VelveRoApi for details and hands the result to the
 * supplied callback. The view model holds the fragment only through a WeakReference, and the
 * binding uses the fragment as its lifecycle owner.
 */
package com.library.zomato.ordering.velvero

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.network.call.ApiClients
import app.velvero.LifecycleOwnerProvider
import app.velvero.VelveRoApi
import app.velvero.VelveRoViewModel
import com.library.zomato.ordering.databinding.VelveRoFragmentLayoutBinding
import java.lang.ref.WeakReference

class VelveRoFragment : Fragment() {
    private lateinit var binding: VelveRoFragmentLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = VelveRoFragmentLayoutBinding.inflate(
            LayoutInflater.from(activity),
            container,
            false
        )
        // Unlike the bottom sheet, this fragment reads no arguments and makes no blank check; the
        // request always uses the fixed id "0".
        binding.viewModel = VelveRoViewModel(object : LifecycleOwnerProvider {
            override fun getLifecycleOwnerRef(): WeakReference<LifecycleOwner> {
                return WeakReference<LifecycleOwner>(this@VelveRoFragment)
            }

        }
        ) { apiCallback ->
            ApiClients.create(VelveRoApi::class.java).fetchVelveRoDetails("0").enqueue(apiCallback)
        }
        // Lets the layout's observable bindings follow the fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
