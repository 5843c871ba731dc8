/*
 * Measuring and drawing are split. onMeasure breaks the text into Line objects for the width minus
 * padding and stores them in lines, and onDraw only places those stored words. Setters that change
 * word widths or line height request a new layout, while color and alignment only trigger a
 * redraw, since the breaks stay the same. Text splits into paragraphs at newlines and into words
 * at spaces.
 */
package com.talvalin.hat.gurudwara.supported_classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws text justified: every full line is widened at its spaces to fill the width, and the last
 * line of each paragraph sits by the alignment. Its height is that of its lines.
 */
public class JustifiedTextView extends View {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int lineSpacing;
    private Paint.Align alignment = Paint.Align.LEFT;
    /**
     * Filled by onMeasure. onDraw draws whatever the last measure produced, so a draw before any
     * measure shows nothing.
     */
    private List<Line> lines = new ArrayList<Line>();

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(int unit, float size) {
        paint.setTextSize(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setLineSpacing(int spacing) {
        lineSpacing = spacing;
        requestLayout();
    }

    public void setAlignment(Paint.Align align) {
        alignment = align;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered width whatever the mode and asks for the height its lines need;
        // resolveSize then fits that to the parent's limit. Example: three lines, font spacing 20,
        // lineSpacing 4, padding 8 top and bottom give 3 * 24 + 16 = 88.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        lines = breakLines(width - getPaddingLeft() - getPaddingRight());
        int height = lines.size() * getLineHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private int getLineHeight() {
        // Rounded up so that lines never overlap. The extra spacing is added to every line, the
        // last one included.
        return (int) Math.ceil(paint.getFontSpacing()) + lineSpacing;
    }

    // Puts the words of each paragraph on lines of at most the given width, breaking at spaces.
    private List<Line> breakLines(float width) {
        List<Line> result = new ArrayList<Line>();
        float spaceWidth = paint.measureText(" ");
        // Each paragraph ends with a line marked last, even an empty paragraph, so a blank line
        // still takes one line's height. Trailing newlines add no lines, because split drops
        // trailing empty strings.
        for (String paragraph : text.split("\n")) {
            List<String> line = new ArrayList<String>();
            float lineWidth = 0;
            for (String word : paragraph.split(" ")) {
                // Runs of spaces give empty strings from split. Skipping them stops a gap from
                // being counted twice.
                if (word.isEmpty()) {
                    continue;
                }
                float wordWidth = paint.measureText(word);
                // The line only breaks when it already holds a word, so a word wider than the
                // whole width still gets a line of its own. Example: width 100, space 5, line at
                // 60, next word 40: 60 + 5 + 40 = 105 > 100, so the line closes and the word
                // starts a new one.
                if (!line.isEmpty() && lineWidth + spaceWidth + wordWidth > width) {
                    result.add(new Line(line, false));
                    line.clear();
                }
                lineWidth = line.isEmpty() ? wordWidth : lineWidth + spaceWidth + wordWidth;
                line.add(word);
            }
            result.add(new Line(line, true));
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float spaceWidth = paint.measureText(" ");
        // ascent() is negative, so subtracting it puts the first baseline one ascent below the top
        // padding.
        float y = getPaddingTop() - paint.ascent();
        for (Line line : lines) {
            float wordsWidth = 0;
            for (String word : line.words) {
                wordsWidth += paint.measureText(word);
            }
            float gap = spaceWidth;
            float x = getPaddingLeft();
            // A justified line spreads its leftover width over the gaps between words. Example:
            // width 200, four words totalling 140 give a gap of 60 / 3 = 20. Last lines and
            // single-word lines keep a normal space instead.
            if (!line.lastOfParagraph && line.words.length > 1) {
                gap = (width - wordsWidth) / (line.words.length - 1);
            } else if (alignment != Paint.Align.LEFT) {
                // free is what remains after the words and normal spaces: CENTER shifts by half of
                // it, RIGHT by all of it. Example: width 200, words 100, two spaces of 5 give free
                // 90, and a centered line starts 45 past the left padding.
                float free = width - wordsWidth - spaceWidth * (line.words.length - 1);
                x += alignment == Paint.Align.CENTER ? free / 2 : free;
            }
            for (String word : line.words) {
                canvas.drawText(word, x, y, paint);
                x += paint.measureText(word) + gap;
            }
            y += getLineHeight();
        }
    }

    private static class Line {
        final String[] words;
        final boolean lastOfParagraph;

        Line(List<String> words, boolean lastOfParagraph) {
            // Copied into an array so that clearing the builder list in breakLines does not empty
            // lines already stored.
            this.words = words.toArray(new String[0]);
            this.lastOfParagraph = lastOfParagraph;
        }
    }
}
