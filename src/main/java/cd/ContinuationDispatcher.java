package cd;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import java.io.ByteArrayOutputStream;

import printer.PrinterListener;

/**
 * The print preview's printer listener, which logs what the printer link reports, and the
 * conversion of a picture into the printer's raster image command.
 */
public final class ContinuationDispatcher implements PrinterListener {
    private static final String TAG = "printer";

    @Override
    public void onError(String msg) {
        Log.e(TAG, "error: " + msg);
    }

    @Override
    public void onDeviceFound(String name) {
        Log.d(TAG, "found: " + name);
    }

    @Override
    public void onDiscoveryFinished() {
        Log.d(TAG, "connecting");
    }

    @Override
    public void onConnected() {
        Log.d(TAG, "receipt sent");
    }

    @Override
    public void onLineReceived(String data) {
        Log.d(TAG, "printer: " + data);
    }

    @Override
    public void onDisconnected() {
        Log.d(TAG, "disconnected");
    }

    /**
     * The bitmap as an ESC/POS raster image (GS v 0): one bit per pixel, eight pixels a byte, each
     * row padded to whole bytes. A pixel prints black when it is mostly opaque and darker than
     * mid grey.
     */
    public static byte[] decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerRow = (width + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1D);
        out.write(0x76);
        out.write(0x30);
        out.write(0x00);
        out.write(bytesPerRow & 0xFF);
        out.write((bytesPerRow >> 8) & 0xFF);
        out.write(height & 0xFF);
        out.write((height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            for (int column = 0; column < bytesPerRow; column++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = column * 8 + bit;
                    if (x < width && isDark(bitmap.getPixel(x, y))) {
                        value |= 0x80 >> bit;
                    }
                }
                out.write(value);
            }
        }
        return out.toByteArray();
    }

    private static boolean isDark(int pixel) {
        if (Color.alpha(pixel) < 128) {
            return false;
        }
        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return luminance < 128;
    }
}
