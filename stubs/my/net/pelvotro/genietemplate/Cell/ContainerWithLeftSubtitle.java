/*
 * Stand-in for ContainerWithLeftSubtitle of the maker's in-house UI widget library
 * (my.net.pelvotro.genietemplate), which no registry serves. A list row: the subtitle (main text)
 * on the left, a short title (callers give it an icon and colour) on the right, and an accent bar
 * at the start while the row is unread.
 */
package my.net.pelvotro.genietemplate.Cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.net.pelvotro.genietemplate.GenieViews;

public class ContainerWithLeftSubtitle extends LinearLayout {
    private final View marker;
    private final TextView subtitle;
    private final TextView title;

    public ContainerWithLeftSubtitle(Context context) {
        this(context, null);
    }

    public ContainerWithLeftSubtitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        GenieViews.row(this);
        marker = GenieViews.unreadMarker(context);
        subtitle = GenieViews.label(context, 16f, false);
        title = GenieViews.label(context, 12f, false);
        title.setGravity(Gravity.CENTER);
        title.setText(GenieViews.text(context, attrs, android.R.attr.text));
        addView(marker);
        addView(subtitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(title);
    }

    public String getSubtitle() {
        return subtitle.getText().toString();
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
    }

    public TextView getSubtitleView() {
        return subtitle;
    }

    public String getTitle() {
        return title.getText().toString();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public TextView getTitleView() {
        return title;
    }

    /** An unread row shows the accent bar at its start; a read one hides it. */
    public void setRead(boolean read) {
        marker.setVisibility(read ? INVISIBLE : VISIBLE);
    }
}
