// Stand-in for QMUI 1.x's QMUIDialogAction (not served; see README): the listener of a dialog action.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
