/*
 * Gives subclassing view models a lazily read application context plus an Appbook and
 * IdRepository, both created from the application at construction.
 */
package com.sytatra.app.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.repositories.ids.IdRepository

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val mContext: Context by lazy { application.applicationContext }
    val mAppbook = Appbook(application)
    val mIdRepository = IdRepository(application)
}
