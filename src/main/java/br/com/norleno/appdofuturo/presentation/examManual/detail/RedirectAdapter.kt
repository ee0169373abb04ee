/*
 * Shows a fixed list of redirect components as button rows and passes a tap on a row's buttons to
 * the listener with that row's component. Each row gets its text and an isLast flag from its item
 * and position.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemButtonListBinding
import br.com.norleno.appdofuturo.domain.RedirectComponent

class RedirectAdapter(private val redirectComponents: List<RedirectComponent>, private val listener: RedirectListener) :
  RecyclerView.Adapter<RedirectAdapter.RedirectViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedirectViewHolder {
    val binding = DataBindingUtil.inflate<ItemButtonListBinding>(
      LayoutInflater.from(parent.context),
      R.layout.item_button_list, parent, false
    )
    return RedirectViewHolder(binding!!)
  }

  override fun getItemCount(): Int {
    return redirectComponents.size
  }

  override fun onBindViewHolder(holder: RedirectViewHolder, position: Int) {
    holder.bind(redirectComponents[position], position)
  }

  inner class RedirectViewHolder(val binding: ItemButtonListBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(button: RedirectComponent, itemPosition: Int) {
      binding.buttonText = button.buttonText
      // isLast is true only at the final position of a list of two or more: with 3 items only
      // position 2 gets true, and a single item gets false.
      binding.isLast = itemPosition == (redirectComponents.size - 1) && redirectComponents.size > 1
      // Both buttons send the same component, so the listener cannot tell which button was tapped.
      binding.btFirst.setOnClickListener {
        listener.onButtonClicked(button)
      }
      binding.btSecond.setOnClickListener {
        listener.onButtonClicked(button)
      }
    }
  }
}
