/*
 * Maps visitor check-in, check-out and registered states to hex colour strings.
 */
package my.net.pelvotro.vpaguard.utils.extensionfunction

enum class StatusColorVisitor(val value:String) {
    CHECK_IN("#2EB194"),
    CHECK_OUT("#32434B"),
    REGISTERED("#D87B16"),
}
