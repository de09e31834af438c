package com.cylerel.listenbook.gmreward

import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class CountDownViewModel : ViewModel() {

    private val secondsState = MutableStateFlow(0)
    /**
     * Starts at 0 and keeps collecting for 5 s after the last subscriber leaves.
     */
    val seconds = secondsState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    @Volatile
    private var running = false

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // While running, the count drops by one each second and can go below zero; isFinished
            // treats any value at or below zero as done. While stopped, it checks again every
            // 100 ms without holding the thread.
            for (i in 0 until Int.MAX_VALUE) {
                if (running) {
                    // 等待 1 秒
                    delay(1000)
                    // 原子递减
                    secondsState.update { old -> old - 1 }
                } else {
                    delay(100)
                }
            }
        }
    }

    val currentSeconds get() = secondsState.value

    val isFinished get() = secondsState.value <= 0

    fun stop() {
        running = false
    }

    fun start() {
        running = true
    }

    /**
     * Sets the count and resumes ticking, e.g. restart(5) reaches 0 after about five seconds.
     */
    fun restart(seconds: Int) {
        secondsState.value = seconds
        running = true
    }
}
