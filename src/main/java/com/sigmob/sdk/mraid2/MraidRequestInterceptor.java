/*
 * Serves a fixed local response in place of any WebView request whose final path segment, taken
 * from the lowercased URL, equals one of two preset names. Every other request falls through to
 * the base client's handling.
 */
package com.sigmob.sdk.mraid2;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import unnamed.StringDecoder;

public class MraidRequestInterceptor extends BaseWebViewClient {

    private static final String firstBlockedPath = StringDecoder.decode("");
    private static final String secondBlockedPath = StringDecoder.decode("");
    private static final String blockedBody = StringDecoder.decode("");

    private WebResourceResponse buildBlockedResponse() {
        // A new stream is built on each call, so no response shares a stream that an earlier one
        // has already read.
        ByteArrayInputStream blockedResponse = new ByteArrayInputStream(blockedBody.getBytes());
        return new WebResourceResponse(StringDecoder.decode(""), StringDecoder.decode(""), blockedResponse);
    }

    @Override
    public boolean shouldInterceptUrl(final String url) {
        // Because the URL is lowercased before parsing, the compared segment is always lower case;
        // a URL with no path gives a null segment, which equals neither name.
        Uri requestUrl = Uri.parse(url.toLowerCase(Locale.US));
        return firstBlockedPath.equals(requestUrl.getLastPathSegment()) ||
                secondBlockedPath.equals(requestUrl.getLastPathSegment());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webView,
                                                      final String url) {
        if (shouldInterceptUrl(url)) {
            return buildBlockedResponse();
        }

        return super.shouldInterceptRequest(webView, url);
    }
}
