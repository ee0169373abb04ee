/*
 * Describes one service card by its ID, string and drawable resource IDs, and a beta flag that
 * defaults to false.
 */
package br.com.norleno.appdofuturo.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ServiceCard(
    val id: ServiceCards.IDs,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val isBetaFeature: Boolean = false
)
