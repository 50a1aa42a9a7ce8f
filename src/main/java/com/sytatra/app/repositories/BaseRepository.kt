/*
 * Gives subclasses the database from Appdatabase.getInstance and an Appbook, both built from the
 * constructor's context.
 */
package com.sytatra.app.repositories

import android.content.Context
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.bootstrap.Appdatabase

abstract class BaseRepository(context: Context) {

    protected val appdatabase: Appdatabase = Appdatabase.getInstance(context)

    protected val appbook: Appbook = Appbook(context)

}
