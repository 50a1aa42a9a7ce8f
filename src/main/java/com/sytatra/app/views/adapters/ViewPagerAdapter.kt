package com.sytatra.app.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    //region Members
    private val mFragments: MutableList<Fragment> = mutableListOf()
    //endregion

    //region FragmentStateAdapter Implementation
    override fun getItemCount(): Int = mFragments.size

    override fun createFragment(position: Int): Fragment =
        when {
            // Out-of-range positions yield a blank Fragment instead of throwing.
            mFragments.isEmpty() -> Fragment()
            position < 0 -> Fragment()
            position >= mFragments.size -> Fragment()
            else -> mFragments[position]
        }

    override fun getItemId(position: Int): Long = mFragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        mFragments.any { it.hashCode().toLong() == itemId }
    //endregion

    //region Public Methods
    fun submitList(fragments: List<Fragment>) {
        mFragments.clear()
        mFragments.addAll(fragments)
        // The whole list is replaced, so every page is rebound; items are identified
        // by their fragment instance.
        notifyDataSetChanged()
    }
    //endregion
}
