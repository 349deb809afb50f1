/*
 * Serialises delivery-proof work through one Mode state: both methods return early while it is
 * ModeTwo, set ModeTwo before launching their repository call in viewModelScope, and write a final
 * mode once that call returns.
 */
package com.tech.bazaar.shipper.store.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.shipper.store.repo.TourVisitRepository2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tour.access.Mode

@HiltViewModel
class StoreDeliveryProofViewModel @Inject constructor(
    application: Application,
    val repository: TourVisitRepository2
):AndroidViewModel(application){

    /**
     * Starts at ModeOne, the same mode that sync returns to when nothing is pending.
     */
    val state = MutableStateFlow<Mode>(Mode.ModeOne.INSTANCE)
    fun setState(state: Mode){
        this.state.value = state
    }

    fun saveStoreDeliveryProofAndTrySync(imageFilePath: String) {
        // ignored while a save or sync is still running
        if (state.value is Mode.ModeTwo)
            return

        setState(Mode.ModeTwo.INSTANCE)

        viewModelScope.launch {
            repository.deleteByVisitId(imageFilePath)
            // ModeThree marks a finished save; unlike sync, a save never returns to ModeOne by
            // itself.
            setState(Mode.ModeThree.INSTANCE)
        }
    }

    fun syncDeliveryProofs(){
        if (state.value is Mode.ModeTwo)
            return

        setState(Mode.ModeTwo.INSTANCE)

        viewModelScope.launch {
            val pendingList = repository.hasPendingVerification()
            if (pendingList)
                setState(Mode.ModeFour.INSTANCE)
            else
                setState(Mode.ModeOne.INSTANCE)
        }
    }
}
