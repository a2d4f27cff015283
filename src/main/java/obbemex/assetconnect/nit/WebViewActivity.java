/*
 * Shows a PDF bundled with the app: on creation the activity sets its layout, finds the PDFView in
 * it and loads termsjsil.pdf from the assets.
 */
package obbemex.assetconnect.nit;

import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import obbemex.assetconnect.nit.ui.activities.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // This lookup depends on setContentView having run first; called earlier, it finds no view
        // and the next line fails.
        PDFView pdfView = findViewById(R.id.pdfView);
        pdfView.fromAsset("termsjsil.pdf").load();
    }
}
