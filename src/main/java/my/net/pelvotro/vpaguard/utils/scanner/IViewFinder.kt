package my.net.pelvotro.vpaguard.utils.scanner

/**
 * The overlay a ZXingScannerView lays over its camera preview (aiming frame, mask). The scanner
 * adds it as a child view, so an implementation must be an android.view.View.
 */
interface IViewFinder
