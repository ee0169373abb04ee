/*
 * Reads the preparation PDF body in full, Base64-encodes it and posts the string to the view
 * model. A failure or a null body posts null, and loading is cleared afterward.
 */
package br.com.norleno.minhaagenda.tabs

import android.util.Base64

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

class MySchedulesViewModelPreparationPdfCollector(
    private val viewModel: MySchedulesViewModel
) : FlowCollector<Result<ResponseBody?>> {

    override suspend fun emit(result: Result<ResponseBody?>) {
        if (result.isSuccess) {
            val inputStream = result.getOrNull()?.byteStream()
            // use closes the byte stream once it is read, even if reading throws.
            val data = inputStream?.use { it.readBytes() }
            val base = data?.let { Base64.encodeToString(it, Base64.DEFAULT) }
            viewModel._preparationStringPdf.postValue(base)
        }

        if (result.exceptionOrNull() != null) {
            viewModel._preparationStringPdf.postValue(null)
        }
        viewModel.loading.postValue(false)
    }

}
