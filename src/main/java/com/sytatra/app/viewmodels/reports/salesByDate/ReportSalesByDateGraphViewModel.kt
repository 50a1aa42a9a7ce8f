/*
 * Empty view model for the sales-by-date graph; it only passes the Application to BaseViewModel.
 */
package com.sytatra.app.viewmodels.reports.salesByDate

import android.app.Application

import com.sytatra.app.viewmodels.BaseViewModel

class ReportSalesByDateGraphViewModel(application: Application) : BaseViewModel(application) {



}
