// Stands in for the loading-button library's ProgressType (com.github.leandroborgesferreira:loading-button-android),
// which the registry does not serve. Only the value the app sets.
package com.github.leandroborgesferreira.loadingbutton.animatedDrawables

enum class ProgressType {
    INDETERMINATE
}
