/*
 * A ViewPager whose page changes by touch can be switched off: while swipe is false, both touch
 * hooks return false without reaching the superclass.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.dateTimePicker.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var swipe = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (this.swipe) {
            super.onInterceptTouchEvent(ev)
        } else false

    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (this.swipe) {
            super.onTouchEvent(ev)
        } else false

    }

    /**
     * Same effect as assigning swipe directly, and it takes effect on the next touch event.
     */
    fun setSwipePager(swipe: Boolean) {
        this.swipe = swipe
    }
}
