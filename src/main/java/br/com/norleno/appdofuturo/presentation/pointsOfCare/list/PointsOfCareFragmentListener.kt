package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import android.widget.ImageView

import br.com.norleno.appdofuturo.domain.PointOfCare

interface PointsOfCareFragmentListener {
    /**
     * All four arguments are non-null by type.
     */
    fun selectPointOfCare(pointOfCare: PointOfCare, imageView: ImageView, transitionName: String, thumbnailUrl: String)
}
