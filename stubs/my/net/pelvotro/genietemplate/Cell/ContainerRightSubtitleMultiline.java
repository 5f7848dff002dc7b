/*
 * Stand-in for ContainerRightSubtitleMultiline of the maker's in-house UI widget library
 * (my.net.pelvotro.genietemplate), which no registry serves. A detail row: a title on the left and
 * its value on the right, the value wrapping over as many lines as it needs. From a layout it takes
 * android:text as the title.
 */
package my.net.pelvotro.genietemplate.Cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.net.pelvotro.genietemplate.GenieViews;

public class ContainerRightSubtitleMultiline extends LinearLayout {
    private final TextView title;
    private final TextView subtitle;

    public ContainerRightSubtitleMultiline(Context context) {
        this(context, null);
    }

    public ContainerRightSubtitleMultiline(Context context, AttributeSet attrs) {
        super(context, attrs);
        GenieViews.row(this);
        setGravity(Gravity.TOP);
        title = GenieViews.label(context, 14f, false);
        title.setText(GenieViews.text(context, attrs, android.R.attr.text));
        subtitle = GenieViews.label(context, 14f, true);
        subtitle.setGravity(Gravity.END);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        lp.setMarginStart(GenieViews.dp(context, 16));
        addView(title);
        addView(subtitle, lp);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
    }
}
