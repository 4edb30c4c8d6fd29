/*
 * A text view that accepts whole numbers, keeps them within a range and reports the kept value.
 * setRegion switches to numeric input and stores the bounds. setTextWatcher attaches the watcher
 * that applies them, and the listener receives each result. Nothing is checked until
 * setTextWatcher has been called.
 */
package att.accdab.com.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import att.accdab.com.attexlogic.moudel.util.Logger;

public class RegionNumberEditText extends AppCompatTextView {

    private Context context;
    private int min;
    private int max;

    public RegionNumberEditText(Context context) {
        super(context);
        this.context = context;
    }

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RegionNumberEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Takes max before min.
     */
    public void setRegion(int max, int min) {
        setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        this.max = max;
        this.min = min;
    }

    public void setTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (i >= 0) {
                    // Either bound set to -1 turns off both the range check and the listener call.
                    if (min != -1 && max != -1) {
                        try {
                            int cur = Integer.parseInt(charSequence.toString());
                            // Example with a range of 1 to 100: typing 150 replaces the text with
                            // "100". That re-enters this watcher and passes unchanged, and the
                            // listener gets "100".
                            if (cur > max) {
                                charSequence = String.valueOf(max);
                                setText(String.valueOf(max));
                            } else if (cur < min) {
                                charSequence = String.valueOf(min);
                            }
                        } catch (NumberFormatException e) {
                            Logger.debug("ontextchanged","=="+e.toString());
                        }
                        if(mListener!= null){
                            mListener.result(charSequence.toString());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public interface RegionNumberEditTextListener {
        void result(String value);
    }

    /**
     * Stays null until the setter is called, and then results are simply not reported.
     */
    public RegionNumberEditTextListener mListener;
    public void setRegionNumberEditTextListener(RegionNumberEditTextListener listener){
        this.mListener = listener;
    }

}
