/*
 * Supplies the folder for captured photos: a shop_images subfolder of the callbacks' photoFile,
 * created along with any missing parents on every call.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer

import com.tech.bazaar.signup.verification.VerificationScreenCallbacks
import java.io.File

internal class PhotoOutputDirectory(private val dependencies: VerificationScreenCallbacks) : () -> File {
    override fun invoke(): File {
        val imagesDirectory = dependencies.photoFile
        return File(imagesDirectory, "shop_images").apply {
            // The result of mkdirs is ignored, so a folder that already exists is returned as is.
            mkdirs()
        }
    }
}
