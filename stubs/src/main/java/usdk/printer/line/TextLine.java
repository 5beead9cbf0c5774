package usdk.printer.line;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import usdk.printer.VectorFormat;
import usdk.printer.VectorPrinting;

/**
 * Stand-in for the Landi USDK text line (usdk.printer.line.TextLine), not served here: renders
 * one line of text to a bitmap of the paper width. The text of each rendered bitmap is kept, so a
 * printer stand-in can report what was printed ({@link #textOf}).
 */
public class TextLine {
    private static final Map<Bitmap, String> RENDERED = Collections.synchronizedMap(new WeakHashMap<>());

    private final String text;
    private final VectorFormat format;

    public TextLine(String text, VectorFormat format) {
        this.text = text;
        this.format = format;
    }

    public Bitmap generateBmpImage() {
        int width = VectorPrinting.getPaperWidth();
        int height = Math.max(1, format.getSize() + format.getLineSpace());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(format.getSize());
        paint.setTypeface(format.getBold() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        float textWidth = paint.measureText(text);
        float x;
        if (format.getAlignment() == Layout.Alignment.ALIGN_CENTER) {
            x = (width - textWidth) / 2f;
        } else if (format.getAlignment() == Layout.Alignment.ALIGN_OPPOSITE) {
            x = width - textWidth;
        } else {
            x = 0f;
        }
        canvas.drawText(text, Math.max(0f, x), format.getSize(), paint);
        RENDERED.put(bitmap, text);
        return bitmap;
    }

    /** The text a bitmap from {@link #generateBmpImage} was rendered from, or null. */
    public static String textOf(Bitmap bitmap) {
        return RENDERED.get(bitmap);
    }
}
