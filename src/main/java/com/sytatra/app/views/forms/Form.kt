/*
 * Base class giving subclasses an overridable initialized flag that starts false.
 */
package com.sytatra.app.views.forms

abstract class Form {

    open var initialized: Boolean = false
}
