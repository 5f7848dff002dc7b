/*
 * Holds one row's title and optional value for the confirmation list.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.adapter

data class WalkInConfirmationItem(
        val title: String,
        val value: String?
)
