package io.grpc

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity
import com.tech.bazaar.shipper.promo.model.BundleResponseDto

/**
 * The app's helpers under this short name: the preference stores (AppPrefs.initPreferences clears N, M
 * and L) and the bundle mapper.
 */
object t_2 {

    /**
     * The receipt printer's centre-align command (ESC a 1), sent before a centred image.
     */
    @JvmField
    val f: ByteArray = byteArrayOf(0x1B, 0x61, 0x01)

    /**
     * The rider's flags: activity label, online state, tooltips, wallet and promo fetched flags.
     */
    @JvmStatic
    fun N(context: Context): SharedPreferences =
        context.getSharedPreferences("shipper_prefs", Context.MODE_PRIVATE)

    /**
     * The ongoing store's database ids.
     */
    @JvmStatic
    fun M(context: Context): SharedPreferences =
        context.getSharedPreferences("shipper_store_prefs", Context.MODE_PRIVATE)

    /**
     * The remote flags read at start (certificate transparency, network failure logging, ANR
     * watchdog) and the location config kept before it moved to the encrypted store.
     */
    @JvmStatic
    fun I(context: Context): SharedPreferences =
        context.getSharedPreferences("shipper_config_prefs", Context.MODE_PRIVATE)

    /**
     * The encrypted store: the signed-in user and the location config.
     */
    @JvmStatic
    fun L(context: Context, masterKey: MasterKey): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            "shipper_encrypted_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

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
