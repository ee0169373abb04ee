/*
 * Renders each ButtonData as a row with a title, an optional subtitle, an optional divider, and an
 * icon and click handler picked from the row's action string. bind runs the subtitle, divider,
 * action and styling steps for every row. It resets what a recycled row could carry over, except
 * the non-highlight styling. A click first calls the matching NewScheduleListener method and then
 * reports the item's tag through sendCustomTag. hasTokenByData is not used here and only goes to
 * onDigitalScheduleClicked.
 */
package br.com.norleno.core.ui.rescheduleBottomSheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.norleno.core.R
import br.com.norleno.core.databinding.NewItemScheduleBottomSheetBinding
import br.com.norleno.core.ui.rescheduleBottomSheet.helper.NewScheduleBottomSheetEnum
import br.com.norleno.core.ui.rescheduleBottomSheet.helper.NewScheduleBottomSheetEnum.*
import br.com.norleno.core.ui.rescheduleBottomSheet.interfaces.NewScheduleListener
import br.com.norleno.core.ui.rescheduleBottomSheet.model.ButtonData

class ScheduleBottomSheetAdapter(
    private val context: Context,
    private val buttons: List<ButtonData>,
    internal val listener: NewScheduleListener,
    internal val hasTokenByData: Boolean,
    private val sendCustomTag: (tag: String) -> Unit,
) : RecyclerView.Adapter<ScheduleBottomSheetAdapter.ViewHolder>() {

    /**
     * Computed once, at construction. It is -1 when no phone or WhatsApp button exists, and then
     * no row shows a divider. For example, actions [OPEN_CHAT, OPEN_PHONE, OPEN_WHATSAPP] give 1,
     * so only the second row shows the divider.
     */
    private var firstPhoneOrWhatsappIndex = buttons.indexOfFirst {
        it.action == "OPEN_PHONE" || it.action == "OPEN_WHATSAPP"
    }

    inner class ViewHolder(val binding: NewItemScheduleBottomSheetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ButtonData) {
            binding.tvTitle.text = item.title
            // A null or blank subtitle hides tvSubtitle.
            if (!item.subtitle.isNullOrBlank()) {
                binding.tvSubtitle.text = item.subtitle
                binding.tvSubtitle.visibility = View.VISIBLE
            } else {
                // The text is cleared as well as hidden, because a recycled holder would otherwise
                // keep the previous row's subtitle.
                binding.tvSubtitle.text = ""
                binding.tvSubtitle.visibility = View.GONE
            }

            setupDivider()
            setupAction(item)
            bindTypeButton(item)
        }

        private fun bindTypeButton(item: ButtonData) {
            // Highlighted rows keep the layout's default colours and background; only other rows
            // get the primaryPure text, arrow tint and the no-background drawable.
            if (!item.isHightlight) {
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(context, R.color.primaryPure)
                )
                binding.btnLayout.setBackgroundResource(R.drawable.new_schedule_btn_no_background)
                binding.ivArrow.setColorFilter(
                    ContextCompat.getColor(context, R.color.primaryPure)
                )
            }
        }

        private fun setupDivider() {
            if (adapterPosition == firstPhoneOrWhatsappIndex) {
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.divider.visibility = View.GONE
            }
        }

        private fun setupAction(item: ButtonData) {
            // An unknown or null action removes the click listener and icon. Without this, a
            // recycled row would keep the previous row's handler and icon.
            val action = NewScheduleBottomSheetEnum.fromString(item.action) ?: run {
                binding.btnLayout.setOnClickListener(null)
                binding.ivLeftIcon.setBackgroundResource(0)
                return
            }

            // The when is used as an expression without an else, so every enum constant must have
            // a branch. Each branch yields the click lambda, the normal icon and the white icon.
            val (onClick, icon, iconWhite) = when (action) {
                // A null phone makes the click do nothing except send the tag.
                OPEN_PHONE -> Triple(
                    { item.phone?.let { listener.onPhoneClicked(it) } },
                    R.drawable.ic_new_phone,
                    R.drawable.ic_new_phone_white
                )
                OPEN_WHATSAPP -> Triple(
                    { item.url?.let { listener.onWhatsAppClicked(it) } },
                    R.drawable.ic_new_whats_app,
                    R.drawable.ic_new_whats_app_white
                )
                // The chat always opens with an empty string, whatever the item holds.
                OPEN_CHAT -> Triple(
                    { listener.openChat("") },
                    R.drawable.ic_new_assist,
                    R.drawable.ic_new_assist_white
                )
                // Unlike the browser actions, the logged actions still call the listener when url
                // is null, passing an empty string. The last argument is true only for the webview
                // variant.
                OPEN_LOGGED_BROWSER -> Triple(
                    { listener.onDigitalScheduleClicked(hasTokenByData, item.url ?: "", false) },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
                OPEN_LOGGED_WEBVIEW -> Triple(
                    { listener.onDigitalScheduleClicked(hasTokenByData, item.url ?: "", true) },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
                // The second openBrowser argument is true for the webview actions and the third is
                // true only for OPEN_UNLOGGED_BROWSER. So OPEN_BROWSER_WEBVIEW and
                // OPEN_UNLOGGED_WEBVIEW make the same call.
                OPEN_BROWSER -> Triple(
                    { item.url?.let { listener.openBrowser(it, false, false) } },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
                OPEN_BROWSER_WEBVIEW -> Triple(
                    { item.url?.let { listener.openBrowser(it, true, false) } },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
                OPEN_UNLOGGED_WEBVIEW -> Triple(
                    { item.url?.let { listener.openBrowser(it, true, false) } },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
                OPEN_UNLOGGED_BROWSER -> Triple(
                    { item.url?.let { listener.openBrowser(it, false, true) } },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
            }

            binding.btnLayout.setOnClickListener {
                onClick()
                // The tag is sent after the listener call, even when a null phone or url left that
                // call with nothing to do.
                sendCustomTag(item.tag)
            }
            // Highlighted rows use the white icon variant, for example ic_new_phone_white instead
            // of ic_new_phone for OPEN_PHONE.
            binding.ivLeftIcon.setBackgroundResource(
                if (item.isHightlight) iconWhite else icon
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NewItemScheduleBottomSheetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every bind resets the row from this item, so a recycled holder carries no state from the
        // row it showed before, apart from the non-highlight styling noted above.
        val item = buttons[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = buttons.size
}
