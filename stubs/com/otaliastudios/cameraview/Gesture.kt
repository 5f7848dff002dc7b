// Stand-in for cameraview 1.x's Gesture (com.otaliastudios.cameraview: the app uses the 1.x API and
// only 2.x is served; a camera is a device). Only the constants the app uses.
package com.otaliastudios.cameraview

/** The gestures a CameraView can map. */
enum class Gesture { TAP, PINCH }
