/*
 * Declares a report view model that adds nothing to BaseViewModel.
 */
package com.sytatra.app.viewmodels.reports.customerAging

import android.app.Application

import com.sytatra.app.viewmodels.BaseViewModel

class ReportCustomerAgingGraphViewModel(application: Application) : BaseViewModel(application)
