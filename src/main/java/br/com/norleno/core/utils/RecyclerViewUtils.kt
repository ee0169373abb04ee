package br.com.norleno.core.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtils {
    /** Asks for the next page when the list is scrolled to its last item and nothing is loading. */
    abstract class InfiniteScrollListener(
        private val layoutManager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy <= 0 || isLoading() || isLastPage()) return
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (lastVisible >= layoutManager.itemCount - 1) loadMore()
        }

        abstract fun isLoading(): Boolean
        abstract fun isLastPage(): Boolean
        abstract fun loadMore()
    }
}
