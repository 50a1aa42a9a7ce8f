/*
 * Shared by the setting classes, which each expose a readable setting_name.
 */
package com.sytatra.app.models.settings

interface SettingContent {
    val setting_name: String
}
