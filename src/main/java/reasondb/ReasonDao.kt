package reasondb

import com.tech.bazaar.shipper.reasons.model.ReasonEntity
import com.tech.bazaar.shipper.reasons.model.ReasonEntity_
import io.objectbox.Box
import io.objectbox.BoxStore

/**
 * The stored reasons, read by type (see ReasonRepository.saveReasons for the types).
 */
class ReasonDao(boxStore: BoxStore) {

    val box: Box<ReasonEntity> = boxStore.boxFor(ReasonEntity::class.java)

    fun getReasonsByType(type: Long): List<ReasonEntity> =
        box.query(ReasonEntity_.reasonType.equal(type)).build().find()
}
