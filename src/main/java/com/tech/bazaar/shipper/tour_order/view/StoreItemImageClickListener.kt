/*
 * Opens an image preview dialog for the tapped visit's store delivery proof, using an empty path
 * when the visit has no proof; the dialog's class name serves as its fragment tag.
 */
package com.tech.bazaar.shipper.tour_order.view

import app.shipper.ui.ImagePreviewDialogFragment
import com.tech.bazaar.shipper.tour_order.model.TourVisitHolder

class StoreItemImageClickListener(
    private val fragment: TourVisitListFragment
) : Function2<TourVisitHolder, Int, Unit> {

    override fun invoke(data: TourVisitHolder, i: Int) {
        val text = ImagePreviewDialogFragment()
        text.imageUrl = data.tourVisitEntity.getStoreDeliveryProof()?.imageFilePath.orEmpty()

        text.show(fragment.childFragmentManager, ImagePreviewDialogFragment::class.java.name)
    }

}
