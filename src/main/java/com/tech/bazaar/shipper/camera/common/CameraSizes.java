/*
 * Shared fixed SmartSize constants: a 1920x1080 upper bound for preview and a 1280x720 size.
 */
package com.tech.bazaar.shipper.camera.common;

/**
 * Predefined Constants
 */
public final class CameraSizes {
    public final static SmartSize maxPreviewSize = new SmartSize(1920, 1080);
    public final static SmartSize hd = new SmartSize(1280, 720);
}
