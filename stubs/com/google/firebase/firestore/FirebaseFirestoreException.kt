// Stands in for com.google.firebase:firebase-firestore (not served by the registry): the error a
// failed read reports.
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { UNAVAILABLE }
}
