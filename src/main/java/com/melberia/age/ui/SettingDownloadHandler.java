/*
 * Answers each download the settings web view starts by showing a two-button confirmation dialog
 * through DialogHelper, with its title and button texts taken from StringDecryptor. Every way out
 * of the dialog, the positive button, the negative button or cancelling it, shows one short toast,
 * and the handler does nothing else. The activity comes from settingActivity, which the
 * constructor sets once.
 */
package com.melberia.age.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.DialogHelper;
import com.StringDecryptor;

public class SettingDownloadHandler implements com.tencent.smtt.sdk.DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            DialogHelper.Builder builder = new DialogHelper.Builder(settingActivity);
            builder.params.mTitle = StringDecryptor.decrypt("");
            DialogInterface.OnClickListener confirm = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Toast.makeText(settingActivity, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
                }
            };
            builder.params.mPositiveButtonText = StringDecryptor.decrypt("");
            builder.params.mPositiveButtonListener = confirm;
            DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Toast.makeText(settingActivity, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
                }
            };
            builder.params.mNegativeButtonText = StringDecryptor.decrypt("");
            builder.params.mNegativeButtonListener = cancel;
            // An OnCancelListener runs only when the dialog is cancelled, not when a button press
            // dismisses it, so each way out shows exactly one toast.
            DialogInterface.OnCancelListener onDismiss = new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    Toast.makeText(settingActivity, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
                }
            };
            builder.params.mOnCancelListener = onDismiss;
            // Each download start builds and shows its own new dialog.
            builder.show();
        }

        public final SettingActivity settingActivity;

        public SettingDownloadHandler(SettingActivity activity) {
            settingActivity = activity;
        }
    }
