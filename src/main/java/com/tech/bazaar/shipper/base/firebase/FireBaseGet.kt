package com.tech.bazaar.shipper.base.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import n9.h_2

/**
 * Each getter reports true unless the fetched document holds its field as a Boolean; a null
 * snapshot and the p callback also report true.
 */
class FireBaseGet {

     fun getNetworkFailureApiLoggingFlag(success: (Boolean) -> Unit) {
        // The document is fetched anew on every call; nothing is cached between getters.
        val taskCall: h_2<DocumentSnapshot> = FirebaseFirestore.b().a().b().c()
        taskCall.e {
            if (it != null) {
                // as? turns a missing or non-Boolean value into null, which then becomes true.
                success(it.a("network_failure_api_logging") as? Boolean ?: true)
            } else {
                success(true)
            }
        }.p {
                success(true)
        }
     }

    fun getAnRWatchDogFlag(success: (Boolean)-> Unit) {
        val taskCall: h_2<DocumentSnapshot> = FirebaseFirestore.b().a().b().c()
        taskCall.e {
            if (it != null) {
                success(it.a("anr_watchdog") as? Boolean ?: true)
            } else {
                success(true)
            }
        }.p {
            success(true)
        }
    }

    fun getCertificateTransparencyFlag(success: (Boolean)-> Unit) {
        val taskCall: h_2<DocumentSnapshot> = FirebaseFirestore.b().a().b().c()
        taskCall.e {
            if (it != null) {
                success(it.a("certificate_transparency") as? Boolean ?: true)
            } else {
                success(true)
            }
        }.p {
            success(true)
        }
    }
}
