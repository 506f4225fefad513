package com.tencent.smtt.export.external.interfaces;

/**
 * Stand-in for the X5 web view SDK's request type (not served); the project reads none of its members.
 */
public interface WebResourceRequest {
}
