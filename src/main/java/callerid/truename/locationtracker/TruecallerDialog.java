package callerid.truename.locationtracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * The caller pop-up: the caller's name and number and a Close button. Closing it also finishes the
 * activity that shows it, so no blank screen stays behind.
 */
public class TruecallerDialog extends Dialog {

    public TruecallerDialog(final Context context, String number, String names) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.truecaller_dialog);
        ((TextView) findViewById(R.id.txtName)).setText(names);
        ((TextView) findViewById(R.id.txtNumber)).setText(number);
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }
}
