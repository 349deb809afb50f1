package manager;

/**
 * The ESC/POS commands of a common thermal receipt printer: ESC @ resets it, ESC a n aligns
 * (0 left, 1 centre, 2 right), ESC ! n picks the print mode, ESC d n feeds n lines.
 */
public class DefaultPrinterManager implements PrinterManager {
    private static final byte ESC = 0x1B;

    @Override
    public byte[] initCommand() {
        return new byte[]{ESC, 0x40};
    }

    @Override
    public byte[] alignCommand(byte alignment) {
        return new byte[]{ESC, 0x61, alignment};
    }

    @Override
    public byte[] fontSizeCommand(byte size) {
        return new byte[]{ESC, 0x21, size};
    }

    @Override
    public byte[] feedLinesCommand(byte lines) {
        return new byte[]{ESC, 0x64, lines};
    }
}
