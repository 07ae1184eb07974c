/*
 * A full-screen translucent dialog that, once onCreateDialog is called, shows an alert built from
 * the stored bundle. The alert shows msg as its message, a View button that opens url in a browser
 * when url is non-empty, and a Cancel button. Each button also cancels the translucent dialog.
 */
package com.torlalin.urduqaida;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class TransparentActivity extends Dialog {

    Context context;
    /**
     * Static, so each new instance replaces the bundle that every instance's onCreateDialog reads.
     */
    static Bundle mbundle;

    public TransparentActivity(Context context, Bundle b) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.activity_transparent);
        mbundle = b;
        this.context = context;
    }

    /**
     * A plain method that callers must invoke themselves; with no bundle it shows nothing.
     */
    public void onCreateDialog() {

        if (mbundle != null) {
            final String msg = mbundle.getString("msg");
            final String url = mbundle.getString("url");
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Urdu Activity Book");
            builder.setMessage(msg);
            // A null or empty url leaves out the View button, so only Cancel is offered.
            if (url != null && url.length() > 0) {
                builder.setPositiveButton("View", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(browserIntent);
                        cancel();
                    }
                });
            }

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    cancel();
                }
            });

            builder.show();
        }



    }


}
