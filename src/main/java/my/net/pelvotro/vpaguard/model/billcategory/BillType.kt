/*
 * Pairs a numeric bill type with its display name and an optional icon.
 */
package my.net.pelvotro.vpaguard.model.billcategory

import android.graphics.drawable.Drawable

data class BillType(val type: Int, val name: String, val icon: Drawable?)
