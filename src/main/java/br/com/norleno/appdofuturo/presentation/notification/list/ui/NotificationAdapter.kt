package br.com.norleno.appdofuturo.presentation.notification.list.ui

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.RecyclerNotificationsBinding
import br.com.norleno.appdofuturo.domain.NotificationResponse
import br.com.norleno.appdofuturo.presentation.notification.list.ui.bottomsheet.NotificationListFragmentListener
import br.com.norleno.appdofuturo.utils.formatDateBr
import br.com.norleno.appdofuturo.utils.setTextOrHide

class NotificationAdapter(
    val listener: NotificationListFragmentListener
) : ListAdapter<NotificationResponse, NotificationAdapter.NotificationViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NotificationResponse>() {
            override fun areItemsTheSame(
                oldItem: NotificationResponse,
                newItem: NotificationResponse
            ): Boolean {
                // Rows are matched by id, so an updated notification rebinds its existing row
                // instead of being removed and re-inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: NotificationResponse,
                newItem: NotificationResponse
            ): Boolean {
                // Contents are compared with ==, so a row rebinds only when equality reports a
                // change.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = RecyclerNotificationsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Inner so the holder can reach the adapter's listener.
     */
    inner class NotificationViewHolder(
        private val binding: RecyclerNotificationsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: NotificationResponse) = with(binding) {
            bindDot(notification)

            notification.title.setTextOrHide(titleNotification)
            notification.message.setTextOrHide(descNotification)

            // The date is written only on API 26 and up and only when createdAt formats to a
            // non-null string; otherwise dateNotification is left untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification.createdAt?.formatDateBr()?.let {
                    it.setTextOrHide(dateNotification)
                }
            }

            // The listener receives the item captured at bind time, not one looked up by position
            // at click time.
            notificationCard.setOnClickListener { listener.selectNotification(notification) }
        }

        private fun bindDot(notification: NotificationResponse) {
            // A null read flag counts as unread; only an explicit true gets the old color.
            val color = if (notification.read == true) {
                R.color.notification_indicator_old
            } else {
                R.color.notification_indicator_new
            }

            binding.notificationIndicator.backgroundTintList = AppCompatResources.getColorStateList(
                binding.notificationIndicator.context,
                color
            )
        }
    }
}
