/*
 * Extension helpers for screens hosted in the activity's supportFragmentManager. ViewModels are
 * built through the factory from Injection. Fragment transactions target R.id.contentMainFrame by
 * default, and all but removal push a back-stack entry. Dialog display and other state changes run
 * at once unless the FragmentManager has already saved its state; in that case they are deferred
 * until the lifecycle reaches STARTED. The file also holds helpers that hide the keyboard, pick a
 * regional phone from contacts, and build the contact-us text.
 */
package br.com.norleno.minhaagenda.extensions

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope

import br.com.norleno.core.network.models.firebase.CosmicContact
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.utils.getSpannableDescription
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.di.Injection

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Returns null while the fragment has no activity. The ViewModel is scoped to the fragment, but
 * the factory is built from the activity.
 */
fun Fragment.getViewModel(modelClass: Class<out ViewModel>): ViewModel? =
    activity?.let {
        ViewModelProvider(this, Injection.provideViewModelFactory(it))
            .get(modelClass)
    }

fun AppCompatActivity.getViewModel(modelClass: Class<out ViewModel>): ViewModel =
    ViewModelProvider(this, Injection.provideViewModelFactory(this))
        .get(modelClass)

/**
 * Adds the new fragment on top without removing the current one. The unnamed back-stack entry lets
 * Back pop only the new fragment.
 */
fun Fragment.addFragment(newFragment: Fragment, fragmentId: Int = R.id.contentMainFrame) {
    requireActivity().supportFragmentManager
        .beginTransaction()
        .add(fragmentId, newFragment)
        .addToBackStack(null)
        .commit()
}

fun Fragment.replaceFragment(newFragment: Fragment) {
    requireActivity().supportFragmentManager
        .beginTransaction()
        .replace(R.id.contentMainFrame, newFragment)
        .addToBackStack(null)
        .commit()
}

/**
 * The tag serves as both the fragment tag and the back-stack name, so the fragment can be found by
 * tag and popped by name.
 */
fun Fragment.replaceFragmentTag(newFragment: Fragment, tag: String) {
    requireActivity().supportFragmentManager
        .beginTransaction()
        .replace(R.id.contentMainFrame, newFragment, tag)
        .addToBackStack(tag)
        .commit()
}

/**
 * No back-stack entry is added, so Back does not bring the removed fragment back.
 */
fun Fragment.removeFragment(fragment: Fragment) {
    requireActivity().supportFragmentManager
        .beginTransaction()
        .remove(fragment)
        .commit()
}

fun Fragment.closeKeyboard() {
    val inputMethodManager =
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The token comes from whichever view currently has focus in the activity, and flags 0
    // requests a plain hide.
    inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
}

/**
 * With more than one contact, only those whose regional equals MySchedulesSettings.regional are
 * kept. With zero or one contact, no filter is applied. The result is the first phone of the first
 * remaining contact. For example, two contacts with no regional match give null, while a single
 * contact from any region is returned.
 */
fun List<CosmicContact>.toRegionalPhones(): FirebasePhone? {
    val contactCosmic: List<FirebasePhone>
    if (this.size > 1) {
        contactCosmic =
            this.filter { it.regional == MySchedulesSettings.regional }
                .map { FirebasePhone(it.phones.first().number, it.phones.first().isWhatsapp) }
    } else {
        contactCosmic = this.map { FirebasePhone(it.phones.first().number, it.phones.first().isWhatsapp) }
    }
    return contactCosmic.firstOrNull()
}

fun DialogFragment.showWhenStarted(lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, tag: String?){
    showWhenStarted(lifecycleOwner.lifecycle, fragmentManager, tag)
}

fun DialogFragment.showWhenStarted(lifecycle: Lifecycle, fragmentManager: FragmentManager, tag: String?) {
    val scope = lifecycle.coroutineScope
    // Showing a dialog commits a fragment transaction, and the FragmentManager rejects that after
    // its state is saved. The show is therefore postponed until the lifecycle is at least STARTED
    // again.
    if (!fragmentManager.isStateSaved) {
        this.show(fragmentManager, tag)
    } else {
        scope.launchWhenStarted {
            this@showWhenStarted.show(fragmentManager, tag)
        }
    }
}

/**
 * Same deferral rule as showWhenStarted. The block must be crossinline because it runs inside the
 * coroutine lambda.
 */
inline fun FragmentManager.whenSafeToChangeState(lifecycleScope: LifecycleCoroutineScope, crossinline block: FragmentManager.() -> Unit) {
    if (!isStateSaved) {
        block()
    } else {
        lifecycleScope.launchWhenStarted {
            block()
        }
    }
}

fun BottomSheetDialogFragment.getContactUsText(): SpannableString {
    val msg = getString(R.string.contact_us_msg).toSpannableBold()
    val highlight = getString(R.string.contact_us_phone).getSpannableDescription(requireContext())
    // The result is the bold contact_us_msg followed directly by contact_us_phone, styled by
    // getSpannableDescription with no separator between them.
    return SpannableString(SpannableStringBuilder().append(msg).append(highlight))
}
