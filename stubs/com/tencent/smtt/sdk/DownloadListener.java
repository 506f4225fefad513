package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 web view SDK's download listener (not served): the system web view calls it.
 */
public interface DownloadListener extends android.webkit.DownloadListener {
}
