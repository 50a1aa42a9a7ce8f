/*
 * Shows a progress bar as an extra row managed by Paging's LoadStateAdapter. Each holder inflates
 * list_load_state, and bind makes the bar visible only while the state is Loading.
 */
package com.sytatra.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.ListLoadStateBinding

/**
 * Placement of pager loading UI.
 */
class PagingLoadStateAdapter : LoadStateAdapter<PagingLoadStateAdapter.ViewHolder>() {

    /**
     * Pager loading logic
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = ViewHolder(parent)
    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * Dynamically show/hide loading UI based on paging load state
     */
    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_load_state, parent, false)
    ) {
        private val mBinding = ListLoadStateBinding.bind(itemView)
        fun bind(loadState: LoadState) {
            // By default LoadStateAdapter shows this row only for Loading or Error, so in the
            // Error state the row is present but the bar is gone.
            mBinding.progressBar.visibility = when (loadState) {
                is LoadState.Loading -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
