/*
 * Callers fill a Params object field by field through Builder.params, and one show call turns
 * those values into an AppCompat AlertDialog. Fields left unset keep their Java defaults, 0 for
 * the icon id and null for the rest, and are handed to the AlertDialog builder as they are.
 */
package com;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Builds an alert dialog from the fields its callers set. */
public class DialogHelper {

    public static class Params {
        public final Context mContext;
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public DialogInterface.OnCancelListener mOnCancelListener;

        public Params(Context context) {
            mContext = context;
        }
    }

    public static class Builder {
        public final Params params;

        public Builder(Context context) {
            params = new Params(context);
        }

        /**
         * Each call builds and shows a new dialog from the current field values, so one Builder
         * can show again after its fields change.
         */
        public AlertDialog show() {
            return new AlertDialog.Builder(params.mContext)
                    .setIcon(params.mIconId)
                    .setTitle(params.mTitle)
                    .setMessage(params.mMessage)
                    .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                    .setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener)
                    .setOnCancelListener(params.mOnCancelListener)
                    .show();
        }
    }
}
