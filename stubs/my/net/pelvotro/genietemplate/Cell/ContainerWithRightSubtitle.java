/*
 * Stand-in for ContainerWithRightSubtitle of the maker's in-house UI widget library
 * (my.net.pelvotro.genietemplate), which no registry serves. A detail row: a title on the left and
 * its value (the subtitle, a TextView callers style) on the right. From a layout it takes
 * android:text as the title.
 */
package my.net.pelvotro.genietemplate.Cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.net.pelvotro.genietemplate.GenieViews;

public class ContainerWithRightSubtitle extends LinearLayout {
    private final TextView title;
    private final TextView subtitle;

    public ContainerWithRightSubtitle(Context context) {
        this(context, null);
    }

    public ContainerWithRightSubtitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        GenieViews.row(this);
        title = GenieViews.label(context, 14f, false);
        title.setText(GenieViews.text(context, attrs, android.R.attr.text));
        subtitle = GenieViews.label(context, 14f, true);
        subtitle.setSingleLine(true);
        subtitle.setGravity(Gravity.END);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        lp.setMarginStart(GenieViews.dp(context, 16));
        addView(title);
        addView(subtitle, lp);
    }

    public String getTitleText() {
        return title.getText().toString();
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public TextView getSubtitleText() {
        return subtitle;
    }

    public void setSubtitleText(String text) {
        subtitle.setText(text);
    }
}
