/*
 * Fetches one device location through the fused location provider, but only after checking runtime
 * location permissions. getUserLocation first checks whether fine or coarse permission is granted,
 * then whether fine permission is granted. If a check fails, it shows a dialog whose button
 * requests fine location with request code 1, and it returns without asking for a location. With
 * fine permission granted, it starts high-accuracy updates on the main looper, passes the first
 * location of a delivered result to the caller, and unregisters the callback.
 */
package br.com.norleno.minhaagenda.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.text.SpannableString
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.getSpannableDescription
import br.com.norleno.minhaagenda.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import br.com.norleno.core.R as CoreR

class LocationUtil(private val context: Context) {

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    fun getUserLocation(
        onLocationRetrieved: (Location) -> Unit,
        onButtonClick: (() -> Unit)? = null
    ) {
        // This branch runs only when both permissions are denied, and it is the only branch that
        // invokes onButtonClick, before the permission request.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            DialogUtils.showCustomLocationDialog(
                context = context,
                icon = ContextCompat.getDrawable(context, CoreR.drawable.ic_location_error),
                title = SpannableString("Você não permitiu o acesso à localização"),
                message = context.getString(R.string.totem_location_access_modal_title).getSpannableDescription()!!,
                buttonText = "Permitir acesso",
                isPermissionDialog = true
            ) {
                onButtonClick?.invoke()

                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            }
            return
        }

        // This is reached when coarse permission is granted but fine is not, so the dialog asks
        // for precise access and onButtonClick is not called.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            DialogUtils.showCustomLocationDialog(
                context = context,
                icon = ContextCompat.getDrawable(context, CoreR.drawable.ic_location_error),
                title = SpannableString("Você não permitiu o acesso à localização precisa"),
                message = context.getString(R.string.totem_location_access_modal_title).getSpannableDescription()!!,
                buttonText = "Permitir acesso",
                isPermissionDialog = true
            ) {
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1  // Código da requisição
                )
            }
            return
        }

        // Updates come every 10000 ms and no faster than every 5000 ms, but in practice only the
        // first result matters because the callback removes itself.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 10000
            fastestInterval = 5000
        }

        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    onLocationRetrieved(location)
                    // The callback is removed on the first iteration and the loop breaks, so at
                    // most one location from a result reaches onLocationRetrieved.
                    fusedLocationClient.removeLocationUpdates(this)
                    break
                }
            }
        }

        // The main looper makes onLocationResult, and so onLocationRetrieved, run on the main
        // thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest, locationCallback, Looper.getMainLooper()
        )
    }

}
