/*
 * Default constants for identifier, name, code, disk, size and ordering fields; every numeric one
 * is zero.
 */
package com.sytatra.app.config

object Placeholder {
    const val ID = 0L
    const val UUID = "uuid"
    const val NAME = "name"
    const val CODE = "0000"
    const val DISK = "0"
    const val MEDIA_SIZE = 0L
    const val ORDER = 0L
    const val AUTO_INCREMENT = 0L
}
