package io.grpc

import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity
import com.tech.bazaar.shipper.promo.model.BundleResponseDto

/**
 * The app's helpers under this short name.
 */
object t_2 {

    /**
     * The fetched bundles as stored: each bundle with its products attached.
     */
    @JvmStatic
    fun c0(bundles: List<BundleResponseDto>): ArrayList<BundleEntity> = bundles.mapTo(ArrayList()) { bundle ->
        BundleEntity(bundleId = bundle.id, title = bundle.title, image = bundle.image).apply {
            (bundleProducts as MutableList<BundleProductsEntity>).addAll(bundle.products.map {
                BundleProductsEntity(
                    bundleId = it.bundleId,
                    productId = it.productId,
                    variantId = it.variantId,
                    quantityInBundle = it.quantityInBundle,
                    unitDiscount = it.unitDiscount,
                    type = it.type.name
                )
            })
        }
    }
}
