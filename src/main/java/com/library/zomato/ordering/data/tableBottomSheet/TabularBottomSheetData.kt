/*
 * Root JSON model of the tabular bottom sheet: a header, the column headings and the rows built
 * from TableRowsData, passable wherever UniversalRvData is expected.
 */
package com.library.zomato.ordering.data.tableBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class TabularBottomSheetData(
    @SerializedName("header") @Expose val header: TableHeaderData? = null,
    @SerializedName("table_columns") @Expose val tableColumnData: List<TableColumnRowData>? = null,
    @SerializedName("table_rows") @Expose val tableRowData: List<TableRowsData>? = null
) : UniversalRvData
