/*
 * Builds one selectable row for a money-setting list. Each getView call inflates a fresh layout,
 * binds its views through ButterKnife, fills in the name, the conversion text and a quota bar,
 * colours the row by position and wires clicks to a listener. The bar is sized after layout,
 * because the container width is only known then. With a limit it grows to remaining/total of that
 * width through UITimer; otherwise it fills the whole width. Clicking the row or its checkbox
 * marks it checked and reports the row position.
 */
package att.accdab.com.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import att.accdab.com.R;
import att.accdab.com.view.MarqueeTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserMoneySettingCheckView {

    private View mView;
    private Context mContext;

    @BindView(R.id.activity_user_money_setting_check_item_progress)
    RelativeLayout activityUserMoneySettingCheckItemProgress;
    @BindView(R.id.activity_user_money_setting_check_item_progress_text)
    MarqueeTextView activityUserMoneySettingCheckItemProgressText;
    @BindView(R.id.activity_user_money_setting_check_item_check)
    CheckBox activityUserMoneySettingCheckItemCheck;
    @BindView(R.id.activity_user_money_setting_check_item_progress_viewgroup)
    RelativeLayout activityUserMoneySettingCheckItemProgressViewgroup;
    @BindView(R.id.activity_user_money_setting_check_item_name)
    MarqueeTextView activityUserMoneySettingCheckItemName;
    @BindView(R.id.activity_user_money_setting_check_item_money_conversion)
    MarqueeTextView activityUserMoneySettingCheckItemMoneyConversion;

    public UserMoneySettingCheckView(Context context) {
        mContext = context;
    }

    public View getView(String name, String flat, String min, String max, boolean isCheck, final int position, final String is_open_limit, String money_conversion) {

        mView = LayoutInflater.from(mContext).inflate(R.layout.activity_user_money_setting_check_item, null);

        // Binding must happen before any field below is touched; afterwards the fields point at
        // the views of this call's layout.
        ButterKnife.bind(this, mView);

        activityUserMoneySettingCheckItemName.setText(name + " " + flat);
        ViewSettingTool.TextViewSetting.bandHtmlText(money_conversion, activityUserMoneySettingCheckItemMoneyConversion);

        // post defers the sizing until after layout, when getWidth no longer returns 0.
        activityUserMoneySettingCheckItemProgressViewgroup.post(new Runnable() {
            @Override
            public void run() {
                double width = activityUserMoneySettingCheckItemProgressViewgroup.getWidth();

                if (is_open_limit.equals("1")) {
                    Double doubleMin = Double.valueOf(min);
                    Double doubleMax = Double.valueOf(max);
                    // Example: min 30, max 120 and a 400 px container give num 0.25 and x 100 px.
                    double num = doubleMin / doubleMax;
                    double x = num * width;
                    ViewGroup.LayoutParams layoutParams = activityUserMoneySettingCheckItemProgress.getLayoutParams();
                    layoutParams.width = (int) x;
                    activityUserMoneySettingCheckItemProgress.setLayoutParams(layoutParams);
                    activityUserMoneySettingCheckItemProgressText.setText("剩余名额" + min + "/总名额" + max);
                    // After the width is set to x, the timer sets it back to 1 px and grows it by
                    // 1 px per tick until its count reaches x.
                    new UITimer().timer((int) x, max);
                } else {
                    ViewGroup.LayoutParams layoutParams = activityUserMoneySettingCheckItemProgress.getLayoutParams();
                    layoutParams.width = (int) width;
                    activityUserMoneySettingCheckItemProgress.setLayoutParams(layoutParams);
                    activityUserMoneySettingCheckItemProgressText.setText("无限制");
                }
            }
        });

        // Positions cycle through three colour schemes; for example positions 0, 3 and 6 share the
        // first scheme and position 4 gets the second.
        if (position % 3 == 0) {
            activityUserMoneySettingCheckItemProgressViewgroup.setBackgroundResource(R.drawable.yuanjiao76);
            activityUserMoneySettingCheckItemProgress.setBackgroundResource(R.drawable.yuanjiao77);
            activityUserMoneySettingCheckItemCheck.setBackgroundResource(R.drawable.user_money_setting_check1);
        }

        if (position % 3 == 1) {
            activityUserMoneySettingCheckItemProgressViewgroup.setBackgroundResource(R.drawable.yuanjiao78);
            activityUserMoneySettingCheckItemProgress.setBackgroundResource(R.drawable.yuanjiao79);
            activityUserMoneySettingCheckItemCheck.setBackgroundResource(R.drawable.user_money_setting_check2);
        }

        if (position % 3 == 2) {
            activityUserMoneySettingCheckItemProgressViewgroup.setBackgroundResource(R.drawable.yuanjiao80);
            activityUserMoneySettingCheckItemProgress.setBackgroundResource(R.drawable.yuanjiao81);
            activityUserMoneySettingCheckItemCheck.setBackgroundResource(R.drawable.user_money_setting_check3);
        }

        activityUserMoneySettingCheckItemCheck.setChecked(isCheck);
        // !false is always true, so a click never unchecks the box here. mListener must be set
        // before the first click because it is called without a null check.
        activityUserMoneySettingCheckItemCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityUserMoneySettingCheckItemCheck.setChecked(!false);
                mListener.check(position);
            }
        });

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityUserMoneySettingCheckItemCheck.setChecked(!false);
                mListener.check(position);
            }
        });

        return mView;
    }

    /**
     * Reflects the checkbox of the most recently built view, since each getView call rebinds the
     * fields.
     */
    public boolean isCheck() {
        return activityUserMoneySettingCheckItemCheck.isChecked();
    }

    public void setCheck(boolean b) {
        activityUserMoneySettingCheckItemCheck.setChecked(b);
    }

    public interface UserMoneySettingCheckListener {
        void check(int position);
    }

    public UserMoneySettingCheckListener mListener;

    public void setUserMoneySettingCheckListener(UserMoneySettingCheckListener listener) {
        mListener = listener;
    }

    /**
     * Animates the progress bar width. count lives in the instance, so each getView call creates
     * its own UITimer starting from zero.
     */
    public class UITimer {

        private int count = 0;

        public void timer(final int progressWitch, String max) {

            final TimerTool timerTool = new TimerTool();

            timerTool.start(0, 4, -1, new TimerTool.onTimerListener() {

                @Override
                public void timer() {
                    // The tick that cancels still runs the lines below, so the last width set is
                    // progressWitch + 1.
                    if (progressWitch == count) {
                        timerTool.cancel();
                    }

                    count++;

                    ViewGroup.LayoutParams layoutParams = activityUserMoneySettingCheckItemProgress.getLayoutParams();
                    layoutParams.width = count;
                    activityUserMoneySettingCheckItemProgress.setLayoutParams(layoutParams);
                }

                @Override
                public void complete() {

                }
            });
        }
    }
}
