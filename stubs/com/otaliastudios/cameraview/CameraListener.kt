// Stand-in for cameraview 1.x's CameraListener (com.otaliastudios.cameraview: the app uses the
// 1.x API and only 2.x is served; a camera is a device). Only the callbacks the app overrides.
package com.otaliastudios.cameraview

open class CameraListener {
    open fun onCameraError(exception: CameraException) {}

    /** A taken picture, as JPEG bytes. */
    open fun onPictureTaken(jpeg: ByteArray) {}
}
