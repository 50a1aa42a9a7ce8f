/*
 * Lets report fragments save a local file to a location the user chooses. A subclass calls
 * downloadFile, which records the file and whether to remove it afterwards, then opens the system
 * document creator. The registered launcher receives the chosen URI, copies the file's bytes into
 * it and reports success or failure with a toast. Those two fields are the state shared between
 * the call and the callback, so they are written to the saved instance state and restored in
 * onCreate in case the fragment is recreated while the picker is open. downloadFailed lets
 * background work report an error on the main thread.
 */
package com.sytatra.app.views.fragments.reports

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.sytatra.app.R
import com.sytatra.app.views.fragments.BaseFragment
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.io.readBytes

abstract class ReportBaseFragment : BaseFragment {

    /**
     * Set by downloadFile or restored from saved state. The result callback reads it, so it must
     * be set before a result arrives.
     */
    private lateinit var fileToDownload: File
    private var deleteOriginalAfterDownload: Boolean = true

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a state that recorded a pending download carries this key, so the flag is restored
        // together with the path.
        savedInstanceState?.getString("fileToDownload")?.let {
            fileToDownload = File(it)
            deleteOriginalAfterDownload = savedInstanceState.getBoolean("deleteOriginalAfterDownload", true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Checked because no download may have been started, and reading an unset lateinit
        // property throws.
        if (::fileToDownload.isInitialized) {
            outState.putString("fileToDownload", fileToDownload.path)
            outState.putBoolean("deleteOriginalAfterDownload", deleteOriginalAfterDownload)
        }
    }

    /**
     * Registered in a property initializer so this happens while the fragment is being
     * constructed, before it is created, as registration requires.
     */
    private val launcherToDownloadFile: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) {
            // A cancelled picker leaves the source file untouched and shows no message.
            return@registerForActivityResult
        }
        result.data?.data?.also { uri ->
            // Copy the file's content into the document the user picked.
            try {
                val pfd = requireActivity().contentResolver.openFileDescriptor(uri, "w")
                pfd.use {
                    // The whole file is read into memory and written in one call.
                    FileOutputStream(pfd?.fileDescriptor).use { fileOutputStream ->
                        fileOutputStream.write(fileToDownload.readBytes())
                    }
                }
                // deleteOnExit defers removal until the virtual machine exits rather than deleting
                // now.
                if (deleteOriginalAfterDownload) fileToDownload.deleteOnExit()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.conf_document_downloaded_in) + uri.path,
                    Toast.LENGTH_LONG
                ).show()
            } catch (ex1: FileNotFoundException) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.conf_document_download_failure),
                    Toast.LENGTH_LONG
                ).show()
                ex1.printStackTrace()
            } catch (ex2: IOException) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.conf_document_download_failure),
                    Toast.LENGTH_LONG
                ).show()
                ex2.printStackTrace()
            }
        }
    }

    /**
     * Called off the main thread when writing a file to download fails: the preloader stops and
     * the user is told that the document could not be saved.
     */
    suspend fun downloadFailed(exception: Exception) {
        exception.printStackTrace()
        withContext(Dispatchers.Main) {
            preloader(false)
            Toast.makeText(requireContext(), getString(R.string.conf_document_download_failure), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * type is the MIME type and name is the suggested file name shown in the picker.
     */
    fun downloadFile(file: File, name: String, type: String, deleteOriginal: Boolean = true) {
        fileToDownload = file
        deleteOriginalAfterDownload = deleteOriginal
        launcherToDownloadFile.launch(Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            this.type = type
            putExtra(Intent.EXTRA_TITLE, name)
        })
    }

}
