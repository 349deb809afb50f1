// Stands in for com.google.firebase:firebase-firestore (not served by the registry): the fields of
// one document as they were when it was read.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(private val data: Map<String, Any?>?) {

    /** The field's value, or null when the document or the field is missing. */
    fun get(field: String): Any? = data?.get(field)
}
