/*
 * Builds a bottom sheet that shows a TabularBottomSheetData as a table: a title and subtitle, a
 * header row of column titles, then one horizontal row per data row, each followed by a separator.
 * newInstance stores the data in the fragment arguments under "init_model", and onViewCreated
 * reads it back and builds every cell in code inside the inflated layout's columns and rows
 * containers. While the header is built, each column's weight is recorded in columnWeights by
 * index, and row cells look up the same index, so headers must be processed before rows for the
 * cells to line up under them. The close button dismisses the sheet.
 */
package com.library.zomato.ordering.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.kit.views.text.extensions.utils.ViewUtils2
import app.ordering.library.resources.R
import app.resources3.ResourceUtils.getColorById
import app.resources3.ResourceUtils.getDimensionPixelOffset
import com.library.zomato.ordering.data.tableBottomSheet.TabularBottomSheetData
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZSeparator
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class TabularBottomSheet : BaseBottomSheetProviderFragment() {
    /**
     * Null until onViewCreated runs, and also when the stored value is not a
     * TabularBottomSheetData, because of the as? cast; then no header or rows are added and the
     * title and subtitle get null text.
     */
    private var sheetData : TabularBottomSheetData? = null
    // Header column weights by index, reused to size the cells of every row
    private var columnWeights = HashMap<Int, Float>()
    companion object Factory {
        // Passes the data through the arguments Bundle rather than a constructor, so the framework
        // can restore it when it recreates the fragment; the model therefore has to be
        // Serializable.
        fun newInstance(tabularBottomSheetData: TabularBottomSheetData): TabularBottomSheet {
            val args = Bundle()
            val bottomSheet = TabularBottomSheet()
            args.putSerializable("init_model", tabularBottomSheetData)
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container : ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_tabular_bottomsheet, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is read first, but nothing here writes "init_model" into it, so the
        // arguments from newInstance supply the data, after recreation too.
        sheetData = (savedInstanceState?.getSerializable("init_model") ?: arguments?.getSerializable("init_model"))
            as? TabularBottomSheetData
        view.findViewById<ZTextView>(R.id.title)?.let {
            ViewUtils2.setTextData(it,
                    ZTextData.create(
                            26, sheetData?.header?.title))
        }
        view.findViewById<ZTextView>(R.id.subtitle)?.let {
            ViewUtils2.setTextData(it,
                    ZTextData.create(
                            11, sheetData?.header?.subtitle))
        }
        sheetData?.tableColumnData?.let {
            for ((index, element) in it.withIndex()) {
                // A column without a weight defaults to 0.5, and the same default is used again
                // when building rows, so header and cells stay consistent.
                columnWeights[index] = element.weight ?: 0.5F
                // Zero width with a weight makes the width come only from the weight share; for
                // example, weights 0.4 and 0.6 give the header columns two fifths and three fifths
                // of the free width.
                val params = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        element.weight ?: 0.5F)
                val columnHeader : ZTextView = ZTextView(view.context)
                columnHeader.setPadding(
                        getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                        getDimensionPixelOffset(R.dimen.sushi_spacing_page_side))
                ViewUtils2.setTextData(columnHeader,
                        ZTextData.create(
                                33, element.title))
                columnHeader.layoutParams = params
                // The container is looked up again on every pass; if the layout has no columns
                // view, the header cell is built but never shown.
                view.findViewById<LinearLayout>(R.id.columns)?.addView(columnHeader)

            }
        }
        sheetData?.tableRowData?.let {
            for ((index, rowElement) in it.withIndex()) {
                val rowLayout = LinearLayout(context)
                var params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                rowLayout.orientation = LinearLayout.HORIZONTAL
                rowLayout.layoutParams = params
                // With weightSum 1, each cell weight is a fraction of the whole row width, so cell
                // weights of 0.3 and 0.5 fill eight tenths of the row and leave the rest empty.
                rowLayout.weightSum = 1f

                rowElement.items?.let {
                    for ((columnNo, element) in it.withIndex()) {
                        var columnEntryLayout = LinearLayout(context)
                        params = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                columnWeights[columnNo] ?: 0.5F
                        )
                        params.gravity = Gravity.CENTER_VERTICAL
                        columnEntryLayout.orientation = LinearLayout.VERTICAL
                        columnEntryLayout.layoutParams = params
                        // The cell's height is shared between the title and the optional subtitle
                        // through zero-height children with weights out of 1.
                        columnEntryLayout.weightSum = 1f
                        columnEntryLayout.setPadding(
                                getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                                getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                                getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                                getDimensionPixelOffset(R.dimen.sushi_spacing_page_side))

                        var title : ZTextView = ZTextView(view.context)
                        ViewUtils2.setTextData(title,
                                ZTextData.create(
                                        13,
                                        element?.title)
                        )

                        // With a subtitle, the title and subtitle each take half of the cell
                        // height (0.5 + 0.5); without one, the title takes all of it.
                        var titleWeight =
                                if (element?.subtitle != null) {
                                    0.5F
                                } else {
                                    1F
                                }

                        title.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            0,
                            titleWeight
                        )
                        columnEntryLayout.addView(title)

                        element?.subtitle?.let { subtitleText ->
                            val subtitleElementParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    0,
                                    0.5F
                            )
                            val subtitle = ZTextView(view.context)
                            // Only bottom padding is added, which separates this subtitle from
                            // whatever is below it in the cell.
                            subtitle.setPadding(
                                    0,
                                    0,
                                    0,
                                    getDimensionPixelOffset(R.dimen.sushi_spacing_between))
                            ViewUtils2.setTextData(subtitle,
                                    ZTextData.create(
                                            13,
                                            subtitleText)
                            )
                            subtitle.layoutParams = subtitleElementParams
                            columnEntryLayout.addView(subtitle)
                        }

                        rowLayout.addView(columnEntryLayout)
                    }
                }

                // Rows and separators go into the same container in this order, so every row,
                // including the last one, ends with a separator.
                view.findViewById<LinearLayout>(R.id.rows)?.addView(rowLayout)
                val seperator = ZSeparator(view.context)
                seperator.setSeparatorColor(
                        getColorById(R.color.payments_grey_200))
                seperator.setBothSideIntented(true)
                view.findViewById<LinearLayout>(R.id.rows)?.addView(seperator)

            }
        }
        view.findViewById<ZIconFontTextView>(R.id.closeButton).setOnClickListener {
            // Clicking the close icon is the sheet's only explicit way to dismiss it.
            dismiss()
        }
    }
}
