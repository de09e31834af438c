/*
 * Exposes GmSdk's splash state as a StateFlow that starts at Idle and keeps collecting for five
 * seconds after the last subscriber leaves.
 */
package com.cylerel.listenbook.gmsplash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import unnamed.GmSdk

class GmSplashViewModel : ViewModel() {
    var adSlot = 0

    val state = GmSdk.splashState()
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), GmSdk.SplashState.Idle
        )
}
