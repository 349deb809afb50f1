/*
 * Injection entry point for PrintPreviewFragment members.
 */
package com.tech.bazaar.shipper.billing.view;

public interface PrintPreviewInjector {
    void injectPrintPreview(PrintPreviewFragment printPreviewFragment);
}
