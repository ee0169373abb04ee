/*
 * Shows identity users as rows with a radio button, checking the one whose id matches the stored
 * selected id. Lists submitted through ListAdapter are diffed with the callback below. A tap on a
 * row or its radio only passes that user to onItemSelected. The checked row changes on screen only
 * when setSelectedUserId is called, which rebinds every row.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.databinding.UserListItemBinding
import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.login.domain.response.IdentityUser

class UsersAdapter(
    private var selectedUserId: String,
    private val onItemSelected: (IdentityUser) -> Unit,
) : ListAdapter<IdentityUser, UsersAdapter.UsersViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IdentityUser>() {
            // Rows are matched by id, so a user whose name changes keeps its row and is only
            // rebound.
            override fun areItemsTheSame(
                oldItem: IdentityUser,
                newItem: IdentityUser,
            ) = oldItem.id == newItem.id

            // Only these four fields decide a rebind; a change in any other field leaves the row
            // as it was drawn.
            override fun areContentsTheSame(
                oldItem: IdentityUser,
                newItem: IdentityUser,
            ) = oldItem.fullName == newItem.fullName && oldItem.userName == newItem.userName
                    && oldItem.birthday == newItem.birthday && oldItem.cpf == newItem.cpf
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersViewHolder {
        val binding = UserListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return UsersViewHolder(binding, onItemSelected)
    }

    fun setSelectedUserId(newId: String) {
        selectedUserId = newId
        // A full refresh is needed because the old and new selected rows must both redraw their
        // radio, and the list itself has not changed for DiffUtil to notice.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: UsersViewHolder, position: Int) {
        val newUser = getItem(position)
        // The id is turned into a string to compare with selectedUserId, so an id of 7 matches
        // "7".
        holder.bind(newUser, newUser.id.toString() == selectedUserId)
    }

    inner class UsersViewHolder(
        private val binding: UserListItemBinding,
        private val onItemSelected: (IdentityUser) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(user: IdentityUser, isSelected: Boolean) {
            binding.title.text = user.fullName.capitalizeWords()
            binding.radioUser.isChecked = isSelected

            // Neither listener changes the stored selection; the row shows as checked only after
            // setSelectedUserId rebinds it.
            binding.root.setOnClickListener { onItemSelected(user) }
            binding.radioUser.setOnClickListener { onItemSelected(user) }
        }
    }
}
