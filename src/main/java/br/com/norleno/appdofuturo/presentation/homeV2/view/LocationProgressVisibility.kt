/*
 * Maps a boolean to the location progress view's visibility: true shows it, false hides it with
 * GONE so it takes no layout space.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.view.View
import br.com.norleno.appdofuturo.databinding.HomeCardViewButtonBinding

internal class LocationProgressVisibility(
    private val cardButtonBinding: HomeCardViewButtonBinding,
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        cardButtonBinding.locationProgress.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }
}
