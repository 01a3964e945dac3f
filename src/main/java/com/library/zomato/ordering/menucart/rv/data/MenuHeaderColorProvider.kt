package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.SectionHeaderColorConfig

/**
 * A menu section header that carries its own colours (title, background, separator).
 */
interface MenuHeaderColorProvider {
    val sectionHeaderColorConfig: SectionHeaderColorConfig?
}
