package dev.ralvotra.mosaic.client.ui.sdui.foundation.data_mailer

class DataMailer {
    private val dataStore = mutableMapOf<String, Any>()

    fun sendData(dataKey: String, data: Any) {
        // A second send under the same key replaces any value not yet read.
        dataStore[dataKey] = data
    }

    // Returns the stored value once and removes it from the store
    fun getData(dataKey: String): Any? {
        return dataStore[dataKey]?.also { dataStore.remove(dataKey) }
    }
}
