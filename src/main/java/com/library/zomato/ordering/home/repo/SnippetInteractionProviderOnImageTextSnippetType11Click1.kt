/*
 * Shows promo details for an image-text snippet by converting its data to an order promo and
 * opening PromoDetailsFragment under a fixed tag.
 */
package com.library.zomato.ordering.home.repo

import androidx.fragment.app.FragmentActivity
import app.kit.snippets.actions.handlers.extensions.toOrderPromo
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11

class SnippetInteractionProviderOnImageTextSnippetType11Click1(
    private val data: ImageTextSnippetDataType11?
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // Nothing is shown when the data is null or the conversion yields null; unlike the
        // bank-offer path, no title is passed here.
        data?.toOrderPromo()?.let {
            PromoDetailsFragment.newInstance(
                PromoDetailsFragment.InitModel(
                    orderPromo = it
                )
            ).show(
                activity.supportFragmentManager,
                "PromoDetailsFragment"
            )
        }
    }
}
