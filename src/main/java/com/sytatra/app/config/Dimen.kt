/*
 * Size limits for images; the watermark constants alias the logo ones, so changing a logo value
 * changes the watermark value too.
 */
package com.sytatra.app.config

object Dimen {
    const val LOGO_SIZE = 500L
    const val LOGO_WIDTH = 450
    const val LOGO_HEIGHT = 450

    const val WATERMARK_SIZE = LOGO_SIZE
    const val WATERMARK_WIDTH = LOGO_WIDTH
    const val WATERMARK_HEIGHT = LOGO_HEIGHT

    const val AI_SIZE = 350L

    const val BI_SIZE = 100L
    const val BI_WIDTH = 250
    const val BI_HEIGHT = 250

    const val PP_SIZE = 100L
    const val PP_WIDTH = 192
    const val PP_HEIGHT = 216
}
