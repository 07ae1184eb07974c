package com.torlalin.urduqaida;

import android.os.Bundle;

/**
 * Opened by GCMIntentService while a screen is in front: shows the pushed message and link in
 * TransparentActivity's dialog.
 */
public class DummyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivityContext = this;
        new TransparentActivity(this, getIntent().getExtras()).onCreateDialog();
    }
}
