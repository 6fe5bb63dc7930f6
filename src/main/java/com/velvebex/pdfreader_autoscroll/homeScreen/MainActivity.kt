/*
 * Home screen that sets up the navigation drawer, toolbar, tabbed pager, banner ad and one-time
 * dialogs, then makes sure storage access is granted and scans external storage for PDFs. Access
 * is checked by hasStoragePermission and asked for by requestStoragePermission. On Android R and
 * above that opens the all-files settings screen, whose result goes to
 * ActivityResultHandler.instance. On M through Q it makes a runtime request with code 1111,
 * answered in onRequestPermissionsResult. A scan replaces the repository's files on the IO
 * dispatcher and then sends a local "refresh_data" broadcast. The shouldScan flag makes onResume
 * start a scan only if none has run yet in this activity instance.
 */
package com.velvebex.pdfreader_autoscroll.homeScreen

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvebex.pdfreader_autoscroll.R
import com.velvebex.pdfreader_autoscroll.pdfScreen.PdfActivity
import com.velvebex.pdfreader_autoscroll.settingScreen.SettingActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import app.binding.MainDrawerBinding
import app.files.ui.ActivityResultHandler
import app.files.ui.ExitDialogListener
import app.files.ui.HiltActivityBase
import app.files.ui.HomePagerAdapter
import app.files.ui.MenuButtonListener
import app.files.ui.SearchTextWatcher
import app.files.ui.SearchToggleListener
import app.files.ui.ShowedMessageListener
import app.files.ui.StorageMessageListener
import app.files.ui.TabSelectedListener
import app.model.PdfItem
import app.pdf.repo.FileRepository
import app.review.PdfFileScanner
import app.review.ReviewFlowListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

