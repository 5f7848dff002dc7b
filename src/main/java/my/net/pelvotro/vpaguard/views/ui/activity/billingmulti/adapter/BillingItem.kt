/*
 * One row for AdapterMulti: label and detail texts with optional sub-lines and a separator, laid
 * out according to mode.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.adapter

class BillingItem(
    var label: String,
    var subLabel: String?,
    var detail: String,
    var subDetail: String?,
    var separator: String,
    var mode: Int,
    val isDetail: Boolean
) {
    companion object {
        const val MODE_THREE_GRID = 1
        const val MODE_FIVE_GRID = 2
        const val MODE_FIVE_GRID_BOLD = 3
        const val MODE_FIVE_GRID_CENTER = 4
        /**
         * Separator rows use 99, which keeps them apart from the grid modes 1 to 4.
         */
        const val MODE_SEPARATOR = 99
    }
}
