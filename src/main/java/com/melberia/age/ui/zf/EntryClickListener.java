/*
 * Sends the entry button to ZfActivity when the private preferences file holds both a password and
 * a username, and otherwise asks LoginActivity to show its login dialog.
 */
package com.melberia.age.ui.zf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.StringDecryptor;

public class EntryClickListener implements View.OnClickListener {
        public final LoginActivity loginActivity;
        public EntryClickListener(LoginActivity activity) {
            loginActivity=activity;
        }

        @Override
        public void onClick(View v) {
            SharedPreferences prefs = loginActivity.getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
            String storedPassword = prefs.getString(StringDecryptor.decrypt(""), "");
            String storedUsername = prefs.getString(StringDecryptor.decrypt(""), "");
            // A missing key reads as the empty default, so a fresh install always goes to the
            // login dialog.
            if (storedPassword.equals("") || storedUsername.equals("")) {
                loginActivity.showLoginDialog();
            } else {
                loginActivity.startActivity(new Intent(loginActivity, ZfActivity.class));
            }
        }
    }
