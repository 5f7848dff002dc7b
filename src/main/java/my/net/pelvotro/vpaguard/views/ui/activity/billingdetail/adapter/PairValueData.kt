/*
 * Holds one detail row: key, value, optional text color and isBill.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.adapter

data class PairValueData(var key: String, var value: String, var detailColor: String?, var isBill: Boolean)
