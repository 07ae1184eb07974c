package com.torlalin.urduqaida;

import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Opened by GCMIntentService while a screen is in front: shows the pushed message and link in
 * TransparentActivity's dialog, and closes when that dialog is cancelled.
 */
public class DummyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivityContext = this;
        // The dialog gets this screen's extras, which carry the pushed message and link.
        TransparentActivity dialog = new TransparentActivity(this, getIntent().getExtras());
        // The listener is set before the dialog is built, so cancelling the dialog also finishes
        // this screen.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                finish();
            }
        });
        dialog.onCreateDialog();
    }
}
