/*
 * Forwards a list item click in an alert dialog to its click listener together with the position,
 * then dismisses the dialog unless it is single choice, where it stays open so the choice can
 * change.
 */
package d.b.a;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController.AlertParams alertParams;
    public final AlertController dialog;

    public ListItemClickListener(AlertController.AlertParams alertParams, AlertController dialog) {
        this.alertParams = alertParams;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        alertParams.mOnClickListener.onClick(dialog.mDialog, position);
        if (!alertParams.mIsSingleChoice) {
            dialog.mDialog.dismiss();
        }
    }
}
