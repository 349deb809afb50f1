// Stands in for com.google.firebase:firebase-firestore (not served by the registry): the entry
// point, with only the members the app calls. Documents live in memory, set by a caller through
// DocumentReference.set; with none set, reads fail as the real client does when it is offline.
package com.google.firebase.firestore

import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore private constructor() {

    internal val documents = ConcurrentHashMap<String, Map<String, Any?>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    companion object {
        private val instances = HashMap<FirebaseApp, FirebaseFirestore>()

        /** Like the real client, needs the default FirebaseApp to be initialised. */
        @JvmStatic
        fun getInstance(): FirebaseFirestore {
            val app = FirebaseApp.getInstance()
            return synchronized(instances) { instances.getOrPut(app) { FirebaseFirestore() } }
        }
    }
}
