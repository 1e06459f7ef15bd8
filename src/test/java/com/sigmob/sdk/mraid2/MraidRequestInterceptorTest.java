/*
 * Checks that MraidRequestInterceptor, installed as a WebView's client, intercepts none of a fixed
 * set of URLs. For each URL its own shouldInterceptUrl answers false, and both
 * shouldInterceptRequest overloads return null, so the WebView loads the URL itself.
 */
package com.sigmob.sdk.mraid2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MraidRequestInterceptorTest {
    /**
     * Covers an mraid.js path in lower and upper case with a query, a bare host, a folder path and
     * about:blank.
     */
    private static final String[] URLS = {
        "http://127.0.0.1/ad/mraid.js", "HTTP://127.0.0.1/AD/MRAID.JS?v=2", "http://127.0.0.1/",
        "http://127.0.0.1/a/b/", "about:blank",
    };

    /**
     * A minimal request in which only the URL varies: a sub-frame GET with no headers, no redirect
     * and no gesture.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void hiddenNamesBlockNothingAndRequestsGoToTheBase() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.setWebViewClient(new MraidRequestInterceptor());
        // Reads the client back from the WebView so the checks run on the object the WebView
        // actually holds.
        WebViewClient client = webView.getWebViewClient();
        for (String url : URLS) {
            // The URL is the assertion message, so a failure names the URL that was intercepted.
            assertFalse(url, ((MraidRequestInterceptor) client).shouldInterceptUrl(url));
            // WebViewClient's own answer: no response of its own, the WebView loads the URL
            assertNull(client.shouldInterceptRequest(webView, url));
            assertNull(client.shouldInterceptRequest(webView, request(url)));
        }
    }
}
