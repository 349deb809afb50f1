package androidx.compose.material

import com.tech.bazaar.shipper.visit.model.TourVisitStatus

object z_2 {

    /**
     * A visit, order, collection or pickup in one of these states takes no more work.
     */
    @JvmStatic
    fun C(status: TourVisitStatus?): Boolean =
        status == TourVisitStatus.COMPLETED || status == TourVisitStatus.CANCELLED || status == TourVisitStatus.NOT_ATTEMPTED
}
