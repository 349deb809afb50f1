// Stands in for com.google.firebase:firebase-firestore (not served by the registry): one document
// of the in-memory store, read with get and written with set.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
) {
    /**
     * A document that was never set reads as a snapshot without data. While no document at all has
     * been set there is no backend to answer, and the task fails as the real client's does offline.
     */
    fun get(): Task<DocumentSnapshot> {
        if (firestore.documents.isEmpty()) {
            return Tasks.forException(
                FirebaseFirestoreException(
                    "Failed to get document because the client is offline.",
                    FirebaseFirestoreException.Code.UNAVAILABLE,
                )
            )
        }
        return Tasks.forResult(DocumentSnapshot(firestore.documents[path]))
    }

    fun set(data: Map<String, Any?>): Task<Void> {
        firestore.documents[path] = HashMap(data)
        return Tasks.forResult(null)
    }
}
