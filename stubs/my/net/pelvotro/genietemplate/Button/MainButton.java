/*
 * Stand-in for MainButton of the maker's in-house UI widget library (my.net.pelvotro.genietemplate),
 * which no registry serves. A plain button: its text comes from android:text; enableButton shows
 * and sets whether it can be pressed.
 */
package my.net.pelvotro.genietemplate.Button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MainButton extends AppCompatButton {
    public MainButton(Context context) {
        super(context);
    }

    public MainButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Enables or disables the button; a disabled one is dimmed and takes no taps. */
    public void enableButton(boolean enable) {
        setEnabled(enable);
        setClickable(enable);
        setAlpha(enable ? 1f : 0.5f);
    }
}
