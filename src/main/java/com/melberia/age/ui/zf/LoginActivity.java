package com.melberia.age.ui.zf;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.DialogHelper;
import com.BaseActivity;
import com.StringDecryptor;
import com.melberia.age.R;

import java.util.Map;

public class LoginActivity extends BaseActivity {
    public static final int requestCode = 0;
    public String baseUrl = StringDecryptor.decrypt("");
    public CheckBox rememberCheckBox;
    public EditText usernameInput;
    public EditText passwordInput;
    public String username;
    public String password;
    public String displayName;
    public Map loginData;

    // Implemented in native code.
    @Override
    public native void onCreate(Bundle savedInstanceState);


    public final void showLoginDialog() {
        DialogHelper.Builder builder = new DialogHelper.Builder(LoginActivity.this);
        builder.params.mIconId = R.mipmap.ic_launcher;
        builder.params.mTitle = StringDecryptor.decrypt("");
        builder.params.mMessage = StringDecryptor.decrypt("");
        builder.show();
    }
}
