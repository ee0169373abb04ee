/*
 * Named ArrayList of PointOfCare that serializes as one object.
 */
package br.com.norleno.appdofuturo.domain

import java.io.Serializable

class PointsOfCare : ArrayList<PointOfCare>(), Serializable {
    /**
     * Forwards to ArrayList's own element count.
     */
    override val size: Int get() = super.size
}
