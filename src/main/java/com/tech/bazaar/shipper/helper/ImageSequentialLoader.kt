/*
 * Drains a queue of ImageMetaData on a main-dispatcher coroutine and hands each entry to Coil in
 * queue order. Callers fill pendingImages and then call load. For each entry, the request is built
 * and enqueued on the IO dispatcher. Back on the main thread, the image view is shown and its
 * shimmer is hidden and stopped.
 */
package com.tech.bazaar.shipper.helper

import android.util.Log
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.showView
import app.image.rounded.RoundedCornersTransformation
import coil.Coil
import coil.request.ImageRequest
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageSequentialLoader() {

    val pendingImages = LinkedList<ImageMetaData>()

    private suspend fun loadAnImage(imageData: ImageMetaData) {
        withContext(Dispatchers.IO){
            val loader = Coil.imageLoader(imageData.imageView.context)
            val request = ImageRequest.Builder(imageData.imageView.context)
                .data(imageData.url)
                .target(imageData.imageView)
                .transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
                .placeholder(R.drawable.product_placeholder)
                .build()
            // enqueue returns without waiting for the image, so the loop orders the requests but
            // not their completion. The shimmer may be hidden before the image is drawn.
            loader.enqueue(request)
        }
        Log.d("ImageSequentialLoader", "Loading.. ${imageData.name}")
        showView(imageData.imageView)
        hideView(imageData.shimmerView)
        imageData.shimmerView.stopShimmer()
    }

    fun load(){
        // Create a coroutine scope for the loading operation
        CoroutineScope(Dispatchers.Main).launch{
            try{
                // The catch sits outside the loop, so an exception from one entry ends this drain
                // and leaves later entries in the queue.
                while (pendingImages.size > 0){
                    val imageData = pendingImages.poll()
                    loadAnImage(imageData)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
