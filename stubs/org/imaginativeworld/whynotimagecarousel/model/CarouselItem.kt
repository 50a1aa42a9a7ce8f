// A small working replacement for the whynotimagecarousel library
// (org.imaginativeworld.whynotimagecarousel), written for this project: the library is not served
// here. Only what the app calls.
package org.imaginativeworld.whynotimagecarousel.model

import androidx.annotation.DrawableRes

/** One slide: a drawable and its caption. */
data class CarouselItem(
    @DrawableRes val imageDrawable: Int? = null,
    val caption: String? = null,
)
