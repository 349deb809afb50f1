// Stands in for com.google.firebase:firebase-firestore (not served by the registry): a collection
// of the in-memory store of FirebaseFirestore.
package com.google.firebase.firestore

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")
}
