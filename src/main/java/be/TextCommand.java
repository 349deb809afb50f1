package be;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import manager.PrinterManager;

/**
 * Text printed with an alignment and a print mode, each set just before it.
 */
public final class TextCommand implements PrintCommand {
    public final String text;
    public final byte align;
    public final byte size;

    public TextCommand(String text, byte align, byte size) {
        this.text = text;
        this.align = align;
        this.size = size;
    }

    @Override
    public byte[] toBytes(PrinterManager printerManager) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(printerManager.alignCommand(align));
        out.writeBytes(printerManager.fontSizeCommand(size));
        // The printer's code page holds Latin-1; characters outside it print as '?'.
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    @Override
    public String toString() {
        return text;
    }
}
