/*
 * Logs the outcome of a local gender save: debug on success, error on failure, each showing the
 * key and value passed in; the Boolean payload itself is never read.
 */
package br.com.norleno.minhaagenda.checkin

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

class SaveLocalGenderIdentityCollector(
    private val genderKey: String,
    private val gender: String
) : FlowCollector<Result<Boolean>> {

    override suspend fun emit(value: Result<Boolean>) {
        if(value.isSuccess){
            Log.d("saveLocalGenderIdentity SAVING:", "KEY = $genderKey , VALUE= $gender")
        }
        if(value.isFailure){
            Log.e("saveLocalGenderIdentity ERROR TO SAVING", "KEY = $genderKey , VALUE= $gender")
        }
    }
}
