/*
 * Enum with three constants: CREATE, UPDATE and NONE.
 */
package com.sytatra.app.models.enums

enum class AlterAction{CREATE,UPDATE,NONE}
