/*
 * A bottom sheet that shows an image, a title, a subtitle, an optional horizontal row of user
 * items, an optional disclaimer box and a button, all read from the ZDineBottomSheetData given to
 * the constructor. onCreateView inflates the layout, and onViewCreated binds each part, hiding the
 * list or the disclaimer when its data is absent. The Callback listener receives onSelect and
 * onDismiss. notifyOnDismiss decides whether onSelect comes from onDismiss, on any dismissal, or
 * only from the button. reload reports the selection itself and clears the listener before it
 * dismisses.
 */
package com.library.zomato.ordering.dine.commons.snippets.bottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.library.zomato.ordering.R
import dine.snippet.spacing.DineSpacingProvider
import dine.snippet.useritem.UserItemSnippet
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import app.nav.Reloadable
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.rv.anim.SpacingItemDecoration

import d.k.d.j.e.k.r0

/**
 * listener is a var so that reload can clear it. notifyOnDismiss defaults to true, which makes
 * every dismissal report onSelect.
 */
class DineBottomSheet(
    private val data: ZDineBottomSheetData,
    var listener: Callback? = null,
    private val notifyOnDismiss: Boolean = true,
) : BaseBottomSheetProviderFragment(), Reloadable {
    /**
     * One adapter per sheet with a single renderer, UserItemSnippet; it is filled and attached
     * only when user items exist.
     */
    private val adapter =
        UniversalAdapter(
            listOf(UserItemSnippet()),
        )

    // Notifies the listener once and drops it, so the following dismiss does not notify again.
    override fun reload() {
        if (notifyOnDismiss) {
            listener?.onSelect(data = data)
        }

        listener = null
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_dine_bottom_sheet, container, false)
    }

    /**
     * super runs first. With notifyOnDismiss set, onSelect then fires on every dismissal, whether
     * it comes from the button or from the user closing the sheet, and onDismiss follows. After
     * reload the listener is null, so neither fires.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (notifyOnDismiss) {
            listener?.onSelect(data = data)
        }

        listener?.onDismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        r0.M3(requireView().findViewById<ZRoundedImageView>(R.id.image), data.image)
        // The trailing arguments leave the optional parameter at its default.
        r0.l4(requireView().findViewById<ZTextView>(R.id.title), data.title, 0, 2)
        r0.l4(requireView().findViewById<ZTextView>(R.id.subtitle), data.subtitle, 0, 2)

        // takeIf turns an empty list into null, so a null list and an empty list both go to the
        // run branch and hide the RecyclerView.
        data.userItems?.takeIf { it.isNotEmpty() }?.let { userItems ->
            requireView().findViewById<RecyclerView>(R.id.rv).apply {
                isVisible = true
                layoutManager =
                    LinearLayoutManager(context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                setHasFixedSize(true)
                addItemDecoration(SpacingItemDecoration(DineSpacingProvider()))
                // Few items are centred, a longer list starts at the edge.
                ((layoutParams as? LinearLayout.LayoutParams)?.apply {
                    // For example, 4 items give CENTER and 5 give START. If the parent does not
                    // use LinearLayout params, the cast yields null and gravity stays as it was.
                    gravity = if (userItems.size < 5) Gravity.CENTER else Gravity.START
                    // Assigning layoutParams back makes the view apply the changed gravity.
                    layoutParams = this
                })
            }

            // The items are set before the adapter is attached to the RecyclerView.
            adapter.setItems(newItems = userItems)
            requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
        } ?: run {
            requireView().findViewById<RecyclerView>(R.id.rv).isVisible = false
        }

        data.disclaimerData?.let { disclaimerData ->
            val backgroundColor =
                disclaimerData.bgColor?.getColor(requireView().findViewById<LinearLayout>(R.id.disclaimerContainer).context)
            // A missing border colour falls back to the background colour; if both are null,
            // strokeColor stays null.
            val strokeColor =
                disclaimerData.borderColor?.getColor(requireView().findViewById<LinearLayout>(R.id.disclaimerContainer).context)
                    ?: backgroundColor
            val cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()
            val strokeWidth = resources.getDimensionPixelOffset(R.dimen.border_stroke_width)

            // Styling needs a background colour. Without one, the container background is removed
            // and the border colour alone is never applied.
            backgroundColor?.let { bgColor ->
                r0.e4(
                    requireView().findViewById<LinearLayout>(R.id.disclaimerContainer),
                    bgColor,
                    cornerRadius,
                    strokeColor ?: bgColor,
                    strokeWidth,
                    null,
                    null,
                    96,
                )
            } ?: run {
                requireView().findViewById<LinearLayout>(R.id.disclaimerContainer).background = null
            }
            requireView().findViewById<LinearLayout>(R.id.disclaimerContainer).isVisible = true

            r0.l4(requireView().findViewById<ZTextView>(R.id.disclaimerTitle), disclaimerData.title, 0, 2)
            // The title gravity below reads the subtitle's visibility, so it must run after this
            // subtitle binding.
            r0.l4(requireView().findViewById<ZTextView>(R.id.disclaimerSubtitle), disclaimerData.subtitle, 0, 2)

            (if (requireView().findViewById<ZTextView>(R.id.disclaimerSubtitle).isGone) {
                requireView().findViewById<ZTextView>(R.id.disclaimerTitle).gravity = Gravity.CENTER
            } else {
                requireView().findViewById<ZTextView>(R.id.disclaimerTitle).gravity = Gravity.START
            })
        } ?: run {
            requireView().findViewById<LinearLayout>(R.id.disclaimerContainer).isVisible = false
        }

        requireView().findViewById<ZButton>(R.id.button).updateVisibility(data = data.button)
        // The listener is not cleared here. If notifyOnDismiss is set, the dismiss that follows
        // runs onDismiss, which reports onSelect.
        requireView().findViewById<ZButton>(R.id.button).setOnClickListener {
            // With notifyOnDismiss off, the button is the only path that reports onSelect. The
            // dismiss that follows still leads to onDismiss calling listener.onDismiss.
            if (!notifyOnDismiss) {
                listener?.onSelect(data = data)
            }
            dismiss()
        }
    }

    /**
     * onSelect hands the sheet's own data back. onDismiss runs on each dismissal while a listener
     * is set, and after onSelect when both fire.
     */
    interface Callback {
        fun onSelect(data: ZDineBottomSheetData)

        fun onDismiss()
    }

    companion object
}
