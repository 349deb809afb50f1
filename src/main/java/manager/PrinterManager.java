package manager;

/**
 * The command bytes of one printer model, as the print job sends them before and between the
 * receipt's parts.
 */
public interface PrinterManager {
    byte[] initCommand();

    byte[] alignCommand(byte alignment);

    byte[] fontSizeCommand(byte size);

    byte[] feedLinesCommand(byte lines);
}
