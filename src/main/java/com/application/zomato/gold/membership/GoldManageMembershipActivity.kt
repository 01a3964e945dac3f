/*
 * Builds a RecyclerView screen from the GoldNotesData passed in the intent extras under
 * INIT_MODEL. When pageType equals PAGE_TYPE_MANAGE_MEMBERSHIP it shows a fixed list of membership
 * rows split by separators. Otherwise it shows a header row followed by one bullet row per string.
 * One UniversalAdapter with five renderers draws every item type, and the activity is handed to
 * the header delegate as its Interaction.
 */
package com.application.zomato.gold.membership

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

import app.ui.holders.Interaction
import app.ui.snippets.HeaderDelegate
import app.ui.snippets.SimpleTextDelegate
import app.ui.snippets.SimpleTextIconRenderer
import app.cart.rvitems.SeparatorRvItem
import app.gold.ui.BulletPointRenderer
import app.gold.ui.SpacingItemDecoration
import app.resources3.ResourceUtils

import com.application.zomato.R
import com.zomato.ui.android.baseClasses.ZToolBarActivityWithZalvoRix
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SimpleTextData
import com.zomato.ui.lib.utils.rv.data.SimpleTextIconData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.HeaderRVData

import d.k.d.j.e.k.r0

import kotlinx.android.synthetic.main.activity_gold_manage_membership.membershipRV

class GoldManageMembershipActivity : ZToolBarActivityWithZalvoRix(), Interaction {
    companion object {
        const val PAGE_TYPE_MANAGE_MEMBERSHIP = 1
        const val INIT_MODEL = "init_model"
    }

    /**
     * Runs when the header delegate reports a tap, since it was given this activity as its
     * Interaction; it acts like the back button.
     */
    override fun onTap() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gold_manage_membership)
        membershipRV.layoutManager = LinearLayoutManager(this)

        // Null when the intent, its extras or the INIT_MODEL entry is missing; the else branch
        // below then still runs.
        val notesData = intent?.extras?.getParcelable(INIT_MODEL) as GoldNotesData?

        val adapter = UniversalAdapter(listOf(
                SimpleTextDelegate(),
                SimpleTextIconRenderer(),
                SeparatorRvItem(),
                HeaderDelegate(this),
                BulletPointRenderer()))

        // A null notesData makes this comparison false, so that case also takes the else branch.
        if (notesData?.pageType == PAGE_TYPE_MANAGE_MEMBERSHIP) {
            val separatorData = SeparatorItemData()
            // The same separator instance is added after every row, so this zero side padding
            // applies to all of them.
            with(separatorData) { sidePadding = 0 }
            adapter.setItems(listOf<UniversalRvData>(
                    HeaderRVData(TextData("Manage membership")),
                    SimpleTextData(TextData("Current Plan"), TextData("Unlimited annual membership")),
                    separatorData,
                    SimpleTextData(TextData("Membership ID"), TextData("928374")),
                    separatorData,
                    SimpleTextData(TextData("Started on"), TextData("13 Aug 2018")),
                    separatorData,
                    SimpleTextData(TextData("Valid up to"), TextData("09 Feb 2019")),
                    separatorData,
                    SimpleTextIconData(TextData("Transaction History"), IconData(getString(R.string.icon_font_left_triangle))),
                    separatorData,
                    SimpleTextIconData(TextData("Cancel auto-renewal"), IconData(getString(R.string.icon_font_left_triangle))),
                    separatorData))
        } else {
            val list: ArrayList<UniversalRvData> = ArrayList()
            // The header is always added first, even when notesData is null.
            list.add(HeaderRVData(TextData(r0.O2(notesData?.pageTitle))))
            // Each string becomes its own BulletPointData row in list order; a null notesData or
            // list adds no rows after the header.
            notesData?.stringList?.apply { forEach { bulletPoint -> list.add(BulletPointData(TextData(bulletPoint))) } }
            adapter.setItems(list)
        }

        // The decoration is added once per onCreate and spaces items by the page side spacing
        // dimension.
        membershipRV.addItemDecoration(SpacingItemDecoration(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)))
        membershipRV.adapter = adapter
    }
}
