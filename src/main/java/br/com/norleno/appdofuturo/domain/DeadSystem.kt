/*
 * Parcelable model, filled by Gson from JSON, that carries a title, description, enabled flag,
 * limit date, optional list of actions and an Android version string.
 */
package br.com.norleno.appdofuturo.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; missing JSON keys keep
 * these defaults, and actions stays null.
 */
@Parcelize
data class DeadSystem(@SerializedName("title")
                      var title: String = "",
                      @SerializedName("description")
                      var description: String = "",
                      @SerializedName("enabled")
                      var enabled: Boolean = false,
                      @SerializedName("limitDate")
                      var limitDate: String = "",
                      @SerializedName("actions")
                      var actions: List<DeadSystemActions>? = null,
                      @SerializedName("androidVersion")
                      var androidVersion: String = "") : Parcelable
