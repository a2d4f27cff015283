/*
 * Small stand-in for the PDFView of the AndroidPdfViewer library (com.github.barteksc), not the
 * library itself. It holds only the members this app calls, keeps the document it was given and
 * draws its name on a plain page; it renders no PDF.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String assetName;
    private File file;
    private boolean loaded;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName, null);
    }

    public Configurator fromFile(File file) {
        return new Configurator(null, file);
    }

    /** The file given to fromFile, or null. */
    public File getFile() {
        return file;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loaded) {
            return;
        }
        String name = assetName != null ? assetName : file.getName();
        canvas.drawText(name, getPaddingLeft() + 16, getPaddingTop() + textPaint.getTextSize() + 16, textPaint);
    }

    public class Configurator {

        private final String assetName;
        private final File file;

        private Configurator(String assetName, File file) {
            this.assetName = assetName;
            this.file = file;
        }

        /** Accepted for the call chain; the stand-in shows no pages. */
        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        /** Accepted for the call chain; the stand-in does not scroll. */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public void load() {
            PDFView.this.assetName = assetName;
            PDFView.this.file = file;
            PDFView.this.loaded = true;
            invalidate();
        }
    }
}
