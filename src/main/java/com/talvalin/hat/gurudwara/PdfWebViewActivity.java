/*
 * Shows a bundled PDF chosen by a name passed in the launching intent under
 * GURBANI_NAME_SHARE_KEY. The name is mapped to an asset file name, and that asset is loaded into
 * the PDFView. A copy of the same asset is also written to the cache directory as m1.pdf.
 */
package com.talvalin.hat.gurudwara;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.joanzapata.pdfview.PDFView;
import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PdfWebViewActivity extends BaseActivity {

    PDFView pdfView;
    RelativeLayout readerBaseView;
    public static String GURBANI_NAME_SHARE_KEY = "gurbani_name_share_key";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_detail);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        // The menu screen passes "guru granth sahib" here, which resolves to Granth.pdf.
        String gurbaniKey = getIntent().getStringExtra(GURBANI_NAME_SHARE_KEY);
        String filename = openGurbani(gurbaniKey);
        dumpFile(filename);
        openGurbani(gurbaniKey);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Copies the given asset into the cache directory
    private File dumpFile(String fileName) {
        // The target path is the same for every asset, so each copy overwrites the previous one.
        final File outputFile = new File(this.getCacheDir() + "/m1.pdf");

        try {
            final InputStream inputStream = this.getAssets().open(fileName);
            final int size = 1024 * 10;
            final byte[] buffer = new byte[size];
            final FileOutputStream outputStream = new FileOutputStream(outputFile);

            // Copies in 10 KB chunks until read returns -1 at the end of the asset, writing only
            // the bytesRead count from each pass.
            while (true) {
                int bytesRead = inputStream.read(buffer, 0, buffer.length);
                if (bytesRead == -1) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }

            inputStream.close();
            outputStream.close();

            return outputFile;
        } catch (final Exception exception) {
            // Any open, read or write failure is rethrown unchecked, which ends onCreate with that
            // exception.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Maps each display name to the base name of its asset and appends ".pdf", for example "Jaap
     * Sahib" to "Jaap_Sahib.pdf".
     */
    private String getAssetFileName(String key) {
        String returnName = null;
        if (key.equals("Sukhmani Sahib")) {
            returnName = "Sukhmani";
        } else if (key.equals("Rehrass Sahib")) {
            returnName = "Rehiraas";
        } else if (key.equals("Jaap Sahib")) {
            returnName = "Jaap_Sahib";
        } else if (key.equals("Anand Sahib")) {
            returnName = "Anand";
        } else if (key.equals("Kirtan Sohla")) {
            returnName = "Kirtan_Sohila";
        } else if (key.equals("Ardas")) {
            returnName = "Ardas";
        } else if (key.equals("Japji Sahib")) {
            returnName = "Japji";
        } else if (key.equals("guru granth sahib")) {
            returnName = "Granth";
        }

        return returnName + ".pdf";
    }


    private String openGurbani(String name) {
        String assetsName = getAssetFileName(name);

        if (assetsName != null) {
            // Opens from page 1 with the minimap hidden, swiping enabled and vertical swiping
            // turned off.
            pdfView.fromAsset(assetsName)
                    .defaultPage(1)
                    .showMinimap(false)
                    .swipeVertical(false)
                    .enableSwipe(true)
                    .load();
        } else {
            assetsName = null;
        }


        return assetsName;
    }
}
