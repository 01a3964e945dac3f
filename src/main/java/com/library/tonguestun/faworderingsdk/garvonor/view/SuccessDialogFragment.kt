/*
 * Shows a no-title dialog that displays a title and subtitle read from its arguments, drawn on a
 * white rounded background. The style is set in onCreate, onCreateView inflates the layout and
 * applies the background, and onViewCreated fills the two text views. Callers must supply both
 * strings under the two bundle keys read here.
 */
package com.library.tonguestun.faworderingsdk.garvonor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zomato.ui.lib.atom.ZTextView
import app.resources3.ResourceUtils
import lib.ordering.sdk.core.ColorResources
import app.databinding.IdResources
import app.databinding.ResourceIds
import lib.ordering.sdk.core.StyleResources
import app.databinding.layouts.FragmentSuccessDialogBinding
import app.view.utils.ViewUtils2

class SuccessDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, StyleResources.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSuccessDialogBinding.inflate(LayoutInflater.from(context), container, true)
        val root = binding.root
        // Uses the base corner radius, and both colours passed are white.
        ViewUtils2.setRoundedBackground(root,
            ContextCompat.getColor(root.context, ColorResources.sushi_white),
            ResourceUtils.getDimensionPixelOffset(ResourceIds.corner_radius_base),
            ContextCompat.getColor(root.context, ColorResources.sushi_white),
            ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_pico)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null casts require both keys to be present, because a missing argument throws
        // here.
        val title = arguments?.getString("CONFIRMATION_DIALOG_TITLE_BUNDLE_KEY") as String
        val subtitle = arguments?.getString("CONFIRMATION_DIALOG_SUBTITLE_BUNDLE_KEY") as String
        // requireView returns the root created in onCreateView.
        requireView().findViewById<ZTextView>(IdResources.success_title).text = title
        requireView().findViewById<ZTextView>(IdResources.success_subtitle).text = subtitle
    }
    companion object {
    }
}
