/*
 * Binds each IdentityUser to a row with a display name, a radio button that marks the current
 * client, and a control with edit, remove and main actions. Rows look up names in SharedPref by
 * user id. Each action goes straight to a callback supplied by the owner, which decides what
 * follows.
 */
package br.com.norleno.appdofuturo.presentation.commons.bottomSheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemProfileLoggedBinding
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.login.domain.response.IdentityUser

class ProfileUserAdapter(
   val selectedUser: String,
   private val profiles: List<IdentityUser>,
   val context: Context,
   val isFromEnter: Boolean,
   private val onEditClickListener: (identityUser: IdentityUser, selected: Boolean) -> Unit,
   private val onUserClicked: (identityUser: IdentityUser, selected: Boolean) -> Unit,
   private val onRemoveClickListener: (identityUser: IdentityUser) -> Unit,
   private val onSettingsClickListener: () -> Unit,
   val sharedPref: SharedPref,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   inner class ListMenuHolder(val binding: ItemProfileLoggedBinding) :
      RecyclerView.ViewHolder(binding.root) {

      fun bind(identityUser: IdentityUser) {

         // Names are stored per user under SOCIALNAME_<id> and DOCUMENTNAME_<id>, and a missing
         // key counts as empty.
         val socialName = sharedPref.getString("SOCIALNAME_" + identityUser.id) ?: ""
         val documentName = sharedPref.getString("DOCUMENTNAME_" + identityUser.id) ?: ""

         // The social name wins, then the document name, then fullName. For example, with no
         // social name but a stored document name, the row shows the document name passed through
         // capitalizeWords.
         val finalName = when {
            socialName.isNotEmpty() -> socialName.capitalizeWords()
            documentName.isNotEmpty() -> documentName.capitalizeWords()
            else -> identityUser.fullName.capitalizeWords()
         }

         binding.name = finalName
         // The check comes only from selectedUser, compared with the id's string form. This
         // adapter never changes selectedUser.
         binding.rbName.isChecked = selectedUser == identityUser.id.toString()
         binding.rbName.setOnClickListener {
            // Rebinding every row before the callback resets each radio button to the state
            // derived from selectedUser.
            notifyDataSetChanged()
            onUserClicked(identityUser, selectedUser == identityUser.id.toString())
         }

         binding.ivEditProfile.apply {
            setExtra1ClickListener { onEditClickListener(identityUser, selectedUser == identityUser.id.toString()) }
            setExtra2ClickListener { onRemoveClickListener(identityUser) }
            // The main action toggles the control's expanded state and then asks the owner to open
            // settings.
            setMainClickListener { binding.ivEditProfile.collapseExpandButton(); onSettingsClickListener() }
         }
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val binding: ItemProfileLoggedBinding =
         DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_profile_logged, parent, false
         )

      return ListMenuHolder(binding)
   }

   /**
    * onCreateViewHolder only ever creates ListMenuHolder, so this cast holds for every position.
    */
   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      (holder as ListMenuHolder).bind(profiles[position])
   }

   override fun getItemCount(): Int {
      return profiles.size
   }
}
