/*
 * Loads drop-ship pickup tasks and applies order updates in response to intents sent to
 * intentChannel. A single coroutine in viewModelScope drains the unbounded channel, so intents run
 * one at a time in send order and a slow load delays the next intent. Load results are published
 * to stateFlow, which starts as Idle.
 */
package com.tech.bazaar.shipper.dropship.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import intent.DropshipPickIntent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import app.facade.RepoManager
import state.DropshipPickState

class DropshipPickViewModel(
    application: Application,
    val repoManager: RepoManager,
) : AndroidViewModel(application) {
    val intentChannel = Channel<DropshipPickIntent>(Channel.UNLIMITED)

    val stateFlow = MutableStateFlow<DropshipPickState>(DropshipPickState.Idle)


    init {
        viewModelScope.launch {

            intentChannel.consumeAsFlow().collect { intent ->

                when (intent) {
                    is DropshipPickIntent.LoadPickupTasks -> {
                        val dropshipPickupTasks = repoManager.getDropshipPickupTasks()

                        // fill in each task's image from its order item
                        val items = repoManager.getAllTourOrders().map {
                            it.orderNumber
                        }

                        val orderItemEntityList =
                            repoManager.getOrderItemsByOrderNumbers(items)

                        // Keyed by itemId so that each task's productId can find its order item.
                        // If two items share an itemId, the last one wins.
                        val productIdAndOrderItems = orderItemEntityList.associateBy {
                            it.itemId
                        }

                        // Mutates the tasks in place, and a task with no matching item gets an
                        // empty imageUrl.
                        dropshipPickupTasks.map { task ->
                            task.imageUrl = productIdAndOrderItems[task.productId]?.imageUrl.orEmpty()
                        }


                        // This is published only after all the lookups finish, and RemoveOrders
                        // never changes the state.
                        stateFlow.value =
                            DropshipPickState.Loaded(items = dropshipPickupTasks)
                    }

                    is DropshipPickIntent.RemoveOrders -> repoManager.markItemsUpdated(intent.orderIds)
                }


            }
        }
    }

    private val productImageTemplate = ObservableField<String>()
    private val productNameTemplate = ObservableField<String>()

}
