// A small working replacement for the whynotimagecarousel library
// (org.imaginativeworld.whynotimagecarousel), written for this project: the library is not served
// here. Only what the app calls.
package org.imaginativeworld.whynotimagecarousel.listener

import androidx.recyclerview.widget.RecyclerView
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

interface CarouselOnScrollListener {
    /**
     * The slides' scroll state changed; position and carouselItem are the slide now shown (null if
     * none).
     */
    fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
        position: Int,
        carouselItem: CarouselItem?
    )
}
