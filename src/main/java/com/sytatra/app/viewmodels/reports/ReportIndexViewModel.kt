/*
 * Declares an AndroidViewModel subclass that adds no state or behavior.
 */
package com.sytatra.app.viewmodels.reports

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class ReportIndexViewModel(application: Application) : AndroidViewModel(application) {

}
