// Stand-in for the PDF view library: the PDF renderer is not rebuilt. The view takes its place in
// a layout and accepts a document from the assets with its settings, and renders nothing.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The asset name and every setting are ignored, and load() renders nothing, unlike the
     * library, which draws the document.
     */
    public Configurator fromAsset(String assetName) {
        return new Configurator();
    }

    public class Configurator {

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator showMinimap(boolean show) {
            return this;
        }

        public Configurator swipeVertical(boolean vertical) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public void load() {
        }
    }
}
