package usdk.printer;

/**
 * Stand-in for the Landi USDK vector printing library (usdk.printer.VectorPrinting), not served
 * here. init() sets the paper width in dots that {@link usdk.printer.line.TextLine} renders to.
 */
public final class VectorPrinting {
    private static int paperWidth = 384;

    private VectorPrinting() {
    }

    public static void init(int width) {
        paperWidth = width;
    }

    public static int getPaperWidth() {
        return paperWidth;
    }
}
