/*
 * Enum with four constants: PREVIEW, PRINT, DOWNLOAD and SEND_PDF.
 */
package com.sytatra.app.models.enums

enum class DocAction {PREVIEW,PRINT,DOWNLOAD,SEND_PDF}
