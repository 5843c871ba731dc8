/*
 * Loads the URL from the intent's url extra into a WebView and keeps any navigation inside that
 * view.
 */
package com.talvalin.hat.gurudwara;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

/**
 * Shows the web page passed under the extra "url"; the links it follows open in the same view.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_webview);

        WebView webView = (WebView) findViewById(R.id.webview);
        // With a plain WebViewClient set, followed links load in this view instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
