/*
 * Stand-in for ContainerThreeLinesStatus of the maker's in-house UI widget library
 * (my.net.pelvotro.genietemplate), which no registry serves. A list row: title, subtitle and a
 * second subtitle on the left; category and status (a TextView callers fill and colour) on the
 * right; an accent bar at the start while the row is unread.
 */
package my.net.pelvotro.genietemplate.Cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.net.pelvotro.genietemplate.GenieViews;

public class ContainerThreeLinesStatus extends LinearLayout {
    private final View marker;
    private final TextView title;
    private final TextView subtitle;
    private final TextView secondSubtitle;
    private final TextView category;
    private final TextView status;

    public ContainerThreeLinesStatus(Context context) {
        this(context, null);
    }

    public ContainerThreeLinesStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        GenieViews.row(this);
        marker = GenieViews.unreadMarker(context);
        title = GenieViews.label(context, 16f, true);
        title.setText(GenieViews.text(context, attrs, android.R.attr.text));
        subtitle = GenieViews.label(context, 14f, false);
        secondSubtitle = GenieViews.label(context, 12f, false);
        category = GenieViews.label(context, 12f, false);
        status = GenieViews.label(context, 14f, true);
        addView(marker);
        addView(GenieViews.column(context, Gravity.START, title, subtitle, secondSubtitle),
                new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(GenieViews.column(context, Gravity.END, category, status));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
    }

    public void setSecondSubtitle(String text) {
        secondSubtitle.setText(text);
    }

    public void setCategory(String text) {
        category.setText(text);
    }

    public TextView getStatusView() {
        return status;
    }

    /** An unread row shows the accent bar at its start; a read one hides it. */
    public void setRead(boolean read) {
        marker.setVisibility(read ? INVISIBLE : VISIBLE);
    }
}
