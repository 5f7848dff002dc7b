/*
 * Maps panic statuses to hex colour strings; PANIC and TRIGGERED share one colour.
 */
package my.net.pelvotro.vpaguard.utils.extensionfunction

enum class StatusColorPanic(val value:String) {
    PANIC("#FF362A"),
    TRIGGERED("#FF362A"),
    IN_PROGRESS("#2CA9D6"),
    RESOLVED("#52BC77"),
    DEFAULT("#2CA9D6")
}
