// Stand-in for cameraview 1.x's CameraException (com.otaliastudios.cameraview: the app uses the
// 1.x API and only 2.x is served; a camera is a device).
package com.otaliastudios.cameraview

class CameraException(cause: Throwable?) : RuntimeException(cause)
