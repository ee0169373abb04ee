/*
 * Gives a list of PointOfCareIdItem rows its own named type.
 */
package br.com.norleno.minhaagenda.domain

class PointOfCareUnits : ArrayList<PointOfCareIdItem>()
