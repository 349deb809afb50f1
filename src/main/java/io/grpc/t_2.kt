package io.grpc

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.TypedValue
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.tech.bazaar.shipper.promo.model.BundleEntity
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity
import com.tech.bazaar.shipper.promo.model.BundleResponseDto

/**
 * The app's helpers under this short name: the preference stores (AppPrefs.initPreferences clears N, M
 * and L), the bundle mapper and the chat screen's permission check and input padding.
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

    /**
     * Asks for the first of the permissions not yet granted through the launcher, then tells
     * onResult whether all of them were already granted (the launcher's answer comes later).
     */
    @JvmStatic
    fun w(
        fragment: Fragment,
        launcher: ActivityResultLauncher<String>,
        permissions: Array<String>,
        onResult: (Boolean) -> Unit
    ) {
        val missing = permissions.firstOrNull {
            ContextCompat.checkSelfPermission(fragment.requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing != null) launcher.launch(missing)
        onResult(missing == null)
    }

    /**
     * The chat's message input leaves room at its end for the pick-image button, drawn over it,
     * while that button shows.
     */
    @JvmStatic
    fun g0(input: EditText, imageButtonShown: Boolean) {
        val end = if (imageButtonShown) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, input.resources.displayMetrics).toInt()
        } else {
            input.paddingStart
        }
        input.setPaddingRelative(input.paddingStart, input.paddingTop, end, input.paddingBottom)
    }
}
