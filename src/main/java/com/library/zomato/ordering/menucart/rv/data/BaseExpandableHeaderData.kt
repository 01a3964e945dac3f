/*
 * Contract for collapsible section headers: implementers keep a mutable expanded flag and supply a
 * count map, which countText and the companion helpers turn into display text.
 */
package com.library.zomato.ordering.menucart.rv.data

import app.resources3.ResourceUtils
import app.ordering.library.res.R
import com.library.zomato.ordering.data.SectionHeaderColorConfig
import com.zomato.ui.lib.data.text.TextData
import d.k.d.j.e.k.r0

interface BaseExpandableHeaderData {
    var expanded: Boolean
    val id: String
    val categoryAdId: String?
    val title: String
    val countMap: Map<String, Int>
    /**
     * Sums every map value through getCount; a total of zero, including an empty map, gives an
     * empty string, so {a=2, b=1} gives "3".
     */
    val countText : String
        get() = getCount(countMap).takeIf { it != 0 }?.toString() ?: ""
    val subtitle: TextData?
    val subtitle2 : TextData?
    val linkSubtitle: TextData?
    val sectionHeaderColorConfig: SectionHeaderColorConfig?

    companion object Factory {
        fun getCount(countMap: Map<String, Int>): Int {
            return countMap.values.sum()
        }

        fun getNoOfItemsText(count: Int): String {
            // Only counts above 1 take the plural string; 0 and 1 both take the singular one.
            return if (count > 1) {
                r0.W4(
                    ResourceUtils.getString(R.string.items_in_cart, count.toString()), null, 1
                )
            } else {
                r0.W4(ResourceUtils.getString(R.string.item_in_cart, count.toString()), null, 1)
            }
        }
    }
}
