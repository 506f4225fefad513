package d.b.a;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

public class f_2 implements AdapterView.OnItemClickListener {
    public final AlertController.b b;
    public final AlertController a;

    public f_2(AlertController.b alertParams, AlertController dialog) {
        this.b = alertParams;
        this.a = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        b.o.onClick(a.b, position);
        if (!b.p) {
            a.b.dismiss();
        }
    }
}
