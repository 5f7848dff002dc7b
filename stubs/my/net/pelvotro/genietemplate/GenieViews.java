/*
 * Stand-in for the maker's in-house UI widget library (my.net.pelvotro.genietemplate), which no
 * registry serves. Shared helpers of the replacement widgets: views are built in code, and the only
 * XML attributes read are android ones (android:text, android:hint, android:inputType).
 */
package my.net.pelvotro.genietemplate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GenieViews {
    private GenieViews() {
    }

    /** The text an android attribute (android.R.attr.text, .hint) holds in the layout, or null. */
    public static CharSequence text(Context context, AttributeSet attrs, int attr) {
        if (attrs == null) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        CharSequence s = a.getText(0);
        a.recycle();
        return s;
    }

    /** The int/flag value of an android attribute (android.R.attr.inputType), or 0. */
    public static int intAttr(Context context, AttributeSet attrs, int attr) {
        if (attrs == null) return 0;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int v = a.getInt(0, 0);
        a.recycle();
        return v;
    }

    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static TextView label(Context context, float sp, boolean bold) {
        TextView t = new TextView(context);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        if (bold) t.setTypeface(Typeface.DEFAULT_BOLD);
        return t;
    }

    /** A vertical column holding the given views, aligned by gravity. */
    public static LinearLayout column(Context context, int gravity, View... views) {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.VERTICAL);
        l.setGravity(gravity);
        for (View v : views) l.addView(v);
        return l;
    }

    /** Sets a cell up as a padded, full-width horizontal row (a layout's own params replace these). */
    public static void row(LinearLayout cell) {
        Context c = cell.getContext();
        cell.setOrientation(LinearLayout.HORIZONTAL);
        cell.setGravity(android.view.Gravity.CENTER_VERTICAL);
        cell.setPadding(dp(c, 16), dp(c, 12), dp(c, 16), dp(c, 12));
        cell.setMinimumHeight(dp(c, 56));
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A thin bar at a cell's start, shown in the theme's accent colour while the cell is unread. */
    public static View unreadMarker(Context c) {
        View v = new View(c);
        TypedValue tv = new TypedValue();
        boolean found = c.getTheme().resolveAttribute(android.R.attr.colorAccent, tv, true)
                && tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT;
        v.setBackgroundColor(found ? tv.data : Color.parseColor("#FF4081"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(c, 4), ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMarginEnd(dp(c, 12));
        v.setLayoutParams(lp);
        v.setVisibility(View.INVISIBLE);
        return v;
    }
}
