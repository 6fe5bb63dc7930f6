/*
 * Opens a PDF from the launching intent and wires the settings panel, the menu and the back button
 * to the viewer. onCreate hooks up the switches and the zoom bar, observes the view model's
 * autoScroll, nightMode and currentPage, and applies the saved brightness overlay. It then loads
 * the document and requests an interstitial ad. Auto-scroll is a Runnable that reposts itself on a
 * main-looper Handler until setAutoScroll(false) or onDestroy removes it. uri and fileName are set
 * by openDocument, replaced by renameFile, and read when the rename dialog opens.
 */
package com.velvebex.pdfreader_autoscroll.pdfScreen

import android.content.ContentResolver
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.PdfBinding
import app.dialog.AdCloseCallback
import app.dialog.BaseComponentActivity
import app.dialog.BrightnessSeekListener
import app.dialog.CancelAndFinishListener
import app.dialog.CancelOnClickListener
import app.dialog.DismissCancelListener
import app.dialog.FinishOnCancelListener
import app.dialog.GoToPageClickListener
import app.dialog.InterstitialLoadCallback
import app.dialog.NightModeObserver
import app.dialog.PageChangeObserver
import app.dialog.PositiveButtonDisabler
import app.dialog.RenameClickListener
import app.dialog.ResultObserver
import app.dialog.SwitchCheckListener
import app.dialog.ToggleCheckListener
import app.dialog.ToggleObserver
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.velvebex.pdfreader_autoscroll.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows one document, from a file path ("uriPath" from the lists) or a content Uri ("from" =
 * "Activity", from the picker), with auto-scroll, zoom, night mode, brightness, go to page and rename.
 */
