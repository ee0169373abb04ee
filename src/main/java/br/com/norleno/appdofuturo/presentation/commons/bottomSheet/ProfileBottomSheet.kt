/*
 * Shows an expanded bottom sheet that lists stored login profiles, so the user can switch, edit or
 * remove an account, open settings or add one. It reads the current client id and the saved users
 * from SharedPref, passes them to ProfileUserAdapter, and maps each row action to a caller
 * callback. Every action except settings then dismisses the sheet. The callbacks live only in the
 * instance, while the entry flag also travels in the arguments Bundle.
 */
package br.com.norleno.appdofuturo.presentation.commons.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.databinding.LayoutProfileBottomSheetBinding
import br.com.norleno.appdofuturo.utils.LoginStorage
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.domain.response.IdentityUser
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Callbacks are constructor parameters and are not saved in state. Each defaults to null and is
 * called with ?.invoke, so a missing one is skipped.
 */
@AndroidEntryPoint
class ProfileBottomSheet(
   private val isFromEnter: Boolean = false,
   private val onAddNewAccount: (() -> Unit)? = null,
   private val onSelectedAccount: ((identityUser: IdentityUser, isSelected: Boolean) -> Unit)? = null,
   private val onEditProfile: ((identityUser: IdentityUser, isSelected: Boolean) -> Unit)? = null,
   private val onRemoveUser: ((identityUser: IdentityUser) -> Unit)? = null,
   private val onSettings: (() -> Unit)? = null,
) : Hilt_ProfileBottomSheet() {
   companion object {
      const val IS_FROM_ENTER_ARGS = "isFromEnterArgs"

      /**
       * The flag goes only into arguments, and a null flag is written as false. The constructor's
       * own isFromEnter keeps its default.
       */
      fun newInstance(
         isFromEnter: Boolean? = false,
         onAddNewAccount: (() -> Unit)? = null,
         onSelectedAccount: ((identityUser: IdentityUser, isSelected: Boolean) -> Unit)? = null,
         onEditProfile: ((identityUser: IdentityUser, isSelected: Boolean) -> Unit)? = null,
         onRemoveUser: ((identityUser: IdentityUser) -> Unit)? = null,
         onSettings: (() -> Unit)? = null,
      ): ProfileBottomSheet {
         return ProfileBottomSheet(
            onAddNewAccount = onAddNewAccount,
            onSelectedAccount = onSelectedAccount,
            onEditProfile = onEditProfile,
            onRemoveUser = onRemoveUser,
            onSettings = onSettings
         )
            .apply {
               arguments = Bundle().apply {
                  putBoolean(IS_FROM_ENTER_ARGS, isFromEnter == true)
               }
            }
      }
   }

   /**
    * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window throws.
    */
   private var _binding: LayoutProfileBottomSheetBinding? = null
   private val binding get() = _binding!!

   @Inject
   lateinit var sharedPref: SharedPref

   @Inject
   lateinit var loginDataStore: LoginStorage

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Rebuilt by the system (rotation, process restore): the callbacks are gone and the rows
      // would do nothing, so the sheet closes at once.
      if (savedInstanceState != null) dismissAllowingStateLoss()
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      _binding = LayoutProfileBottomSheetBinding.inflate(inflater, container, false)
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // The parent view carries the BottomSheetBehavior. Forcing STATE_EXPANDED opens the list at
      // full height.
      BottomSheetBehavior.from(view.parent as View).state = BottomSheetBehavior.STATE_EXPANDED

      configureProfiles()

      binding.btAddAccount.setOnClickListener {
         onAddNewAccount?.invoke()
         dismiss()
      }
   }

   private fun configureProfiles() {
      val clientId = LoginUtils.getClientId(sharedPref)
      val profiles = loginDataStore.getAll(sharedPref)

      // If getAll returns null, no adapter is set and the list stays empty.
      profiles?.let { users ->
         val uniqueUsers = users.distinctBy { it.id }
         // The Bundle flag wins, and the constructor flag is used only when arguments are absent.
         // Settings is the one row action that leaves the sheet open.
         val adapter = ProfileUserAdapter(
            selectedUser = clientId,
            profiles = uniqueUsers,
            context = requireContext(),
            isFromEnter = arguments?.getBoolean(IS_FROM_ENTER_ARGS, isFromEnter) ?: isFromEnter,
            onEditClickListener = { user, isSelected ->
               onEditProfile?.invoke(user, isSelected)
               dismiss()
            },
            onUserClicked = {
                    user, isSelected ->
               (user.id).let { id ->
                  val token = sharedPref.getString("ACCESS_TOKEN-$id") ?: ""
                  // The per-user token stored under ACCESS_TOKEN-<id> is copied into the shared
                  // ACCESS_TOKEN slot before the callback runs, so the callback sees the chosen
                  // user's token.
                  sharedPref.put(LoginUtils.ACCESS_TOKEN, token)
               }
               onSelectedAccount?.invoke(user, isSelected)
               dismiss()
            },
            onRemoveClickListener = { user ->
               onRemoveUser?.invoke(user)
               dismiss()
            },
            onSettingsClickListener = {
               onSettings?.invoke()
            },
            sharedPref = sharedPref
         )
         binding.profileRecyclerView.adapter = adapter
         binding.profileRecyclerView.layoutManager = LinearLayoutManager(requireContext())
      }
   }

   override fun onDestroyView() {
      super.onDestroyView()
      // Dropping the binding lets the view tree be released, since the fragment can outlive its
      // view.
      _binding = null
   }
}
