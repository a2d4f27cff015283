/*
 * Shows a web page inside a fragment. newInstance stores the URL under the "calculator" argument,
 * onCreate reads it back, and onCreateView loads it into the layout's WebView. Keeping it in the
 * arguments bundle lets the URL survive the system recreating the fragment. A Loading dialog shows
 * when a page starts and is dismissed when it finishes or reports an error.
 */
package obbemex.assetconnect.nit.ui.activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.util.Loading;

public class LinksFragment extends Fragment {

    private WebView webView;

    String calculatorUrl;
    private Loading loading;


    public LinksFragment() {
        // Required empty public constructor
    }


    public static LinksFragment newInstance(String calculator) {
        LinksFragment fragment = new LinksFragment();
        Bundle args = new Bundle();
        args.putString("calculator", calculator);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculatorUrl = getArguments().getString("calculator");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_links, container, false);
        // A new dialog is made for each created view, tied to the hosting activity and used only
        // by the client below.
        loading = new Loading(this.getActivity(), "Loading..");

        webView = view.findViewById(R.id.webview);

        // JavaScript is enabled for the page. The custom client keeps navigation inside this
        // WebView and drives the dialog.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new LinksFragment.AppWebViewClient());
        webView.loadUrl(calculatorUrl);

        return view;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Every page start shows the dialog, and onPageFinished or onReceivedError dismisses it.
     * onReceivedError can also fire for a failed sub-resource, not just the main page.
     */
    private class AppWebViewClient extends WebViewClient {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loading.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loading.dismiss();


        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            loading.dismiss();

        }
    }
}
