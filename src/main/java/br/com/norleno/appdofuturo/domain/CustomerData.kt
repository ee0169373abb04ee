/*
 * Optional height and weight as Floats; either stays null when absent from JSON.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CustomerData : Serializable {
        @SerializedName("height")
        var height: Float? = null
        @SerializedName("weight")
        var weight: Float? = null
}
