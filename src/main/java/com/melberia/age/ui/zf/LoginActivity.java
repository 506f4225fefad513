/*
 * Login screen: onCreate binds the username, password and remember fields, and wires the login
 * button to LoginClickListener together with the SharedPreferences it opened. It wires the entry
 * button to EntryClickListener. When the stored remember flag is true, the saved username and
 * password are filled back in and the box is ticked. showLoginDialog builds a DialogHelper dialog
 * with the launcher icon and a decoded title and message.
 */
package com.melberia.age.ui.zf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.DialogHelper;
import com.StringDecryptor;
import com.melberia.age.R;

import java.util.Map;

public class LoginActivity extends AppCompatActivity {
    public static final int requestCode = 0;
    public String baseUrl = StringDecryptor.decrypt("");
    public CheckBox rememberCheckBox;
    public EditText usernameInput;
    public EditText passwordInput;
    public String username;
    public String password;
    public String displayName;
    public Map loginData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        usernameInput = findViewById(R.id.username);
        passwordInput = findViewById(R.id.password);
        rememberCheckBox = findViewById(R.id.remember);
        // The same preferences object is passed to LoginClickListener, so the listener works on
        // the private file that is read below.
        SharedPreferences remembered = getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
        findViewById(R.id.login_button).setOnClickListener(new LoginClickListener(this, remembered));
        findViewById(R.id.entry_button).setOnClickListener(new EntryClickListener(this));
        // A default of false means nothing is prefilled when no flag was ever stored, and a
        // missing name or password falls back to empty text.
        if (remembered.getBoolean(StringDecryptor.decrypt(""), false)) {
            usernameInput.setText(remembered.getString(StringDecryptor.decrypt(""), ""));
            passwordInput.setText(remembered.getString(StringDecryptor.decrypt(""), ""));
            rememberCheckBox.setChecked(true);
        }
    }


    public final void showLoginDialog() {
        DialogHelper.Builder builder = new DialogHelper.Builder(LoginActivity.this);
        builder.params.mIconId = R.mipmap.ic_launcher;
        builder.params.mTitle = StringDecryptor.decrypt("");
        builder.params.mMessage = StringDecryptor.decrypt("");
        builder.show();
    }
}