class PdfActivity : BaseComponentActivity() {
    lateinit var binding: PdfBinding
    lateinit var sharedPrefs: SharedPreferences
    /**
     * The field stays null until an ad is stored here; leave checks it to choose between showing
     * the ad and finishing at once.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    val viewModel: PdfActivityViewModel by lazy { ViewModelProvider(this).get(PdfActivityViewModel::class.java) }

    private lateinit var uri: Uri
    private lateinit var fileName: String
    /**
     * The main looper runs every scroll step on the UI thread, where the viewer can be moved.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())
    private val scrollStep = object : Runnable {
        override fun run() {
            // A higher speed moves more pixels each frame; the seek bar's 0 still scrolls.
            val step = (binding.settings.speedSeekBar.progress + 1).toFloat()
            // The direction preference is read on every step, and one axis is moved per step. With
            // speed progress 4, each post moves 5 pixels, about 312 pixels a second at the 16 ms
            // delay, not counting the time the step itself takes.
            if (getPrefs().getBoolean("swipe_horizontal", false)) {
                binding.pdfView.moveRelativeTo(-step, 0f)
            } else {
                binding.pdfView.moveRelativeTo(0f, -step)
            }
            // Reposting itself keeps the loop going until removeCallbacks stops it.
            scrollHandler.postDelayed(this, SCROLL_FRAME_MS)
        }
    }

    // Registered before the activity starts, as MainActivity registers its result handler.
    private val resultLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultObserver.INSTANCE)

    companion object {
        /** Black overlay whose alpha byte is the brightness seek bar's progress. */
        @JvmField var brightnessColor: Int = 0
        // This is the delay between scroll steps, about one frame at 60 Hz.
        const val SCROLL_FRAME_MS = 16L
        const val AD_UNIT_ID = "pdf-screen-interstitial"
    }

    fun getPrefs(): SharedPreferences = sharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the first views built use it.
        setTheme(R.style.themeForApp)
        super.onCreate(savedInstanceState)
        binding = PdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val settings = binding.settings
        // The speed bar is enabled only while auto-scroll is on.
        settings.speedSeekBar.isEnabled = settings.autoScrollSwitch.isChecked
        settings.autoScrollSwitch.setOnCheckedChangeListener(SwitchCheckListener(this))
        settings.nightSwitch.setOnCheckedChangeListener(ToggleCheckListener(this))
        settings.zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress maps to a zoom of 1 plus a tenth per step, so 0 gives 1x and 15 gives
                // 2.5x.
                binding.pdfView.zoomTo(1f + progress / 10f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        settings.versionText.text = "Version " + packageManager.getPackageInfo(packageName, 0).versionName
        viewModel.autoScroll.observe(this, ToggleObserver(this))
        viewModel.nightMode.observe(this, NightModeObserver(this))
        viewModel.currentPage.observe(this, PageChangeObserver(this))

        // The color is kept in the companion field, which outlives this instance, and painted on
        // the container. A value of 0 is fully transparent, so with no saved value there is no
        // dimming.
        brightnessColor = getPrefs().getInt("brightness_color", 0)
        binding.container.setBackgroundColor(brightnessColor)

        openDocument()
        // Until an ad is stored in interstitialAd, leave finishes the activity without showing an
        // ad.
        InterstitialAd.load(this, AD_UNIT_ID, AdRequest.Builder().build(), InterstitialLoadCallback(this))
    }

    private fun openDocument() {
        // A missing extra is treated as an empty path rather than failing here.
        val path = intent.getStringExtra("uriPath") ?: ""
        // Only "Activity" means a content Uri from the picker. Any other or missing "from", such
        // as the "List" that both list jobs send, treats the extra as a file path.
        val configurator = if (intent.getStringExtra("from") == "Activity") {
            uri = Uri.parse(path)
            // A content Uri has no file name of its own, so the name is asked from its provider.
            fileName = displayName(uri)
            binding.pdfView.fromUri(uri)
        } else {
            uri = Uri.fromFile(File(path))
            fileName = File(path).name
            binding.pdfView.fromFile(File(path))
        }
        supportActionBar?.title = fileName
        // The layout preferences are read only here, so changes to them show only when a document
        // is opened again. The swipe direction used by auto-scroll is the exception, since it is
        // read on each step.
        configurator.defaultPage(0)
            .spacing(getPrefs().getInt("page_spacing_pref", 4))
            .swipeHorizontal(getPrefs().getBoolean("swipe_horizontal", false))
            .pageFling(getPrefs().getBoolean("page_fling_view_pager", false))
            .onLoad {
                // Each successful load adds one to FILE_OPENED_TIMES, which persists across
                // launches; a failed load goes to onError and is not counted.
                val opened = getPrefs().getInt("FILE_OPENED_TIMES", 0)
                getPrefs().edit().putInt("FILE_OPENED_TIMES", opened + 1).apply()
            }
            .onPageChange { page, _ -> viewModel.currentPage.value = page }
            .onError { showOpenError() }
            .load()
    }

    /**
     * The name comes from the first row's DISPLAY_NAME column. If there is no cursor, no row or a
     * null name, it falls back to the Uri's last path segment and then to the whole Uri string.
     * use closes the cursor on both returns.
     */
    private fun displayName(uri: Uri): String {
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0)
            }
        }
        return uri.lastPathSegment ?: uri.toString()
    }

    private fun showOpenError() {
        // The dialog's title is the name set just before loading, so it shows which file failed.
        AlertDialog.Builder(this)
            .setTitle(fileName)
            .setMessage(R.string.open_error)
            .setPositiveButton(R.string.okay, CancelAndFinishListener(this))
            .setOnCancelListener(FinishOnCancelListener(this))
            .show()
    }

    /**
     * Scrolls the document steadily while on; the speed bar sets the pace.
     */
    fun setAutoScroll(on: Boolean) {
        // Removing the step first means repeated calls with true start one loop rather than
        // stacking several.
        scrollHandler.removeCallbacks(scrollStep)
        if (on) {
            // The first step waits one frame, the same as every later step.
            scrollHandler.postDelayed(scrollStep, SCROLL_FRAME_MS)
        }
    }

    /**
     * Renames the open file on storage to newName and updates the title and the stored rows.
     */
    fun renameFile(uri: Uri, newName: String) {
        // Content Uris are renamed through their provider and file Uris through the file system.
        // Only the file branch updates the stored rows.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val renamed = try {
                // renameDocument returns the document's new Uri. If it throws or returns null, the
                // toast shows and uri, fileName and the title keep their old values.
                DocumentsContract.renameDocument(contentResolver, uri, newName)
            } catch (e: Exception) {
                null
            }
            if (renamed == null) {
                Toast.makeText(this, R.string.rename_failed, Toast.LENGTH_LONG).show()
                return
            }
            this.uri = renamed
        } else {
            // The new file stays in the same directory as the old one.
            val oldFile = File(uri.path!!)
            val newFile = File(oldFile.parentFile, newName)
            // When renameTo fails, nothing changes: the toast shows, and uri, fileName and the
            // rows keep the old path.
            if (!oldFile.renameTo(newFile)) {
                Toast.makeText(this, R.string.rename_failed, Toast.LENGTH_LONG).show()
                return
            }
            this.uri = Uri.fromFile(newFile)
            // The old path, the new name and the new path go to the view model on the IO
            // dispatcher. The title below changes without waiting for that write.
            lifecycleScope.launch(Dispatchers.IO) { viewModel.renameRows(oldFile.path, newName, newFile.path) }
        }
        fileName = newName
        supportActionBar?.title = newName
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pdf_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow takes the same path as back, so the interstitial can show
            // there as well.
            android.R.id.home -> leave()
            R.id.action_settings_panel -> {
                val panel = binding.settings.root
                // The panel toggles between VISIBLE and GONE; an INVISIBLE panel becomes VISIBLE.
                panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            R.id.action_brightness -> {
                val seekBar = SeekBar(this)
                // The range 0 to 255 covers one byte, and the bar starts at the saved progress, or
                // 0 if none is saved.
                seekBar.max = 255
                seekBar.progress = getPrefs().getInt("brightness_progress", 0)
                seekBar.setOnSeekBarChangeListener(BrightnessSeekListener(this))
                AlertDialog.Builder(this).setTitle(R.string.brightness).setView(seekBar).show()
            }
            R.id.action_go_to_page -> {
                val input = EditText(this)
                // A numeric input type brings up a number keyboard; GoToPageClickListener reads
                // the entered text.
                input.inputType = InputType.TYPE_CLASS_NUMBER
                AlertDialog.Builder(this)
                    .setTitle(R.string.go_to_page)
                    .setView(input)
                    .setPositiveButton(R.string.okay, GoToPageClickListener(input, this))
                    .setNegativeButton(R.string.cancel, CancelOnClickListener.INSTANCE)
                    .setOnCancelListener(DismissCancelListener.INSTANCE)
                    .show()
            }
            R.id.action_rename -> {
                val input = EditText(this)
                // The click listener captures the uri as it is now, so the rename applies to the
                // file that is currently open.
                input.setText(fileName)
                val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.rename)
                    .setView(input)
                    .setPositiveButton(R.string.okay, RenameClickListener(input, this, uri))
                    .setNegativeButton(R.string.cancel, CancelOnClickListener.INSTANCE)
                    .create()
                dialog.setOnShowListener(PositiveButtonDisabler)
                // This watcher runs on each edit after the dialog shows and enables OK only while
                // the field has text. getButton returns null before show, hence the safe call.
                input.doAfterTextChanged { text ->
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = !text.isNullOrEmpty()
                }
                dialog.show()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes through leave instead of super, so the ad can show before the activity
        // finishes.
        leave()
    }

    /**
     * Shows a loaded interstitial first, which closes the screen when dismissed; else closes at once.
     */
    private fun leave() {
        val ad = interstitialAd
        if (ad != null) {
            // The callback is set before show so that it is in place when the ad is dismissed.
            ad.setFullScreenContentCallback(AdCloseCallback(this))
            ad.show(this)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // This stops the self-posting scroll step, so the main-looper Handler does not keep moving
        // a destroyed activity's viewer.
        scrollHandler.removeCallbacks(scrollStep)
        super.onDestroy()
    }
}
