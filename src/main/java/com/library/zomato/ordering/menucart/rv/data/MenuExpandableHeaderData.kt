/*
 * Models a collapsible menu header. It reuses MenuHeaderData for the title, subtitle, id and
 * colours, and adds a mutable expanded flag and a count map. categoryAdId is passed on as the
 * parent's categoryId.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.SectionHeaderColorConfig
import com.zomato.ui.lib.data.text.TextData

class MenuExpandableHeaderData(
        title: String,
        override val id: String,
        override val subtitle: TextData,
        override var expanded: Boolean,
        override val countMap: Map<String, Int>,
        override val categoryAdId: String?,
        override val subtitle2: TextData? = null,
        override val linkSubtitle: TextData? = null,
        override val sectionHeaderColorConfig: SectionHeaderColorConfig? = null
) : MenuHeaderData(
        title,
        subtitle,
        id,
        categoryAdId,
        sectionHeaderColorConfig = sectionHeaderColorConfig), BaseExpandableHeaderData, MenuHeaderColorProvider
