/*
 * Reads on/off flags from the Firestore document config/flags and passes one Boolean to a
 * callback. Each getter issues its own fresh read. The callback runs once, from either the success
 * or the failure listener of that read, and runs asynchronously after the method returns.
 */
package com.tech.bazaar.shipper.base.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.android.gms.tasks.Task

/**
 * Each getter reports true unless the fetched document holds its field as a Boolean; a null
 * snapshot and a failed read also report true.
 */
class FireBaseGet {

     fun getNetworkFailureApiLoggingFlag(success: (Boolean) -> Unit) {
        val taskCall: Task<DocumentSnapshot> = FirebaseFirestore.getInstance().collection("config").document("flags").get()
        taskCall.addOnSuccessListener {
            if (it != null) {
                // The safe cast means a field stored as a string "false" or as a number also
                // yields true; only a real Boolean false yields false.
                success(it.get("network_failure_api_logging") as? Boolean ?: true)
            } else {
                success(true)
            }
        }.addOnFailureListener {
                success(true)
        }
     }

    fun getAnRWatchDogFlag(success: (Boolean)-> Unit) {
        val taskCall: Task<DocumentSnapshot> = FirebaseFirestore.getInstance().collection("config").document("flags").get()
        taskCall.addOnSuccessListener {
            if (it != null) {
                // The same rule applies as for the logging flag: only a stored Boolean false
                // disables the watchdog flag.
                success(it.get("anr_watchdog") as? Boolean ?: true)
            } else {
                success(true)
            }
        }.addOnFailureListener {
            success(true)
        }
    }

    fun getCertificateTransparencyFlag(success: (Boolean)-> Unit) {
        val taskCall: Task<DocumentSnapshot> = FirebaseFirestore.getInstance().collection("config").document("flags").get()
        taskCall.addOnSuccessListener {
            // Here too a missing or non-Boolean field yields true, so transparency checking reads
            // as enabled.
            if (it != null) {
                success(it.get("certificate_transparency") as? Boolean ?: true)
            } else {
                success(true)
            }
        }.addOnFailureListener {
            success(true)
        }
    }
}
