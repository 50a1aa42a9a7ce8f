/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.sytatra.app.viewmodels.reports.salesByClient

import android.app.Application
import com.sytatra.app.viewmodels.BaseViewModel

class ReportSalesByClientGraphViewModel(application: Application) : BaseViewModel(application) {

}
