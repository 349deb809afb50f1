package be;

import java.util.Arrays;

import manager.PrinterManager;

/**
 * Bytes sent to the printer as they are: a command or an image already in printer form.
 */
public final class RawBytesCommand implements PrintCommand {
    public final byte[] bytes;

    public RawBytesCommand(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] toBytes(PrinterManager printerManager) {
        return bytes;
    }

    @Override
    public String toString() {
        return Arrays.toString(bytes);
    }
}
