/*
 * Names three section divider sizes, each carrying its integer size: 1, 12 or 20.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider

enum class DividerSize(val size: Int) {
    THIN(1), REGULAR(12), FAT(20)
}
