/*
 * Keeps SettingActivity's pageError flag in step with page loads and drops requests to blocked
 * hosts. A finished page clears the flag and either error callback sets it, so the flag follows
 * the latest outcome. The four-argument error overload also points the activity's webView at a
 * replacement URL. Block decisions come from the static MainActivity.shouldBlock.
 */
package com.melberia.age.ui;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.StringDecryptor;

public class SettingPageClient extends WebViewClient {

        public final SettingActivity activity;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            activity.pageError=false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            activity.pageError=true;
            // A later onPageFinished call clears pageError again.
            activity.webView.loadUrl(StringDecryptor.decrypt(""));
        }
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            activity.pageError=true;
        }

        public SettingPageClient(SettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Blocked requests get an empty response.
            if (MainActivity.shouldBlock(url)) {
                // A response whose mime type, encoding and data are all null answers the request
                // with no content.
                return new WebResourceResponse(null, null, null);
            } else {
                return super.shouldInterceptRequest(view, url);
            }
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this web view load every link itself.
            return false;
        }
    }
