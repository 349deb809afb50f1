/*
 * Wraps an ASN.1 object so it can be walked. `children` wraps each element of a sequence in a new
 * `Asn1Query`, and `stringValue` reads the text of either of the two printable-string types.
 * Equality and hash code depend only on the wrapped object.
 */
package app.cert.asn1

import com.appmattus.certificatetransparency.internal.utils.asn1.ASN1Object
import com.appmattus.certificatetransparency.internal.utils.asn1.ASN1PrintableStringTeletex
import com.appmattus.certificatetransparency.internal.utils.asn1.ASN1PrintableStringUS
import com.appmattus.certificatetransparency.internal.utils.asn1.ASN1Sequence

class Asn1Query(val obj: ASN1Object) {

    /**
     * The cast throws `ClassCastException` when `obj` is not a sequence, and each read builds
     * fresh wrappers.
     */
    val children: List<Asn1Query>
        get() = (obj as ASN1Sequence).c().map { Asn1Query(it) }

    /**
     * Any object other than the two string types throws `IllegalStateException`.
     */
    val stringValue: String
        get() = when (obj) {
            is ASN1PrintableStringUS -> obj.f.value
            is ASN1PrintableStringTeletex -> obj.f.value
            else -> throw IllegalStateException("Unsupported string object $obj")
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Asn1Query) return false

        if (obj != other.obj) return false

        return true
    }

    override fun hashCode(): Int {
        return obj.hashCode()
    }

    override fun toString(): String {
        return "ASN1Query(obj=$obj)"
    }
}
