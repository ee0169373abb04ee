/*
 * Parcelable schedule-exam entry; every property has a default, so Kotlin also emits a no-argument
 * constructor for it.
 */
package br.com.norleno.core.network.models.firebase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equals compares references; nullable flags need null handling besides
 * false.
 */
@Parcelize
class FirebaseScheduleExam(
    var icon: String = "",
    var title: String = "",
    var url: String = "",
    var tag: String = "",
    var order: Int = 0,
    var enabled: Boolean = false,
    var hasPhone: Boolean = false,
    var openWebView: Boolean? = false,
    var requestToken: Boolean? = false,
    var minVersionAndroid: String? = null,
    var openWebViewNewVersion: Boolean? = null,
    var requestTokenNewVersion: Boolean? = null
) : Parcelable
