/*
 * Builds the scan view model whatever class is requested. It returns a QrScanViewModel over a
 * repository that holds the creators map and a QrScanService client from ApiClients.create, plus
 * new QrScanConstants, cast to the requested type.
 */
package app.qrscanner.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.call.ApiClients
import app.qrscan.repository.QrScanRepository
import app.qrscan.repository.QrScanService
import app.qrscan.viewmodel.QrScanConstants
import app.qrscan.viewmodel.QrScanViewModel
import java.util.HashMap

class QrViewModelFactory(private val creators: HashMap<String, String>): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QrScanViewModel(QrScanRepository(creators, ApiClients.create(
                QrScanService::class.java)), QrScanConstants()) as T
    }
}
