/*
 * A MessageDialog whose content area holds the layout_input text field, prefilled with a starting
 * value and a hint; getInput returns the field's current text.
 */
package com.ellatro.dryer.views;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.ellatro.dryer.R;

public class InputDialog extends MessageDialog {

    private EditText inputField;

    public InputDialog(Context context, int themeResId, String title, String input, String hint, String positive,
                       DialogInterface.OnClickListener positiveListener, String negative, DialogInterface.OnClickListener negativeListener) {
        // The parent inflates layout_input into its content area, which is why etInput can be
        // looked up from getContentView() here.
        super(context, themeResId, title, R.layout.layout_input, positive, positiveListener, negative, negativeListener);
        inputField = (EditText)getContentView().findViewById(R.id.etInput);
        if (inputField != null) {
            inputField.setText(input);
            // The cursor goes to the end of the prefilled text, e.g. after the 5th character for
            // "hello", or to 0 when input is null or empty.
            inputField.setSelection(TextUtils.isEmpty(input) ? 0 : input.length());
            inputField.setHint(hint);
            inputField.setCursorVisible(true);
        }
    }

    public InputDialog(Context context, String title, String input, String hint, String positive,
                       DialogInterface.OnClickListener positiveListener, String negative, DialogInterface.OnClickListener negativeListener) {
        this(context, R.style.DialogTheme, title,input, hint, positive, positiveListener, negative, negativeListener);
    }

    public String getInput(){
        if (inputField != null){
            return inputField.getText().toString();
        }
        // Null only when the layout has no etInput field.
        return null;
    }
}
