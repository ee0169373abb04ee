/*
 * Fragment and LiveData helpers: one gets a ViewModel built by Injector's factory and scoped to
 * the fragment, and one hands a single LiveData value to an observer and then stops observing.
 */
package br.com.norleno.login.utils

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norleno.login.di.Injector

fun Fragment.getViewModel(modelClass: Class<out ViewModel>): ViewModel? {
    // Returns null when the fragment isn't attached to an activity.
    val activity: FragmentActivity = activity ?: return null
    val application: Application = activity.application
    // The provider is scoped to this fragment, so repeated calls for the same class return the
    // same instance while the fragment lives; a new Injector is built on every call.
    return ViewModelProvider(
        this, Injector(application).providesViewModelFactory()
    ).get(modelClass)
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // The wrapper removes itself right after forwarding the first value, so the given observer
    // gets exactly one onChanged.
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}
