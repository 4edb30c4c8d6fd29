/*
 * Shows a screen for starting an engine with an entered amount. It fetches terms from the network
 * and reveals a payment section only when the response allows it. While the user types, it checks
 * the amount against a min and max and shows a rate-based result, and the button submits the
 * amount and password. mEngineEpWayEntity is the state shared by the fetch callback, the text
 * watcher and the button handler. Views must be bound before the fetch and click setup, and the
 * watcher is attached only on the fetch's success path, after the entity is set.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.EngineEpBuyLogic;
import att.accdab.com.logic.EngineEpWayLogic;
import att.accdab.com.logic.entity.EngineEpWayEntity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserMoneySettingActivity_new extends BaseTitleActivity
{
    @BindView(R.id.activity_user_money_setting_status)
    TextView activityUserMoneySettingStatus;
    @BindView(R.id.activity_user_money_setting_password)
    EditText activityUserMoneySettingPassword;
    @BindView(R.id.activity_user_money_setting_btn)
    Button activityUserMoneySettingBtn;
    @BindView(R.id.activity_user_money_setting_dec)
    TextView activityUserMoneySettingDec;
    @BindView(R.id.activity_user_money_setting_viewgroup)
    LinearLayout activityUserMoneySettingViewgroup;
    @BindView(R.id.activity_user_money_setting_title)
    TextView activityUserMoneySettingTitle;
    @BindView(R.id.activity_user_money_setting_new_start_money)
    EditText activityUserMoneySettingNewStartMoney;
    @BindView(R.id.activity_user_money_setting_new_get_money)
    TextView activityUserMoneySettingNewGetMoney;
    @BindView(R.id.activity_user_money_setting_new_get_money_name)
    TextView activityUserMoneySettingNewGetMoneyName;
    @BindView(R.id.activity_exchange_transform_intput_min)
    TextView activityExchangeTransformIntputMin;
    /**
     * Null until the fetch succeeds; the button handler checks for null, while the watcher relies
     * on being attached only after this is set.
     */
    public EngineEpWayEntity mEngineEpWayEntity;
    /**
     * A single instance, so the watcher can remove and re-add exactly this listener while it
     * rewrites the text.
     */
    MyTextWatch mMyTextWatch = new MyTextWatch();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_money_setting_new);
        ButterKnife.bind(this);
        setTitle("启动配仓宝多级引擎");
        // The response comes back through a callback, and the button is wired before any response
        // arrives, which is why onClick guards against a missing entity.
        getParamsByNet();
        setClickSureListener();
    }

    private void getParamsByNet()
    {
        final EngineEpWayLogic engineEpWayLogic = new EngineEpWayLogic();
        engineEpWayLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener()
        {
            @Override
            public void onSuccess()
            {
                mEngineEpWayEntity = engineEpWayLogic.mEngineEpWayEntity;

                ViewSettingTool.TextViewSetting.bandHtmlText(mEngineEpWayEntity.notice, activityUserMoneySettingStatus);

                // Any value other than the string 1 hides the payment group, and then no text
                // watcher is attached, so the result text never updates.
                if (!mEngineEpWayEntity.show_pay.equals("1"))
                {
                    activityUserMoneySettingViewgroup.setVisibility(View.GONE);
                }
                else
                {
                    activityUserMoneySettingTitle.setText(mEngineEpWayEntity.mEngineEpWayPayEntity.name + "启动方式");
                    activityUserMoneySettingViewgroup.setVisibility(View.VISIBLE);
                    ViewSettingTool.TextViewSetting.bandHtmlText(mEngineEpWayEntity.mEngineEpWayPayEntity.notice, activityUserMoneySettingDec);
                    // Attaching the watcher here means amount checks start only once the min, max
                    // and rate values are known.
                    setInputMoneyRange();
                }
            }

            @Override
            public void onFailed(String message, String code)
            {
                MessageShowMgr.showToastMessage(message);
            }
        });
        engineEpWayLogic.executeShowWaitDialog(this);
    }

    private void setInputMoneyRange()
    {
        activityUserMoneySettingNewGetMoneyName.setText(mEngineEpWayEntity.mEngineEpWayUpParams.pf_type_str);
        activityUserMoneySettingNewStartMoney.addTextChangedListener(mMyTextWatch);
    }

    private void setClickSureListener()
    {
        activityUserMoneySettingBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Null when the fetch failed or has not answered yet; submitting then would read
                // fields of a missing entity.
                if (mEngineEpWayEntity == null)
                {
                    MessageShowMgr.showToastMessage("数据异常请重新打开此页面");
                    return;
                }

                EngineEpBuyLogic mLogic = new EngineEpBuyLogic();

                String engineType = mEngineEpWayEntity.mEngineEpWayPayEntity.engine_type;
                String nowPrice = activityUserMoneySettingNewStartMoney.getText().toString();

                // The amount is passed as the raw field text; the watcher clamps values above the
                // maximum but only warns below the minimum.
                mLogic.setParams(engineType, "", activityUserMoneySettingPassword
                        .getText().toString(), nowPrice);
                mLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener()
                {
                    @Override
                    public void onSuccess()
                    {
                        // On success the next screen opens and this one finishes, so going back
                        // does not return to the filled-in form.
                        IntentTool.gotoActivity(UserMoneySettingActivity_new.this, UserMoneySettingSuccessActivity.class);
                        UserMoneySettingActivity_new.this.finish();
                    }

                    @Override
                    public void onFailed(String message, String code)
                    {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                mLogic.executeShowWaitDialog(UserMoneySettingActivity_new.this);
            }
        });
    }

    public class MyTextWatch implements TextWatcher
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // An empty field clears the result and returns before any parsing, since
            // Integer.valueOf cannot read an empty string.
            if (TextUtils.isEmpty(editable.toString()))
            {
                activityUserMoneySettingNewGetMoney.setText("");
                return;
            }

            int maxlen = Integer.valueOf(mEngineEpWayEntity.mEngineEpWayUpParams.max_price);
            int minlen = Integer.valueOf(mEngineEpWayEntity.mEngineEpWayUpParams.min_price);

            int inputValuel = Integer.valueOf(editable.toString());
            String inputValuelStr = editable.toString();

            // Below the minimum the warning shows, but the value is kept and still used for the
            // result; the range check below leaves this warning visible because neither of its
            // branches matches.
            if (inputValuel < minlen)
            {
                activityExchangeTransformIntputMin.setVisibility(View.VISIBLE);
                activityExchangeTransformIntputMin.setText("至少输入" + minlen);
            }
            else
            {
                activityExchangeTransformIntputMin.setVisibility(View.GONE);
            }

            if (inputValuel > maxlen)
            {
                // Detaching the watcher stops setText from re-entering afterTextChanged; with max
                // 5000 and input 6000, the field becomes 5000 once and the result uses 5000.
                activityUserMoneySettingNewStartMoney.removeTextChangedListener(mMyTextWatch);
                activityUserMoneySettingNewStartMoney.setText(maxlen + "");
                activityUserMoneySettingNewStartMoney.addTextChangedListener(mMyTextWatch);
                inputValuelStr = maxlen + "";

                activityExchangeTransformIntputMin.setVisibility(View.VISIBLE);
                activityExchangeTransformIntputMin.setText("至多输入" + maxlen);
            }
            else if (minlen <= inputValuel && inputValuel <= maxlen)
            {
                activityExchangeTransformIntputMin.setVisibility(View.GONE);
            }

            // Keeps the cursor at the end of the text; after clamping, inputValuelStr holds the
            // new text, so its length matches the field.
            activityUserMoneySettingNewStartMoney.setSelection(inputValuelStr.length());

            // The result is the rate times the accepted amount; for example, rate 0.5 and amount
            // 5000 give 2500.0 before formatting.
            double rateMoney = Double.valueOf(mEngineEpWayEntity.mEngineEpWayUpParams.pf_rate) * Double.valueOf(inputValuelStr);

            activityUserMoneySettingNewGetMoney.setText(NumberTool.getDecimalFormatByFour(rateMoney));
        }
    }
}
