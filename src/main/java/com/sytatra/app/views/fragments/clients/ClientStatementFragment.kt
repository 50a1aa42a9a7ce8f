/*
 * Shows the statement screen for one client. It inflates its view binding, reads the client uuid
 * from the navigation arguments, writes that uuid into the viewClientId text, and wires the app
 * bar's back button. The binding exists only between onCreateView and onDestroyView, and mBinding
 * is valid only inside that window.
 */
package com.sytatra.app.views.fragments.clients

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentClientStatementBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.views.fragments.BaseFragment

class ClientStatementFragment : BaseFragment(R.layout.fragment_client_edit) {

  /**
   * The non-null assertion throws NullPointerException if this is read before onCreateView or
   * after onDestroyView.
   */
  private val mBinding: FragmentClientStatementBinding
    get() = _binding!!

  private var _binding: FragmentClientStatementBinding? = null

  /**
   * The delegate reads the fragment's arguments on first access and fails there if "uuid" is
   * missing or null.
   */
  private val navArgs: ClientStatementFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentClientStatementBinding.inflate(inflater, container, false)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The middleware is installed before the base class's onViewCreated runs.
    middleware(BusinessMiddleware())
    super.onViewCreated(view, savedInstanceState)
    display(false)
    manageAppbar()
    mBinding.viewClientId.text = navArgs.uuid
  }

  /**
   * Redirect back.
   */
  private fun redirectBack() {
    hideKeyboard()
    // Delegates to the host activity's back handling instead of navigating to a fixed destination.
    requireActivity().onBackPressed()
  }

  /**
   * Manage app bar.
   */
  @SuppressLint("NonConstantResourceId")
  private fun manageAppbar() {
    mBinding.appBar.setNavigationOnClickListener {
      redirectBack()
    }
    // No item ids are matched, so every menu click returns false and is left unhandled here.
    mBinding.appBar.setOnMenuItemClickListener { item: MenuItem ->
      when (item.itemId) {
        else -> false
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the destroyed view hierarchy, because the fragment can outlive
    // its view.
    _binding = null
  }
}
