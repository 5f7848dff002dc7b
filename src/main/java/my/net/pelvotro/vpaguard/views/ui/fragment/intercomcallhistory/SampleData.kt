/*
 * One call-history row: a display name and a time label, both plain strings.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory

data class SampleData(
    val name : String,
    val time : String
)
