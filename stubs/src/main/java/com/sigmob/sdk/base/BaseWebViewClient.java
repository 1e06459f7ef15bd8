// Stands in for com.sigmob.sdk.base.BaseWebViewClient of the Sigmob ad SDK (not served by a registry).
package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

/** A WebViewClient whose subclasses tell which URLs they block. */
public abstract class BaseWebViewClient extends WebViewClient {
    public abstract boolean shouldInterceptUrl(String url);
}
