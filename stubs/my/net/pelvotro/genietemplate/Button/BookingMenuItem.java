/*
 * Stand-in for BookingMenuItem of the maker's in-house UI widget library
 * (my.net.pelvotro.genietemplate), which no registry serves. A dashboard tile: an icon above a label,
 * both held in the inner container parent_2.
 */
package my.net.pelvotro.genietemplate.Button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.net.pelvotro.genietemplate.GenieViews;

public class BookingMenuItem extends LinearLayout {
    public final LinearLayout parent_2;
    public final ImageView iconImage;
    private final TextView label;

    public BookingMenuItem(Context context) {
        this(context, null);
    }

    public BookingMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = GenieViews.dp(context, 8);
        setPadding(pad, pad, pad, pad);
        iconImage = new ImageView(context);
        iconImage.setLayoutParams(new LayoutParams(GenieViews.dp(context, 48), GenieViews.dp(context, 48)));
        label = GenieViews.label(context, 14f, false);
        label.setGravity(Gravity.CENTER);
        label.setText(GenieViews.text(context, attrs, android.R.attr.text));
        parent_2 = GenieViews.column(context, Gravity.CENTER_HORIZONTAL, iconImage, label);
        addView(parent_2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIconLabel(String text) {
        label.setText(text);
    }

    /** A drawable resource id; null clears the icon. */
    public void setIconDrawable(Integer resId) {
        if (resId == null) iconImage.setImageDrawable(null);
        else iconImage.setImageResource(resId);
    }
}
