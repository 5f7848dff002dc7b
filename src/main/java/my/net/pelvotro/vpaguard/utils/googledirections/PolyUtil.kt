package my.net.pelvotro.vpaguard.utils.googledirections

import com.google.android.gms.maps.model.LatLng

/**
 * Google's encoded polyline format, as the Directions API returns paths.
 */
object PolyUtil {

    /**
     * Each value is a zig-zag signed delta from the previous coordinate, in 1e-5 degrees, written
     * as 5-bit chunks (low chunk first) offset by 63, with 0x20 set on every chunk but the last.
     * Latitude and longitude alternate.
     */
    @JvmStatic
    fun decode(encodedPath: String): List<LatLng> {
        val path = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        fun next(): Int {
            var result = 0
            var shift = 0
            var b: Int
            do {
                b = encodedPath[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            return if (result and 1 != 0) (result shr 1).inv() else result shr 1
        }
        while (index < encodedPath.length) {
            lat += next()
            lng += next()
            path.add(LatLng(lat * 1e-5, lng * 1e-5))
        }
        return path
    }
}