class MainActivity : HiltActivityBase(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * The lateinit sharedPref and pdfItemRepository fields must be assigned before onCreate reads
     * preferences or a scan runs; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainDrawerBinding
    lateinit var sharedPref: SharedPreferences
    lateinit var pdfItemRepository: FileRepository

    private lateinit var actionBarToggleButton: ActionBarDrawerToggle
    private lateinit var mainMenu: Menu
    /**
     * Registered in a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires. The returned result is handled by
     * ActivityResultHandler.instance, not by this class.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler.instance
        )
    /**
     * Set to false by scanDeviceForFiles and never set back to true here. onResume can therefore
     * trigger at most one scan, and only if no scan has already run.
     */
    private var shouldScan: Boolean = true
    /** Added to the search field on each open of the bar, after removing it, so it runs once per change. */
    private val searchTextWatcher = SearchTextWatcher(this)

    companion object {
        // Default open count used when "FILE_OPENED_TIMES" has never been stored.
        const val INITIAL_VALUE: Int = 0
    }

    // permission
    fun requestStoragePermission() {
        val requestCode = 1111
        // On R and above the user grants all-files access in system settings. On M to Q only the
        // missing read and write permissions are requested. Below M nothing is requested.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
            permissionLauncher.launch(intent)
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val listPermissionsNeeded: ArrayList<String> = arrayListOf<String>()
            val checkReadPermission: Boolean = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            val checkWritePermission: Boolean = ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            if (!checkReadPermission) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (!checkWritePermission) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            // If both permissions are already granted, no request is made and
            // onRequestPermissionsResult is not called.
            if (listPermissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    this,
                    listPermissionsNeeded.toTypedArray(),
                    requestCode
                )
            }
        }
    }

    // check permission
    fun hasStoragePermission(): Boolean {
        // Stays true below M, where storage permissions are granted at install time.
        var hasPermission = true
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            hasPermission = Environment.isExternalStorageManager()
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val readStoragePermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val writeStoragePermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            hasPermission = readStoragePermission && writeStoragePermission
        }
        return hasPermission
    }

    // on navigation drawer item select
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each branch opens another activity, either an external link from string resources or the
        // settings screen. Returning true afterwards shows the tapped item as selected.
        when (item.itemId) {
            R.id.nav_pro_version -> {
                val uri: Uri = Uri.parse(getString(R.string.pro_app_link))
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            R.id.nav_settings -> {
                startActivity(Intent(this, SettingActivity::class.java))
            }

            R.id.nav_send_feedback -> {
                val intent: Intent = Intent(Intent.ACTION_SENDTO)
                // A mailto: URI with ACTION_SENDTO limits the chooser to email apps, with subject
                // and body taken from resources.
                val data: Uri = Uri.parse("mailto:" + resources.getString(R.string.email_id))
                intent.data = data
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    resources.getString(R.string.email_subject)
                )
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    resources.getString(R.string.email_content)
                )
                startActivity(Intent.createChooser(intent, "Send feedback"))
            }

            R.id.nav_share_app -> {
                val builder: Intent = Intent(Intent.ACTION_SEND)
                builder.type = "text/plain"
                builder.putExtra(Intent.EXTRA_SUBJECT, "App link")
                builder.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.app_link))
                startActivity(Intent.createChooser(builder, "Share app via"))
            }

            R.id.nav_rate_us -> {
                val appUri: Uri = Uri.parse(getString(R.string.app_link))
                startActivity(Intent(Intent.ACTION_VIEW, appUri))
            }

            R.id.expensa_app -> {
                val appUri: Uri = Uri.parse(getString(R.string.expensa_app_link))
                startActivity(Intent(Intent.ACTION_VIEW, appUri))
            }

            R.id.notes_app -> {
                val appUri: Uri = Uri.parse(getString(R.string.notes_app_link))
                startActivity(Intent(Intent.ACTION_VIEW, appUri))
            }
        }
        // The drawer is closed whichever item was chosen, including ids not matched above.
        if (binding.contentDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.contentDrawer.closeDrawer(GravityCompat.START)
        }
        return true
    }

    // create function for view
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the theme is applied before any view is inflated.
        setTheme(R.style.themeForApp)
        super.onCreate(savedInstanceState)
        binding = MainDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)
        val toolbarText: String = resources.getString(R.string.short_app_name)
        supportActionBar?.title = toolbarText

        actionBarToggleButton = ActionBarDrawerToggle(
            this,
            binding.contentDrawer,
            binding.appBar.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        binding.contentDrawer.addDrawerListener(actionBarToggleButton)
        // viewPager2 adapter
        val adapter = HomePagerAdapter(this)
        binding.appBar.pager.viewPager.adapter = adapter

        binding.navigationView.setNavigationItemSelectedListener(this)
        // A null tint list keeps each menu icon's own colors instead of tinting them all.
        binding.navigationView.itemIconTintList = null

        val appBarBinding = binding.appBar
        // attach() requires the pager to already have an adapter, so this must follow the adapter
        // assignment above.
        val tabLayoutMediator = TabLayoutMediator(
            appBarBinding.tabs,
            appBarBinding.pager.viewPager,
            TabSelectedListener.instance
        )
        tabLayoutMediator.attach()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Called after the home-as-up settings so the toggle draws the drawer icon in its current
        // open or closed state.
        actionBarToggleButton.syncState()

        binding.appBar.fab.setOnClickListener(MenuButtonListener(this))

        // ask for a Play Store review once files were opened 5 times and no review was requested yet
        val appOpenCount: Int = sharedPref.getInt("FILE_OPENED_TIMES", INITIAL_VALUE)
        val ratingDone: Boolean = sharedPref.getBoolean("IS_RATING_DONE", false)
        // For example, a count of 5 with no rating flag starts the review flow. The flag is
        // written right away, so later launches skip the request even if the flow never completes.
        if (appOpenCount >= 5 && !ratingDone) {
            val manager = ReviewManagerFactory.create(this)

            val request = manager.requestReviewFlow()
            request.addOnCompleteListener(ReviewFlowListener(manager, this))
            sharedPref.edit().putBoolean("IS_RATING_DONE", true).apply()
        }
        // admob configuration
        val testDevices: List<String> =
            listOf("YOUR_TEST_DEVICE_ID")

        val data = testDevices

        val configuration: RequestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(data).build()

        MobileAds.setRequestConfiguration(configuration)

        // create ad request
        val adRequest: AdRequest = AdRequest.Builder().build()

        binding.appBar.adView.loadAd(adRequest)

        val menu: Menu = binding.navigationView.menu
        menu.findItem(R.id.nav_pro_version)

        // Both keys default to false, so the paid-app dialog appears on every launch until one of
        // them is stored as true.
        val firstRun: Boolean = this.sharedPref.getBoolean("first_run", false)
        val showedMessage: Boolean = this.sharedPref.getBoolean("SHOWED_MESSAGE", false)

        if (!firstRun && !showedMessage) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Important Message")
            builder.setMessage(resources.getString(R.string.new_paid_app_msg))
            builder.setPositiveButton(
                getString(R.string.dont_show_again),
                ShowedMessageListener(this)
            )
            val dlg: AlertDialog = builder.create()
            dlg.show()
        }
        // scan for files
        if (hasStoragePermission()) {
            scanDeviceForFiles()
        } else {
            requestStoragePermission()
        }
        val showedStorageMsg = this.sharedPref.getBoolean("SHOWED_STORAGE_MSG", false)
        // Shown only on R and above, on each launch until "SHOWED_STORAGE_MSG" is stored as true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !showedStorageMsg) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Important")
            builder.setMessage(resources.getString(R.string.new_storage_change_msg))
            builder.setPositiveButton(getString(R.string.okay), StorageMessageListener(this))
            val dlg: AlertDialog = builder.create()
            dlg.show()
        }
    }

    override fun onDestroy() {
        // The ad view is destroyed before super.onDestroy, while the binding is still in use.
        val adView = binding.appBar.adView
        adView.destroy()
        super.onDestroy()
    }

    // onPause
    override fun onPause() {
        binding.appBar.adView.pause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        val storageRequestCode = 1111
        // This local code must stay equal to the 1111 passed in requestStoragePermission, or the
        // result is ignored.
        when (requestCode) {

            storageRequestCode -> {
                // Every requested permission must be granted; empty results mean the request was cancelled.
                if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("Alert!")
                    builder.setMessage(resources.getString(R.string.alert_storage_permission))
                    builder.setPositiveButton(
                        getString(R.string.okay),
                        ExitDialogListener(this)
                    )
                    val dlg: AlertDialog = builder.create()
                    dlg.show()
                } else if (grantResults.isNotEmpty()) {
                    scanDeviceForFiles()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // onResume
    override fun onResume() {
        // This covers returning from the all-files settings screen. If access is now granted and
        // nothing has been scanned yet, the scan starts here.
        if (hasStoragePermission()) {
            if (shouldScan) {
                shouldScan = false
                scanDeviceForFiles()

            }
        }
        binding.appBar.adView.resume()
        super.onResume()
    }

    // scan for pdf files
    fun scanDeviceForFiles() {
        // Runs on the main thread before the coroutine starts, so the toast appears right away
        // while the scan runs in the background.
        Toast.makeText(this, getString(R.string.searching_files), Toast.LENGTH_LONG).show()
        val pdfList = ArrayList<PdfItem>()
        // Cleared at the start of every scan, including manual refreshes, so a later onResume does
        // not scan again.
        shouldScan = false

        lifecycleScope.launch {
            // The file walk and the repository writes all run on the IO dispatcher, off the main
            // thread.
            withContext(Dispatchers.IO) {
                // Scan for PDF files
                PdfFileScanner.collectPdfFiles(
                    Environment.getExternalStorageDirectory(), pdfList
                )
                // Refresh local database
                pdfItemRepository.deleteFiles()
                pdfItemRepository.addFiles(pdfList.toTypedArray())
                val localBroadcastManager: LocalBroadcastManager =
                    LocalBroadcastManager.getInstance(applicationContext)
                // Sent only after addFiles returns, so receivers of "refresh_data" reload data
                // that is already written. LocalBroadcastManager delivers it on the main thread.
                val intent = Intent("refresh_data").putExtra("refresh", "on")
                localBroadcastManager.sendBroadcast(intent)
            }
        }
    }

    // onActivityResult
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 1001 and RESULT_OK are handled. The chosen document's URI
        // is passed to PdfActivity as a string under "uriPath", with "from" set to "Activity".
        val PICK_PDF_FILE: Int = 1001
        if (requestCode == PICK_PDF_FILE && resultCode == RESULT_OK) {
            val pdfUri: Uri? = data?.data
            val intent = Intent(this, PdfActivity::class.java)
            intent.putExtra("uriPath", pdfUri.toString())
            intent.putExtra("from", "Activity")
            startActivity(intent)
        }
    }

    // onCreateOptionsMenu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        // Kept for onOptionsItemSelected, which reads items by position. It is assigned when the
        // options menu is created, before any item can be selected.
        mainMenu = menu
        return true
    }

    // on option item select
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val searchLayout: LinearLayout = binding.appBar.searchView
                // Depends on the item order in R.menu.main: index 0 is taken as refresh and index
                // 1 as search.
                val searchOptionItem: MenuItem = mainMenu.getItem(1)
                val refreshOptionItem: MenuItem = mainMenu.getItem(0)
                val searchEditText: EditText = binding.appBar.searchField
                val clearIcon: ImageButton = binding.appBar.clearButton
                // The field is cleared on every tap of search, even if the bar is already open.
                searchEditText.text.clear()

                // The search bar only opens when it is hidden, and both toolbar items are hidden
                // while it is open. The clear button's listener receives those items and the
                // layout so it can restore them.
                if (searchLayout.visibility != View.VISIBLE) {
                    searchLayout.visibility = View.VISIBLE
                    refreshOptionItem.isVisible = false
                    searchOptionItem.isVisible = false
                    clearIcon.setOnClickListener(
                        SearchToggleListener(
                            searchOptionItem,
                            refreshOptionItem,
                            searchLayout,
                            this
                        )
                    )
                    searchEditText.removeTextChangedListener(searchTextWatcher)
                    searchEditText.addTextChangedListener(searchTextWatcher)
                }
            }

            R.id.action_refresh -> {
                // Uses the same branch as onCreate: scan when access is granted, otherwise ask for
                // it.
                if (hasStoragePermission()) {
                    scanDeviceForFiles()
                } else {
                    requestStoragePermission()
                }
            }
        }
        return true
    }
}
