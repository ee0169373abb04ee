/*
 * Posts the content, then sets value to null; setting value needs the main thread.
 */
package br.com.norleno.appdofuturo.utils

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.postSingleValue(content: T) {
    postValue(content)
    value = null
}
