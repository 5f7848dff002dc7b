/*
 * Stand-in for EdittextDropdown of the maker's in-house UI widget library
 * (my.net.pelvotro.genietemplate), which no registry serves. A read-only field with a drop-down
 * arrow: the screen opens its own picker on click and writes the choice back with setTextValue.
 * From the layout it takes android:hint (shown while empty) and android:text.
 */
package my.net.pelvotro.genietemplate.Input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.net.pelvotro.genietemplate.GenieViews;

public class EdittextDropdown extends LinearLayout {
    private final TextView value;

    public EdittextDropdown(Context context) {
        this(context, null);
    }

    public EdittextDropdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(GenieViews.dp(context, 48));
        value = GenieViews.label(context, 16f, false);
        value.setHint(GenieViews.text(context, attrs, android.R.attr.hint));
        value.setText(GenieViews.text(context, attrs, android.R.attr.text));
        addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        addView(arrow);
        setClickable(true);
    }

    /** The chosen value, "" when none. */
    public String getTextValue() {
        return value.getText().toString();
    }

    /** Shows the chosen value; null or "" clears it (the hint shows again). */
    public void setTextValue(String text) {
        value.setText(text);
    }
}
