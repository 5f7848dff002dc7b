/*
 * Stand-in for ButtonWithIcon of the maker's in-house UI widget library
 * (my.net.pelvotro.genietemplate), which no registry serves. A plain button whose icon is the
 * layout's android:drawableStart (or drawableLeft/Top) and whose title is android:text or
 * setTitleText.
 */
package my.net.pelvotro.genietemplate.Button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonWithIcon extends AppCompatButton {
    public ButtonWithIcon(Context context) {
        super(context);
    }

    public ButtonWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleText(String title) {
        setText(title);
    }

    /** A disabled button is dimmed as well as greyed by its background. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
