/*
 * Keeps a scanning flag for the UI: startScan runs the repository's checkScanSupport in
 * viewModelScope and stores the Boolean result. The flag is exposed as a read-only StateFlow,
 * while getScanResults passes through the repository's devices flow.
 */
package com.pelvenix.mxmix.core.activities.scan

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mix.scan.DeviceScanner

/**
 * The ViewModel class that is tied to the UI Controller.
 */
class ScanningViewModel(private val repository: DeviceScanner, context: Context) : ViewModel() {

    /**
     * Starts as true, so observers see true until the first startScan coroutine finishes.
     */
    private val scanningState = MutableStateFlow(true)
    private val scanningFlow: StateFlow<Boolean> = scanningState.asStateFlow()

    fun startScan(context: Context) {
        viewModelScope.launch {
            scanningState.value = repository.checkScanSupport(context)
        }
    }

    fun getScanResults() = repository.getDevicesFlow()

    fun getScanningFlow(): StateFlow<Boolean> = scanningFlow
}
