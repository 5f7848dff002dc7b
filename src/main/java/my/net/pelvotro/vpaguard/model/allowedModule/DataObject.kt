/*
 * Holds a nullable image number and a nullable text, which callers read through the two getters.
 */
package my.net.pelvotro.vpaguard.model.allowedModule

class DataObject (private var mImage: Int?, private var mText1: String?) {

    fun getmImage(): Int? {
        return mImage
    }

    fun getmText1(): String? {
        return mText1
    }
}
