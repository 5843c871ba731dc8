/*
 * Tests JustifiedTextView by laying it out 9 px wide and recording the x position of each word
 * drawn. Lines that break inside a paragraph spread their words over the full width, and the last
 * line of each paragraph follows the alignment. Line breaks fall only at spaces, and the measured
 * height counts the lines.
 */
package com.talvalin.hat.gurudwara.supported_classes;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's default graphics measure each character as one pixel wide, so a line of width 9
 * holds "aa bb cc" (8) but not "aa bb cc dd" (11).
 */
@RunWith(RobolectricTestRunner.class)
public class JustifiedTextViewTest {

    @Test
    public void fullLinesFillTheWidthAndLastLinesFollowTheAlignment() {
        // The line "aa bb cc" holds 6 px of letters, leaving 3 px for 2 gaps, so bb is drawn at
        // 2+1.5=3.5 and cc at 7. For "ee ff", which is 5 px wide, the offset is 0 for left,
        // (9-5)/2=2 for center and 4 for right.
        assertEquals("aa@0.0 bb@3.5 cc@7.0 dd@0.0 ee@0.0 ff@3.0", draw(Paint.Align.LEFT, "aa bb cc dd\nee ff"));
        assertEquals("aa@0.0 bb@3.5 cc@7.0 dd@3.5 ee@2.0 ff@5.0", draw(Paint.Align.CENTER, "aa bb cc dd\nee ff"));
        assertEquals("aa@0.0 bb@3.5 cc@7.0 dd@7.0 ee@4.0 ff@7.0", draw(Paint.Align.RIGHT, "aa bb cc dd\nee ff"));
    }

    @Test
    public void breaksOnlyAtSpacesAndMeasuresItsLines() {
        // A word wider than the view is kept whole on its own line rather than split.
        assertEquals("verylongword@0.0 aa@0.0", draw(Paint.Align.LEFT, "verylongword aa"));
        int oneLine = measure(view(Paint.Align.LEFT, "aa bb"));
        // The second text lays out as "aa bb cc", "dd" and "ee ff", three lines and so three times
        // one line's height.
        assertEquals(3 * oneLine, measure(view(Paint.Align.LEFT, "aa bb cc dd\nee ff")));
    }

    private static JustifiedTextView view(Paint.Align alignment, String text) {
        JustifiedTextView view = new JustifiedTextView(RuntimeEnvironment.getApplication(), null);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        view.setLineSpacing(7);
        view.setAlignment(alignment);
        view.setText(text);
        return view;
    }

    private static int measure(JustifiedTextView view) {
        // Exactly 9 px wide and unbounded in height, so the view picks its own height.
        view.measure(View.MeasureSpec.makeMeasureSpec(9, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 9, view.getMeasuredHeight());
        return view.getMeasuredHeight();
    }

    private static String draw(Paint.Align alignment, String text) {
        JustifiedTextView view = view(alignment, text);
        measure(view);
        final List<String> words = new ArrayList<String>();
        // onDraw is called directly with a canvas that only records each word and its x; y and
        // paint are ignored, so only horizontal placement is checked.
        view.onDraw(new Canvas() {
            @Override
            public void drawText(String word, float x, float y, Paint paint) {
                words.add(word + "@" + x);
            }
        });
        return String.join(" ", words);
    }
}
