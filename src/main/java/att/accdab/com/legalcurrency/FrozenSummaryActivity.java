/*
 * Shows a list of frozen summary entries fetched from the server, with its own back button and
 * title view instead of a shared title bar. onCreate binds the views, applies an optional title
 * from the intent, wires the back button and then requests the data. When FrozenSummaryPreseter
 * reports success, the entity's data is wrapped in a FrozenSummaryAdapter and shown in the
 * ListView. On failure the list keeps no adapter and a toast shows the message.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.FrozenSummaryAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.FrozenSummaryEntity;
import att.accdab.com.attexlogic.presenter.FrozenSummaryPreseter;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FrozenSummaryActivity extends BaseActivity {

    @BindView(R.id.list)
    ListView mList;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image_back)
    ImageView imageBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frozen_summary);
        ButterKnife.bind(this);
        bandTitle();
        setclickBack();
        getParamsByNet();
    }

    private void setclickBack() {
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void bandTitle() {
        String stringExtra = getIntent().getStringExtra("title");
        // A null or empty "title" extra leaves the title text from the layout in place.
        if (TextUtils.isEmpty(stringExtra)) {
            return;
        }
        title.setText(stringExtra);
    }

    private void getParamsByNet() {
        FrozenSummaryPreseter frozenSummaryPreseter = new FrozenSummaryPreseter();
        frozenSummaryPreseter.setViewAndContext(new IBaseCommonView<FrozenSummaryEntity>() {
            @Override
            public void onSuccess(FrozenSummaryEntity payTypeEntity) {
                // A new adapter replaces any earlier one each time this callback runs.
                FrozenSummaryAdapter myAdapter = new FrozenSummaryAdapter(FrozenSummaryActivity.this, payTypeEntity.data);
                mList.setAdapter(myAdapter);
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        },this);
        frozenSummaryPreseter.getData();
    }
}
