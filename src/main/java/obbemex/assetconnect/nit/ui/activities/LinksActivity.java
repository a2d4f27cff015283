/*
 * Shows a web page under a toolbar whose back arrow closes the activity. The launch intent must
 * carry extras with "Url", the page to load, and "title", the toolbar title. The title also
 * decides whether the page callbacks show the Loading dialog, which is skipped for "FUND MANAGER
 * REPORTS". Downloads started by the page are handed to other apps.
 */
package obbemex.assetconnect.nit.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.databinding.ActivityLinksBinding;
import obbemex.assetconnect.nit.util.HAlert;
import obbemex.assetconnect.nit.util.Loading;

public class LinksActivity extends AppCompatActivity
{
    ActivityLinksBinding linksBinding;
    boolean isFileloaded=false;
    private Loading loading;
    String titleString;
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        linksBinding  = DataBindingUtil.setContentView(this,R.layout.activity_links);
        loading = new Loading(LinksActivity.this, "Loading..");


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // JavaScript runs in loaded pages. Setting a WebViewClient keeps link navigation inside
        // this WebView, and the client also drives the loading dialog.
        linksBinding.webview.getSettings().setJavaScriptEnabled(true);
        linksBinding.webview.setWebChromeClient(new WebChromeClient());
        linksBinding.webview.setWebViewClient(new LinksActivity.AppWebViewClient());
        linksBinding.webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The download goes to whatever app handles the URL and MIME type. When no app
                // does, startActivity throws ActivityNotFoundException and the user is told.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(url), mimetype);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    HAlert.showToast(LinksActivity.this, "No app found to open this file.");
                }
            }
        });


        // titleString is assigned after loadUrl, but the callbacks that read it arrive on the main
        // thread after onCreate returns, so it is set by then.
        linksBinding.webview.loadUrl(getIntent().getExtras().getString("Url"));

        titleString =  getIntent().getExtras().getString("title");
        getSupportActionBar().setTitle(titleString);

    }

    private class AppWebViewClient extends WebViewClient
    {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // The dialog is skipped for the title compared here. onPageFinished and
            // onReceivedError test the same condition, so shows and dismisses apply to the same
            // screens.
            if (!titleString.equals("FUND MANAGER REPORTS")) {
                loading.show();
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!titleString.equals("FUND MANAGER REPORTS")) {
                loading.dismiss();
            }



        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (!titleString.equals("FUND MANAGER REPORTS")) {
                loading.dismiss();
            }

        }
    }
}
