/*
 * Collects camera frames from an ImageReader into a caller-supplied bounded queue, so that other
 * code can take them later; each callback adds at most one Image.
 */
package com.tech.bazaar.shipper.camera;

import android.media.Image;
import android.media.ImageReader;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Implementation of [ImageReader.OnImageAvailableListener] that pushes
 * incoming [Image]s into [imageQueue]. See
 * [ImageReader.setOnImageAvailableListener]
 */
public final class ImageQueueListener implements ImageReader.OnImageAvailableListener {
    public final ArrayBlockingQueue<Image> imageQueue;

    public ImageQueueListener(ArrayBlockingQueue<Image> imageQueue) {
        this.imageQueue = imageQueue;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        // acquireLatestImage skips older frames still buffered in the reader and returns null when
        // no frame is ready.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        Log.d("ImageCaptureFragment", "Image available in queue: " + image.getTimestamp());
        // ArrayBlockingQueue.add throws IllegalStateException when the queue is full; the Image is
        // not closed here and stays open inside the queue.
        imageQueue.add(image);
    }
}
