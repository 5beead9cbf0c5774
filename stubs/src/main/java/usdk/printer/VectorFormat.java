package usdk.printer;

import android.text.Layout;

/**
 * Stand-in for the Landi USDK vector text format (usdk.printer.VectorFormat), not served here:
 * alignment, text size, bold, and the line space the printer is given for a rendered line.
 */
public class VectorFormat {
    private final Layout.Alignment alignment;
    private int size = 24;
    private boolean bold = false;

    public VectorFormat(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean getBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    /** Space between printed lines, in dots: a quarter of the text size. */
    public int getLineSpace() {
        return size / 4;
    }
}
