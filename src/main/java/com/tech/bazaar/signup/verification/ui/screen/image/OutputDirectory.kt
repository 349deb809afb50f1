/*
 * Returns the shop_images folder under dependencies.photoFile, calling mkdirs on every call to
 * create it and any missing parents. A folder that already exists is returned as is.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import com.tech.bazaar.signup.verification.VerificationActions
import java.io.File

internal class OutputDirectory(private val dependencies: VerificationActions) : () -> File {
    override fun invoke(): File {
        val mediaDir = File(dependencies.photoFile, "shop_images").also { it.mkdirs() }
        return mediaDir
    }
}
