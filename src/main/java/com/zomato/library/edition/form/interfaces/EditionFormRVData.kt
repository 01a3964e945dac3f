package com.zomato.library.edition.form.interfaces

/**
 * A form row that can belong to a radio group: isChild marks a row shown for an option, and
 * parentGroupID names the group whose option revealed it.
 */
interface EditionFormRVData {
    var isChild: Boolean
    var parentGroupID: String?
}
