// Stand-in for the tuo VerificationCodeView (not served; see README), handing on to a digits-only EditText.
package com.tuo.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerificationCodeView extends EditText {

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // six slots show where the digits go
        setHint("□□□□□□");
        setLetterSpacing(0.5f);
        setMinEms(6);
    }

    public String getInputContent() {
        return getText().toString();
    }
}
