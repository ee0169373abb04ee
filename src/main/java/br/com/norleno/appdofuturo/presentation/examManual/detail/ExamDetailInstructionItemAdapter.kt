/*
 * Feeds a nested list that shows either numbered instruction texts or exam units, never both: a
 * non-null items list makes every row a text row, otherwise rows come from a filtered copy of
 * units. The copy starts as all units and is replaced by filterUnits, which reports emptiness and
 * refreshes the list. Unless isFromAll is true, at most three units appear, and the three click
 * callbacks are passed to each unit holder unchanged.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemAvailableUnityBinding
import br.com.norleno.appdofuturo.databinding.ItemIpContentListBinding
import br.com.norleno.appdofuturo.domain.ExamUnit
import br.com.norleno.minhaagenda.extensions.unaccent

class ExamDetailInstructionItemAdapter(
    val items: List<String>?,
    var units: List<ExamUnit>?,
    val isFromAll: Boolean? = false,
    val seeAllListener: (() -> Unit)? = null,
    val seeDetailListener: ((unitId: Int?) -> Unit)? = null,
    val openMapListener: ((Double, Double, String) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from units at construction; a later change to units only shows after filterUnits
     * reads it again. Null units give an empty list.
     */
    private var filteredList = units?.toMutableList() ?: mutableListOf()

    companion object {
        private const val VIEW_TYPE_CONTENT = 1 //View do Conteudo
        private const val VIEW_TYPE_UNIT = 2 //View da Unidade
    }

    /**
     * Chosen for the whole list rather than per position: any non-null items, even an empty list,
     * makes every row a content row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items != null -> VIEW_TYPE_CONTENT
            else -> VIEW_TYPE_UNIT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CONTENT -> {
                val binding = DataBindingUtil.inflate<ItemIpContentListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_ip_content_list,
                    parent,
                    false
                )

                ExamDetailInstructionItemHolder(binding)
            }

            VIEW_TYPE_UNIT -> {
                val binding = DataBindingUtil.inflate<ItemAvailableUnityBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_available_unity,
                    parent,
                    false
                )

                ExamUnitsItemHolder(binding)
            }

            else -> throw IllegalArgumentException("View type not supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExamDetailInstructionItemHolder -> {
                items?.let {
                    // Here itemCount is the text count, so the holder can hide the number when
                    // there is a single instruction.
                    holder.bind(it[position], position, itemCount)
                }
            }
            is ExamUnitsItemHolder -> {
                // Passes the full filtered size, not the capped row count, so 5 units show 3 rows
                // labelled 'Ver Todas (5)'.
                holder.bind(
                    filteredList[position],
                    position,
                    filteredList.size,
                    isFromAll,
                    seeAllListener,
                    seeDetailListener,
                    openMapListener
                )
            }
        }
    }

    /**
     * Items win over units; with isFromAll false or null, 5 filtered units give 3 rows and 2 give
     * 2.
     */
    override fun getItemCount() = when {
        items != null -> items.size
        isFromAll == true -> filteredList.size
        else -> filteredList.size.coerceAtMost(3)
    }

    /**
     * Filtra a lista de unidades a partir de um nome ou endereço.
     *
     * @param query nome ou endereço a ser pesquisado.
     * @param showEmpty método executado para avisar quando a lista esta vazia.
     */
    fun filterUnits(query: String, showEmpty: (isEmpty: Boolean) -> Unit) {
        // Case-insensitive match on the accent-stripped name or formatted address; a null name
        // counts as empty, so only the address can match.
        filteredList = units?.filter {
            it.name?.unaccent().orEmpty()
                .contains(query.unaccent(), true) ||
                    it.formatAddress.unaccent().contains(query.unaccent(), true)
        }?.toMutableList() ?: mutableListOf()

        // Runs before the refresh, with true when no unit matched.
        showEmpty(filteredList.isEmpty())
        notifyDataSetChanged()
    }
}
