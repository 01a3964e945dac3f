/*
 * Wraps a list of item models with optional background colour, list type string, SnapHelper and
 * spacing, so the group can act as one list item and as form data. It is a plain class rather than
 * a data class, so two instances are equal only when they are the same object.
 */
package com.zomato.library.edition.misc.models

import androidx.recyclerview.widget.SnapHelper as h0
import com.zomato.library.edition.form.interfaces.EditionFormRVData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import app.snippet.support.BackgroundColorable
import java.io.Serializable

class EditionRvGridData(
    var horizontalListItems: List<UniversalRvData>,
    override var bgColor: ColorData? = null,
    var listType: String? = null,
    var snapHelperObject : h0? = null,
    override var spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData,
    BackgroundColorable, SpacingConfigurationHolder, Serializable,
    EditionFormRVData {
    /**
     * isChild and parentGroupID come from the form data interface, while groupID is this grid's
     * own id; all three start unset and are filled in after construction.
     */
    override var isChild: Boolean = false
    override var parentGroupID: String? = null
    var groupID: String? = null
    /**
     * isTracked is internal, so only code in this module can read or flip it, and it starts false
     * for each new instance.
     */
    internal var isTracked: Boolean = false

    /**
     * Like the other three spacing getters, this one recomputes through r0 on each read rather
     * than caching a value.
     */
    override val topSpacing: Int
        get() = r0.T1(this)

    override val bottomSpacing: Int
        get() = r0.M0(this)

    override val rightSpacing: Int
        get() = r0.F1(this)

    override val leftSpacing: Int
        get() = r0.q1(this)
}
