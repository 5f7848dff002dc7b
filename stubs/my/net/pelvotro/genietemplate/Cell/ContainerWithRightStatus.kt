// Stand-in for ContainerWithRightStatus of the maker's in-house UI widget library
// (my.net.pelvotro.genietemplate), which no registry serves. A list row: title and subtitle on the
// left, a coloured status and an optional date on the right. Kotlin, because callers use named
// arguments (setStatusText(text = .., color = ..)) as well as the titleText/subtitleText properties.
// From a layout it takes android:text as the title.
package my.net.pelvotro.genietemplate.Cell

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import my.net.pelvotro.genietemplate.GenieViews

class ContainerWithRightStatus @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = GenieViews.label(context, 16f, true)
    private val subtitleView = GenieViews.label(context, 14f, false)
    private val statusView = GenieViews.label(context, 14f, true)
    private val dateView = GenieViews.label(context, 12f, false).apply { visibility = GONE }

    var titleText: String?
        get() = titleView.text.toString()
        @JvmName("assignTitleText") set(value) = setTitleText(value)

    var subtitleText: String?
        get() = subtitleView.text.toString()
        @JvmName("assignSubtitleText") set(value) = setSubtitleText(value)

    init {
        GenieViews.row(this)
        addView(GenieViews.column(context, Gravity.START, titleView, subtitleView), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(GenieViews.column(context, Gravity.END, statusView, dateView))
        titleView.text = GenieViews.text(context, attrs, android.R.attr.text)
    }

    fun setTitleText(text: String?) {
        titleView.text = text
    }

    fun setSubtitleText(text: String?) {
        subtitleView.text = text
    }

    /** Shows the status in the given colour (a colour int such as Color.parseColor gives). */
    fun setStatusText(text: String?, color: Int) {
        statusView.text = text
        statusView.setTextColor(color)
    }

    fun showDate(show: Boolean) {
        dateView.visibility = if (show) VISIBLE else GONE
    }

    fun setDateText(text: String?) {
        dateView.text = text
    }
}
