package com.tech.bazaar.shipper.chatwoot;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;


import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * WebView client that intercepts requests to the API host.
 *
 * Matching requests are replayed through the activity's own HTTP client and the
 * result is returned to the WebView as a 200 response with the activity's headers.
 * Any other request, or a failed replay, is left to the WebView.
 */
public final class ChatWebViewClient extends WebViewClient {

    public final ChatWebActivity activity;

    public ChatWebViewClient(ChatWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Uri.parse does not accept null, so a null url becomes an empty string first.
        String safeUrl = url == null ? "" : url;
        try {
            String host = Uri.parse(safeUrl).getHost();
            // Exact, case-insensitive host match; other hosts, subdomains included, return null
            // and the WebView loads them itself.
            if (host == null || !host.equalsIgnoreCase(ChatWebActivity.getBackendHost())) return null;

            Response resp = this.activity.sendRequest(url == null ? "" : url);
            WebResourceResponse body;
            ResponseBody rb = resp.body();

            // Status is always 200 OK whatever the replayed response returned.
            body= new WebResourceResponse(ChatWebActivity.getMimeType(url), "UTF-8", 200, "OK", ChatWebActivity.buildCorsHeaders(), (rb != null ? rb.source().inputStream() : null));
            return body;
        } catch (IOException e) {
            // Only IOException falls back to the WebView; other exceptions propagate.
            return null;
        }
    }


}
