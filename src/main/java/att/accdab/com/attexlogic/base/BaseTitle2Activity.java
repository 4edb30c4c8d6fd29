/*
 * Wraps each subclass layout in a shared title bar with a back arrow, title text and an optional
 * right-hand text action. setContentView inflates the bar, puts the subclass layout inside its
 * container, makes the arrow finish the activity and installs the bar as content. The setters use
 * views bound there, so they work only after setContentView. It differs from BaseTitleActivity
 * only in the bar layout inflated.
 */
package att.accdab.com.attexlogic.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;

public abstract class BaseTitle2Activity extends BaseActivity {
    TextView activityBaseTitle;
    protected ImageView activityBaseArrow;
    /**
     * Despite its name this is the RelativeLayout that receives the subclass layout, not an
     * Android Context.
     */
    RelativeLayout context;
    TextView activityBaseRightTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        View baseTitleview = LayoutInflater.from(this).inflate(R.layout.activity_base_main_title2, null);
        View contextView = LayoutInflater.from(this).inflate(layoutResID, null);
        // Binding must come first, since addContentViews and setClickBack use the fields it fills.
        bandView(baseTitleview);
        addContentViews(contextView);
        setClickBack();
        super.setContentView(baseTitleview);
    }

    private void bandView(View view) {
        activityBaseArrow = view.findViewById(R.id.activity_base_arrow);
        activityBaseTitle = view.findViewById(R.id.activity_base_title);
        activityBaseRightTxt = view.findViewById(R.id.activity_base_title_rigth_text);
        context = view.findViewById(R.id.activity_base_context);
    }

    /**
     * Both layouts are inflated without a parent, so the content root's own layout params are
     * lost; MATCH_PARENT here makes it fill the container.
     */
    private void addContentViews(View titleview) {
        context.addView(titleview, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    private void setClickBack() {
        activityBaseArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseTitle2Activity.this.finish();
            }
        });
    }

    /**
     * An overload of Activity.setTitle, so a String argument sets the bar text rather than the
     * window title.
     */
    protected void setTitle(String title) {
        activityBaseTitle.setText(title);
    }

    protected void setBgColor(int color) {
        context.setBackgroundColor(color);
    }

    protected void setClickBack(View.OnClickListener listener) {
        if ( activityBaseArrow != null ) {
            activityBaseArrow.setOnClickListener(listener);
        }
    }

    /**
     * strColor must parse with Color.parseColor, such as "#FF0000"; other text throws
     * IllegalArgumentException before the listener is set.
     */
    protected void setRightTxt(String strTxt, String strColor, View.OnClickListener listener) {
        activityBaseRightTxt.setText(strTxt);
        activityBaseRightTxt.setVisibility(View.VISIBLE);
        activityBaseRightTxt.setTextColor(Color.parseColor(strColor));
        activityBaseRightTxt.setOnClickListener(listener);
    }
}
