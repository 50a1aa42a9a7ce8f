/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.sytatra.app.viewmodels.reports.customerContact

import android.app.Application
import com.sytatra.app.viewmodels.BaseViewModel

class ReportCustomerContactGraphViewModel(application: Application) : BaseViewModel(application) {

}
