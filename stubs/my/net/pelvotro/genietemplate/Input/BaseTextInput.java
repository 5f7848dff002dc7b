/*
 * Stand-in for BaseTextInput of the maker's in-house UI widget library
 * (my.net.pelvotro.genietemplate), which no registry serves. A material TextInputLayout holding an
 * edit text; from the layout it takes android:hint (the floating label), android:text and
 * android:inputType (e.g. textPassword, textMultiLine).
 */
package my.net.pelvotro.genietemplate.Input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import my.net.pelvotro.genietemplate.GenieViews;

public class BaseTextInput extends LinearLayout {
    private final TextInputLayout inputLayout;
    private final TextInputEditText editText;

    public BaseTextInput(Context context) {
        this(context, null);
    }

    public BaseTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputLayout = new TextInputLayout(context);
        editText = new TextInputEditText(inputLayout.getContext());
        int inputType = GenieViews.intAttr(context, attrs, android.R.attr.inputType);
        if (inputType != 0) editText.setInputType(inputType);
        editText.setText(GenieViews.text(context, attrs, android.R.attr.text));
        inputLayout.addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputLayout.setHint(GenieViews.text(context, attrs, android.R.attr.hint));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getTextValue() {
        return String.valueOf(editText.getText());
    }

    public void setTextValue(String value) {
        editText.setText(value);
    }

    public TextInputLayout getInputLayout() {
        return inputLayout;
    }

    public EditText getEditText() {
        return editText;
    }
}
