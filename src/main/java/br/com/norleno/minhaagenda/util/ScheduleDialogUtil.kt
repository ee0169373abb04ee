/*
 * Shows a dialog that lists menu entries in a two-column grid, titled with the current client's
 * name. showMenus wraps the caller's listener so that choosing a menu or the CAC entry first
 * forwards the call and then dismisses the dialog. The close button only dismisses, without
 * notifying the caller. The dialog is shown before the title and list are bound, so they fill in
 * on an already visible dialog.
 */
package br.com.norleno.minhaagenda.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.common.MenuScheduleAdapter
import br.com.norleno.minhaagenda.databinding.DialogScheduleOptionsBinding

object ScheduleDialogUtil {
    fun showMenus(
        context: Context,
        menus: List<FirebaseScheduleExam>,
        listener: MenuScheduleAdapter.MenuListListener
    ) {
        val inflater: LayoutInflater = LayoutInflater.from(context)

        val binding = DataBindingUtil.inflate<DialogScheduleOptionsBinding>(
            inflater,
            R.layout.dialog_schedule_options,
            null,
            false
        )

        val dialogBuilder = AlertDialog.Builder(context)
            .setView(binding.root)

        val dialog = dialogBuilder.create()
        dialog.show()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // getDataClient() may return null, so userName falls back to an empty string.
        val userName = MySchedulesSettings.dataClient?.name.orEmpty()
        binding.menuTitle = context.getString(R.string.schedule_exams_title, userName)

        // Forwarding happens before dismiss, so the caller's handler runs while the dialog is
        // still on screen.
        val adapter = MenuScheduleAdapter(menus, context, object : MenuScheduleAdapter.MenuListListener {

            override fun onMenuSelected(
                url: String,
                tag: String,
                openWebView: Boolean?,
                hasRequestToken: Boolean?
            ) {
                listener.onMenuSelected(url, tag, openWebView, hasRequestToken)
                dialog.dismiss()
            }

            override fun openCAC(tag: String) {
                listener.openCAC(tag)
                dialog.dismiss()
            }

        })

        binding.recyclerView.adapter = adapter
        // The span count of 2 lays the menus out two per row, filling row by row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)

        binding.btClose.setOnClickListener {
            dialog.dismiss()
        }
    }
}
