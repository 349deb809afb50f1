/*
 * Holds no state or logic beyond the Application passed to AndroidViewModel.
 */
package com.tech.bazaar.shipper.tour_order.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class VisitOtherTasksDeliveryViewModel(application: Application) :
    AndroidViewModel(application)
