/*
 * Billing screen AndroidViewModel that holds no state and defines no members.
 */
package com.tech.bazaar.shipper.billing

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class BillingScreenViewModel(application: Application) : AndroidViewModel(application)
