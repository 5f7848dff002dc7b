package my.net.pelvotro.vpaguard.model

/**
 * What handleErrors hands back for a failed request: a short title and a message to show.
 */
class DialogContent {
    var title: String = ""
    var message: String = ""
}
