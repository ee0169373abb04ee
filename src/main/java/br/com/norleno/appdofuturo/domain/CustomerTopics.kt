/*
 * Two topic-name lists, to subscribe and to unsubscribe; either list may be null.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CustomerTopics(
        @SerializedName("subscribe")
        val subscribe: List<String>?,
        @SerializedName("unsubscribe")
        val unsubscribe: List<String>?
) : Serializable
