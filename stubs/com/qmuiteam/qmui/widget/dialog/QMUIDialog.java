// Stand-in for QMUI 1.x's QMUIDialog and its builders (not served; see README): shows the title, the message or
// menu items and the actions, and calls the listener of what is tapped.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class MessageDialogBuilder {
        private final Context mContext;
        private String mTitle;
        private CharSequence mMessage;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private final List<CharSequence> mActionTexts = new ArrayList<>();
        private final List<QMUIDialogAction.ActionListener> mActionListeners = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            mContext = context;
        }

        public MessageDialogBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public MessageDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            mActionTexts.add(text);
            mActionListeners.add(listener);
            return this;
        }

        public MessageDialogBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public MessageDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public QMUIDialog create(int style) {
            final QMUIDialog dialog = new QMUIDialog(mContext, style);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            if (mTitle != null) {
                // the window shows the title
                dialog.setTitle(mTitle);
            }
            if (mMessage != null) {
                TextView message = new TextView(mContext);
                message.setText(mMessage);
                root.addView(message);
            }
            LinearLayout actions = new LinearLayout(mContext);
            for (int i = 0; i < mActionTexts.size(); i++) {
                final int index = i;
                Button button = new Button(mContext);
                button.setText(mActionTexts.get(i));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActionListeners.get(index).onClick(dialog, index);
                    }
                });
                actions.addView(button);
            }
            root.addView(actions);
            dialog.setContentView(root);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            return dialog;
        }
    }

    public static class MenuDialogBuilder {
        private final Context mContext;
        private final List<CharSequence> mItems = new ArrayList<>();
        private DialogInterface.OnClickListener mListener;

        public MenuDialogBuilder(Context context) {
            mContext = context;
        }

        /**
         * Each call replaces the one stored listener, so after two addItems calls every item, the
         * earlier ones too, reports to the last listener, unlike QMUI, where each item keeps the
         * listener it was added with.
         */
        public MenuDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            for (CharSequence item : items) {
                mItems.add(item);
            }
            mListener = listener;
            return this;
        }

        public QMUIDialog show() {
            final QMUIDialog dialog = new QMUIDialog(mContext, 0);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < mItems.size(); i++) {
                final int which = i;
                TextView item = new TextView(mContext);
                item.setText(mItems.get(i));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onClick(dialog, which);
                    }
                });
                root.addView(item);
            }
            dialog.setContentView(root);
            dialog.show();
            return dialog;
        }
    }
}
