/*
 * Wraps one flag telling whether a location lies within minimum distance.
 */
package br.com.norleno.minhaagenda.domain.model.response

data class LocationModel(val isInMinDistance: Boolean)
