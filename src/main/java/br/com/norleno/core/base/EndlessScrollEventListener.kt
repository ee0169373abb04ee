/*
 * Scroll listener that asks a subclass to load the next page once scrolling stops at the list's
 * bottom, gated by the subclass's loading and last-page state.
 */
package br.com.norleno.core.base

import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollEventListener: RecyclerView.OnScrollListener() {
    companion object { const val PAGE_START = 1 }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The subclass must report isLoading true while a load runs, or each idle stop at the
        // bottom requests another page.
        if (!isLoading() && !isLastPage()
            && !recyclerView.canScrollVertically(1)  /* Se não tem como scrollar para baixo.*/
            && newState == RecyclerView.SCROLL_STATE_IDLE) {
            loadPage()
        }
    }
    protected abstract fun loadPage()

    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean
}
