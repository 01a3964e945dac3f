/*
 * Fragment that only inflates R.layout.fragment_test and adds no behaviour of its own.
 */
package com.application.zomato.tabbed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.R

class TestFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_test, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
