/*
 * Declares three status categories: request, visitor and panic.
 */
package my.net.pelvotro.vpaguard.utils.extensionfunction

@Suppress("unused")
enum class STATUS_COLOR {
    REQUEST, VISITOR, PANIC
}
