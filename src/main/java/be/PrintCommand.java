package be;

import manager.PrinterManager;

/**
 * One part of a print job: the bytes it sends to the printer, in the printer's own commands.
 */
public interface PrintCommand {
    byte[] toBytes(PrinterManager printerManager);
}
