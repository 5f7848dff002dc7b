/*
 * Maps each request status to the hex colour string held in value.
 */
package my.net.pelvotro.vpaguard.utils.extensionfunction

enum class StatusColorRequest(val value:String) {
    ASSIGNED("#FDC02F"),
    IN_PROGRESS("#2CA9D6"),
    COMPLETED("#52BC77")
}
