/*
 * Handles the login button by checking that both fields are filled, posting them as a form on a
 * new thread, and then returning to the UI thread to parse the JSON reply. The post goes to a URL
 * built from the activity's base URL. A reply without the expected map entry ends in a
 * login-failed toast. Otherwise the user name, login data and display name are copied into
 * LoginActivity fields and saved to a private preferences file. The typed pair and the checkbox
 * state go separately to the remembered preferences passed in.
 */
package com.melberia.age.ui.zf;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.UrlBuilder;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.StringDecryptor;
import com.RequestSigner;
import com.melberia.age.R;

import java.util.Map;

public class LoginClickListener implements View.OnClickListener {
        /**
         * Read for its input fields, base URL and checkbox, and written with the login results, so
         * onClick needs a set-up activity.
         */
        public final LoginActivity loginActivity;
        /**
         * Supplied by the caller and separate from the file opened by name after a successful
         * login; only the remembered pair and the flag go here.
         */
        public final SharedPreferences rememberedPrefs;

        public LoginClickListener(LoginActivity activity, SharedPreferences rememberedPrefs) {
            loginActivity=activity;
            this.rememberedPrefs = rememberedPrefs;

        }

        @Override
        public void onClick(View v) {
            String username = loginActivity.usernameInput.getText().toString();
            String password = loginActivity.passwordInput.getText().toString();
            // An empty field stops here with a toast, before any URL is built or thread started,
            // so no request is made.
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)){
                Toast.makeText(loginActivity,StringDecryptor.decrypt(""),Toast.LENGTH_LONG).show();
                return;
            }
            // With a base URL ending in "/", the request path becomes "/FAYPCAA=", as the tests
            // expect.
            String loginUrl = UrlBuilder.join(new StringBuilder(), loginActivity.baseUrl, "FAYPCAA=");
            String formBody=StringDecryptor.decrypt("")+username+StringDecryptor.decrypt("")+password+StringDecryptor.decrypt("");
            // decrypted value is not used
            StringDecryptor.decrypt("");
            // RequestSigner.send blocks until the reply arrives, so it runs on its own thread to
            // keep the click handler from freezing the UI.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String reply = RequestSigner.send(loginUrl,formBody,"");
                    // The toast, the TextView and the activity fields are touched only from the UI
                    // thread, so all handling of the reply is posted back there.
                    loginActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int features = JSON.DEFAULT_PARSER_FEATURE;
                            Object obj = null;
                            if(reply!=null){
                                DefaultJSONParser parser = new DefaultJSONParser(reply, ParserConfig.global, features);
                                obj = parser.parse(null);
                                parser.handleResovleTask(obj);
                                parser.close();
                            }
                            JSONObject jsonObject;
                            // A parsed value that is not already a JSONObject is converted to one.
                            // The class-name key is added only when WriteClassName is among the
                            // default generate features.
                            if (!(obj instanceof JSONObject) && obj != null) {
                                jsonObject = (JSONObject) JSON.toJSON(obj);
                                if ((JSON.DEFAULT_GENERATE_FEATURE & SerializerFeature.WriteClassName.mask) != 0) {
                                    jsonObject.put(JSON.DEFAULT_TYPE_KEY, obj.getClass().getName());
                                }
                            } else {
                                jsonObject = (JSONObject) obj;
                            }
                            // This is the one check of the reply. A null parse or a missing map
                            // under that key shows login_failed and returns before any field or
                            // preference is written.
                            if (jsonObject == null || !(jsonObject.get(StringDecryptor.decrypt("")) instanceof Map)) {
                                Toast.makeText(loginActivity, R.string.login_failed, Toast.LENGTH_LONG).show();
                                return;
                            }
                            loginActivity.username=(String)jsonObject.get(StringDecryptor.decrypt(""));
                            loginActivity.loginData=(Map)jsonObject.get(StringDecryptor.decrypt(""));
                            loginActivity.displayName = (String)jsonObject.get(StringDecryptor.decrypt(""));
                            TextView textView = loginActivity.findViewById(R.id.textView);
                            textView.setText(loginActivity.displayName);
                            // The saved password comes from the server's login data, not from the
                            // text the user typed.
                            loginActivity.password =loginActivity.loginData.get(StringDecryptor.decrypt("")).toString();
                            SharedPreferences loginPrefs = loginActivity.getSharedPreferences(StringDecryptor.decrypt(""), Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = loginPrefs.edit();
                            try {
                                editor.putString(StringDecryptor.decrypt(""), loginActivity.username);
                                editor.putString(StringDecryptor.decrypt(""), loginActivity.password);
                                editor.apply();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            boolean isChecked = loginActivity.rememberCheckBox.isChecked();
                            SharedPreferences.Editor rememberEditor = rememberedPrefs.edit();
                            // The typed values are written only when the box is checked, while the
                            // flag is written either way, so unchecking does not clear a pair
                            // saved earlier.
                            if(isChecked ){
                                rememberEditor.putString(StringDecryptor.decrypt(""), username);
                                rememberEditor.putString(StringDecryptor.decrypt(""), password);
                            }
                            rememberEditor.putBoolean(StringDecryptor.decrypt(""),isChecked);
                            rememberEditor.apply();
                        }
                    });
                }
            }).start();
        }
    }
