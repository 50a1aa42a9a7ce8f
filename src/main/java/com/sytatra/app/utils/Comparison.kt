/*
 * Compares two objects field by field through reflection and reports each differing field as its
 * old and new string values.
 */
package com.sytatra.app.utils

class Comparison {

    data class Field(
        val oldValue: String?,
        val newValue: String?
    )

    companion object {
        // Returns the declared fields whose values differ between the two objects, keyed by field name
        fun <T> difference(old: T, o: T, ignoreables: List<String> = listOf()): Map<String, Field> {
            val fiff: MutableMap<String, Field> = mutableMapOf()
            // Only fields declared on old's runtime class are read, not inherited ones; o must be
            // of that class or field.get throws.
            old!!::class.java.declaredFields
                .filter { field -> !ignoreables.contains(field.name) }.forEach { field ->
                field.isAccessible = true
                val from = field.get(old)
                val to = field.get(o)
                // Values are compared with equals, then stored via toString, with null kept as
                // null.
                if ( from != to ) {
                    fiff[field.name] =
                        Field(oldValue = from?.toString(), newValue = to?.toString())
                }
            }
            return fiff
        }
    }

}
