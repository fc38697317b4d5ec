/*
 * Runs a one-screen drawing board: toolbar buttons drive the scratchPad view, pen, eraser and
 * background settings persist in the "Pref" SharedPreferences, and the canvas can be saved as a
 * PNG to shared image storage. onCreate gathers ad consent, may start the ad SDKs, shows a help
 * image on first launch, restores the pen and background from preferences and then registers the
 * listeners. Each listener passes the activity and any shared state to a static handler in the
 * companion object. One DrawingSettings object records whether the eraser is on, and the eraser
 * paints in the stored background color, so handlers that change the pen or the background also
 * reset that flag and the eraser button. Loaded ads are kept in mInterstitialAd and nvadView; the
 * native view is shown inside the exit dialog that the back button opens, and a new one is
 * requested each time that dialog closes.
 */
package com.selsalio.drawingboard

import settings.DrawingSettings

import privacy.FormError

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.RemoteException
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.AdListenerWrapper
import com.google.android.gms.internal.ads.AdsFlags
import com.google.android.gms.internal.ads.BackgroundExecutor
import com.google.android.gms.internal.ads.BackgroundLoadFlags
import com.google.android.gms.internal.ads.BackgroundLoadTask
import com.google.android.gms.internal.ads.FlagReader
import com.google.android.gms.internal.ads.LoadRequest
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper
import com.google.android.gms.internal.ads.NativeAdOptionsParcel
import com.google.android.gms.internal.ads.RequestBuilder
import com.google.android.gms.internal.ads.RequestData
import com.selsalio.drawingboard.databinding.ActivityMainBinding
import com.selsalio.drawingboard.widget.CheckerboardDrawable
import com.selsalio.drawingboard.widget.CustomFlag
import com.selsalio.drawingboard.widget.Help_ButtomDialog
import com.selsalio.drawingboard.widget.Stroke_ButtomDialog

import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.google.android.gms.ads.initialization.InitializationStatus

/**
 * Holds the view binding and the ad state that the companion handlers read and write; because
 * those handlers sit inside the class, they can reach private members such as binding, setPanver
 * and setIcon.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Null only until onCreate assigns it; later code dereferences it with !!, so consent
     * callbacks must not run before onCreate.
     */
    private var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null
    private var billingEntireManager: BillingEntireManager? = null
    /**
     * A loaded interstitial ready to show; it is set to null when a load fails and as soon as the
     * ad is shown, so onSaveClick shows each loaded ad at most once.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Latest native ad view built by onNativeAdLoaded; the back-press dialog moves it into its
     * frame and onDestroy destroys its ad.
     */
    var nvadView: NativeAdView? = null
    val drawingBoardFunction = DrawingBoardFunction()
    /**
     * The exit dialog most recently built by the back-press callback; the exit and cancel handlers
     * dismiss it through this field.
     */
    var dialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_SelsaLio)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        billingEntireManager = BillingEntireManager(this)

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this)
        // Keys read and written under this file: background, pancolor, panalpha, panstroke,
        // eraserstroke and start_notepad_2.
        val sharedPreferences = getSharedPreferences("Pref", MODE_PRIVATE)
        val appStorage = AppStorage(this)
        // The callback and the check on the next lines both call initializeMobileAdsSdk when
        // canRequestAds is true; the check below uses whatever state the manager reports right
        // after gatherConsent returns.
        googleMobileAdsConsentManager!!.gatherConsent { formError ->
            onConsentGathered(this@MainActivity, appStorage, formError)
        }

        if (googleMobileAdsConsentManager!!.canRequestAds) {
            initializeMobileAdsSdk(appStorage)
        }

        // Asks for the legacy storage write permission at startup with request code 1, the same
        // code imgSaveOnClick uses; the grant is read again by the permission check in
        // imgSaveOnClick at save time.
        if (ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(this@MainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(this@MainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }

        // False on first launch; the help image is shown once and the flag is stored right after.
        val startNotepad = sharedPreferences.getBoolean("start_notepad_2", false)
        // This single eraserState instance is shared by every listener below. In this file eraserOn
        // becomes true only alongside setremovever and false only alongside setPanver.
        val eraserState = DrawingSettings()
        if (!startNotepad) {
            // Only Korean, English and Japanese locales have a help image here; any other language
            // shows no dialog but the flag is still set, so the help never appears on a later
            // launch either.
            if (Locale.getDefault().language.compareTo("ko") == 0) {
                val drawable = ContextCompat.getDrawable(this@MainActivity, R.drawable.help_ko)
                val name = getString(R.string.my_notepad)
                showImageDialog(drawable, name)
            } else if (Locale.getDefault().language.compareTo("en") == 0) {
                val drawable = ContextCompat.getDrawable(this@MainActivity, R.drawable.help_en)
                val name = getString(R.string.my_notepad)
                showImageDialog(drawable, name)
            } else if (Locale.getDefault().language.compareTo("ja") == 0) {
                val drawable = ContextCompat.getDrawable(this@MainActivity, R.drawable.help_ja)
                val name = getString(R.string.my_notepad)
                showImageDialog(drawable, name)
            }
            // Written even if showImageDialog caught an exception and showed nothing; apply stores
            // the change asynchronously.
            sharedPreferences.edit().putBoolean("start_notepad_2", true).apply()
        }

        // Pen settings load before the listeners attach, so the first stroke uses the saved color,
        // alpha and width, matching the eraser flag that starts false.
        setPanver(sharedPreferences)
        // Same default as setIcon and setremovever use: white when no background was saved.
        binding.scratchPad.setBackgroundColor(sharedPreferences.getInt("background", ContextCompat.getColor(this@MainActivity, android.R.color.white)))
        setIcon(sharedPreferences)
        binding.redobutton.setOnClickListener { view -> onRedoClick(this@MainActivity, view) }
        binding.undobutton
            .setOnClickListener { view -> onUndoClick(this@MainActivity, view) }
        binding.clearbutton
            .setOnClickListener { view -> onClearClick(this@MainActivity, view) }
        binding.eraserbutton
            .setOnClickListener { view -> onEraserClick(this@MainActivity, eraserState, sharedPreferences, view) }

        binding.savebutton.setOnClickListener { view -> onSaveClick(this@MainActivity, appStorage, view) }
        binding.backgroundbutton
            .setOnClickListener { view -> onBackgroundClick(this@MainActivity, sharedPreferences, eraserState, view) }
        binding.linecolorbutton
            .setOnClickListener { view -> onLineColorClick(this@MainActivity, sharedPreferences, eraserState, view) }

        // Registered during onCreate because the activity result API requires registration before
        // the activity is started; the launcher is used by the long press below.
        val chooseImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onImagePicked(this@MainActivity, result) }

        // Long press on the background button picks an image from any app that handles GET_CONTENT
        // for image types; returning true consumes the press so the tap listener does not also
        // open the color picker.
        binding.backgroundbutton.setOnLongClickListener {
            binding.backgroundbutton.startAnimation(drawingBoardFunction.getClickSlightAnimation(this@MainActivity))
            val intent = Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT)
            chooseImage.launch(intent)
            true
        }

        binding.eraserbutton.setOnLongClickListener { view -> onEraserLongClick(this@MainActivity, sharedPreferences, eraserState, view) }
        binding.helpbutton
            .setOnClickListener { view -> onHelpClick(this@MainActivity, view) }

        // Long press on the pen button opens the stroke dialog; a tap opens the pen color picker.
        binding.linecolorbutton.setOnLongClickListener { view -> onStrokeLongClick(this@MainActivity, sharedPreferences, eraserState, view) }

        // This enabled callback replaces the default back behavior, so the activity closes only
        // through the dialog's exit button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    // A fresh dialog is built on every back press and stored in the field, so the
                    // companion's exit handlers dismiss the one currently shown.
                    dialog = Dialog(this@MainActivity)
                    dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog!!.setContentView(R.layout.my_dialog)
                    val params = WindowManager.LayoutParams()
                    val window = dialog!!.window!!
                    // The window attributes are copied and set back unchanged, so only the
                    // transparent background alters the dialog's look.
                    params.copyFrom(window.attributes)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window.attributes = params
                    dialog!!.setCancelable(true)
                    dialog!!.setCanceledOnTouchOutside(true)
                    val exitButton = dialog!!.findViewById<Button>(R.id.ok)
                    val cancelButton = dialog!!.findViewById<Button>(R.id.cancel)
                    // If the layout lacks either button, the dialog still shows, but with no
                    // button listeners, no ad and no dismiss listener.
                    if (exitButton != null && cancelButton != null) {
                        exitButton.setOnClickListener { v -> onExitConfirmClick(this@MainActivity, v) }
                        cancelButton.setOnClickListener { v -> onExitCancelClick(this@MainActivity, v) }
                        // Closing the dialog by any route, including cancel, exit or a touch
                        // outside, starts a new native ad load for the next back press.
                        dialog!!.setOnDismissListener { dialog -> setNVads() }
                        val frameLayout = dialog!!.findViewById<FrameLayout>(R.id.myTemplate)
                        if (nvadView != null) {
                            // A view can have only one parent, and nvadView may still sit in the
                            // frame of an earlier dialog; detaching it first avoids the
                            // IllegalStateException addView throws for a child that already has a
                            // parent.
                            if (nvadView!!.parent != null) {
                                (nvadView!!.parent as ViewGroup).removeView(nvadView)
                            }
                        }
                        // The frame is emptied before the ad is added; with no ad loaded yet it
                        // stays empty.
                        frameLayout.removeAllViews()
                        if (nvadView != null) {
                            frameLayout.addView(nvadView)
                        }
                    }
                    dialog!!.show()
                } catch (e: Exception) {
                    // Any failure while building or showing the dialog only shows a short toast
                    // with an error code; the back press then does nothing else.
                    Toast.makeText(this@MainActivity, "문제가 발생했습니다. 에러코드 AER42", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onDestroy() {
        // Copied into a local so the null check and the use see one value; only the native ad is
        // released here, before the superclass teardown.
        val adView = nvadView
        if (adView != null) {
            val delegate = adView.nativeAd
            if (delegate != null) {
                try {
                    delegate.destroy()
                } catch (e: RemoteException) {
                }
            }
        }
        super.onDestroy()
    }

    /**
     * Runs only when appStorage.purchasedRemoveAds() returns true; otherwise no SDK starts here
     * and neither the first native load nor the first interstitial load happens.
     */
    private fun initializeMobileAdsSdk(appStorage: AppStorage) {
        if (appStorage.purchasedRemoveAds()) {
            MobileAds.initialize(
                this
            ) { status -> onMobileAdsInitialized(status) }
            AudienceNetworkAds.initialize(this)
            // The checkerboard background is set inside this branch, so it appears only on the
            // same path that starts the ads.
            binding.constraintLayout.background = CheckerboardDrawable.create() // CheckerboardDrawable instance
            setNVads()
            val adRequest = AdRequest.Builder().build()
            // Loads the first interstitial; onSaveClick loads each later one right after showing
            // the current ad.
            InterstitialAd.load(this, getString(R.string.interstitial_adunit_id), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        val activity = this@MainActivity
                        activity.mInterstitialAd = interstitialAd
                        activity.mInterstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Called when fullscreen content failed to show
                            }
                            // Clearing the field once the ad is on screen stops a second show of
                            // the same ad object.
                            override fun onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                activity.mInterstitialAd = null
                            }
                            override fun onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                            }
                        })
                    }
                })
        }
    }

    /**
     * From Q on, MediaStore needs no storage permission. Below Q, the write needs
     * WRITE_EXTERNAL_STORAGE. The saved toast shows only when the image was written.
     */
    private fun imgSaveOnClick(currentBitmap: Bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (saveImageOnAboveAndroidQ(currentBitmap)) {
                Toast.makeText(baseContext, "이미지 저장이 완료되었습니다.", Toast.LENGTH_SHORT).show()
            }
        } else if (ContextCompat.checkSelfPermission(
                this@MainActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (saveImageOnUnderAndroidQ(currentBitmap)) {
                Toast.makeText(baseContext, "이미지 저장이 완료되었습니다.", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Without the permission this tap only asks for it; the user has to tap save again
            // after granting, since nothing retries the save.
            ActivityCompat.requestPermissions(
                this@MainActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    //안드로이드 Q 부터
    private fun saveImageOnAboveAndroidQ(bitmap: Bitmap): Boolean {
        // Writes through MediaStore: the row is inserted with IS_PENDING 1 so other apps skip it
        // while it is written, then updated to 0. Returns true only when compress reports success;
        // a null uri or descriptor, a failed compress or any exception leads to false.
        try {
            // The name is a bracketed prefix, a space, the local time to the second and .png, so
            // two saves within the same second get the same display name.
            val fileName =
                "[나의 그림판]" + " " + SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.KOREA).format(
                    Date(System.currentTimeMillis())) + ".png"
            val contentValues = ContentValues()
            contentValues.apply {
                // The relative path puts the file in an ImageSave folder under DCIM on shared
                // storage.
                put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/ImageSave")
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            // insert returns null when the provider refuses the row; nothing is written then and
            // the method returns false.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            try {
                if (uri != null) {
                    val image = contentResolver.openFileDescriptor(uri, "w", null)
                    if (image != null) {
                        val fos = FileOutputStream(image.fileDescriptor)
                        val compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.close()
                        // clear drops the name, path and type put earlier, so the update changes
                        // only IS_PENDING.
                        contentValues.clear()
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                        contentResolver.update(uri, contentValues, null, null)
                        image.close()
                        // If compress failed, the row already updated to IS_PENDING 0 is deleted
                        // below before false is returned.
                        if (compressed) return true
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Nothing was saved: the row is removed so that no empty or pending image stays.
            if (uri != null) contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
            // This outer catch builds the message and discards it, so errors from making the name
            // or inserting the row also end in false.
            e.toString()
        }
        return false
    }

    //안드로이드 Q 이전
    private fun saveImageOnUnderAndroidQ(bitmap: Bitmap): Boolean {
        // Writes straight into a DCIM/imageSave folder under the external storage root, which
        // needs the write permission that imgSaveOnClick checks; returns compress's result once
        // the media scan is requested.
        try {
            val fileName =
                "[나의 그림판]" + " " + SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.KOREA).format(
                    Date(System.currentTimeMillis())) + ".png"
            val externalStorage = Environment.getExternalStorageDirectory().absolutePath
            val path = "$externalStorage/DCIM/imageSave"
            val dir = File(path)
            // If the folder still does not exist after this, opening the stream below throws
            // FileNotFoundException, which is caught so the method returns false.
            if (dir.exists().not()) {
                dir.mkdirs()
            }
            try {
                val fos: FileOutputStream
                val fileItem = File("$dir/$fileName")
                // createNewFile returns false for a name already used in the same second, and the
                // stream then overwrites that file.
                fileItem.createNewFile()
                fos = FileOutputStream(fileItem)
                val compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.close()
                // The scan is requested even when compress returned false, so the file is indexed
                // either way.
                scanFile(fileItem)
                return compressed

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.toString()
        }
        return false
    }

    /**
     * Asks the media scanner to index the PNG so it shows up in gallery apps on pre-Q devices; no
     * completion callback is passed, and the only caller passes a non-null file.
     */
    private fun scanFile(file: File?) {
        MediaScannerConnection.scanFile(
            this@MainActivity,
            arrayOf(file!!.absolutePath),
            arrayOf("image/png"),
            null
        )
    }

    /**
     * Icon set with the _black suffix, chosen by setIcon for stored background values at or above
     * its threshold.
     */
    private fun setBlackColor() {
        binding.redobutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.redo_black))
        binding.undobutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.undo_black))
        binding.clearbutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.clear_black))
        binding.eraserbutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.eraser_black))
        binding.savebutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.save_black))
        binding.backgroundbutton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.background_black
            )
        )
        binding.linecolorbutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pen_black))
        binding.helpbutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.help_black))
    }

    /**
     * Icon set without the _black suffix, chosen by setIcon for stored background values below its
     * threshold.
     */
    private fun setWhiteColor() {
        binding.redobutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.redo))
        binding.undobutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.undo))
        binding.clearbutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.clear))
        binding.eraserbutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.eraser))
        binding.savebutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.save))
        binding.backgroundbutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.background))
        binding.linecolorbutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pen))
        binding.helpbutton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.help))
    }

    private fun setIcon(sharedPref: SharedPreferences) {
        // Compares the stored background as a signed ARGB Int: opaque white 0xFFFFFFFF is -1,
        // which is at least -8000000, so the black icons load; opaque black 0xFF000000 is
        // -16777216, below it, so the white icons load. Any color with alpha below 0x80 is
        // non-negative and also gets the black icons.
        val sharedColor =
            sharedPref.getInt("background", ContextCompat.getColor(this@MainActivity, android.R.color.white))
        if (sharedColor >= -8000000) {
            setBlackColor()
        } else {
            setWhiteColor()
        }
    }

    /**
     * Requests one native ad through the AdLoader's client; the ad arrives in onNativeAdLoaded,
     * which replaces nvadView. Runs when the ads start and after each exit-dialog dismissal.
     */
    fun setNVads() {
        try {
            val builder = AdLoader.Builder(this, getString(R.string.nativeView))
            val loaderClient = builder.client
            try {
                // Each client setter may throw RemoteException; each is caught on its own so one
                // failed setter does not stop the load.
                loaderClient.setNativeAdListener(NativeAdLoadedListenerWrapper { nativeAd -> onNativeAdLoaded(this, nativeAd) })
            } catch (e: RemoteException) {
            }
            // Native video starts muted, without custom controls or click-to-expand; these options
            // are passed into the parcel below.
            val mediaOptions = VideoOptions.Builder()
            mediaOptions.startMuted = true
            mediaOptions.customControlsRequested = false
            mediaOptions.clickToExpandRequested = false
            try {
                loaderClient.setNativeAdOptions(NativeAdOptionsParcel(4, false, -1, false, 1, VideoOptions(mediaOptions), false, 0, 0, false, 0))
            } catch (e: RemoteException) {
            }
            try {
                // The listener is empty, so a failed load leaves nvadView holding the previous
                // view, or null if none loaded yet.
                loaderClient.setAdListener(AdListenerWrapper(object : AdListener() {}))
            } catch (e: RemoteException) {
            }
            val adLoader = builder.build()
            val requestBuilder = RequestBuilder()
            // Adds the fixed id to this request's testDeviceIds; the interstitial AdRequests in
            // this file add no such id.
            requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val requestData = RequestData(requestBuilder)
            val loaderContext = adLoader.context
            // Flags are initialized with the loader's context before the two flag reads below.
            AdsFlags.initialize(loaderContext)
            // the request is handed to a background executor when the ads flags allow it
            if (BackgroundLoadFlags.enabled.get() as Boolean) {
                if (FlagReader.INSTANCE.read(AdsFlags.nativeBackgroundLoad) as Boolean) {
                    BackgroundExecutor.INSTANCE.execute(BackgroundLoadTask(adLoader, requestData))
                    // Returns early so the request handed to the background executor is not also
                    // loaded on this thread.
                    return
                }
            }
            try {
                // Direct load path, taken when either flag reads false.
                adLoader.client.load(LoadRequest.from(loaderContext, requestData))
            } catch (e: RemoteException) {
            }
        } catch (e: Exception) {
            // Any other failure while building the loader or the request shows a toast with an
            // error code instead of crashing.
            Toast.makeText(this@MainActivity, "문제가 발생했습니다. 에러코드 AER140", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Applies the pen: saved color (black by default), alpha from 0 to 255 (255 by default) and
     * width (10 by default, stored as an Int and passed as a Float).
     */
    private fun setPanver(sharedPref: SharedPreferences) {
        binding.scratchPad.setColor(sharedPref.getInt("pancolor", ContextCompat.getColor(this@MainActivity, android.R.color.black)))
        binding.scratchPad.setAlpha3(sharedPref.getInt("panalpha", 255))
        binding.scratchPad.setStrokeWidth(sharedPref.getInt("panstroke", 10).toFloat())
    }

    /**
     * The eraser draws in the saved background color at full alpha with its own width, 20 by
     * default; erased areas match the canvas only while the stored background keeps that color,
     * which is why background changes switch back to the pen.
     */
    private fun setremovever(sharedPref: SharedPreferences) {
        binding.scratchPad.setColor(
            sharedPref.getInt(
                "background",
                ContextCompat.getColor(this@MainActivity, android.R.color.white)
            )
        )
        binding.scratchPad.setAlpha3(255)
        binding.scratchPad.setStrokeWidth(sharedPref.getInt("eraserstroke", 20).toFloat())
    }

    /**
     * Shows the help image from drawingBoardFunction; tapping the image calls showImageDialogClick
     * with name. Any failure, such as a missing image view, is swallowed and no dialog is shown.
     */
    private fun showImageDialog(drawable: Drawable, name: String) {
        try {
            val dialog = drawingBoardFunction.setImageViewDialogDialog(this@MainActivity, drawable)
            val iv = dialog.findViewById<ImageView>(R.id.imageView_main_imageview)
            iv.setOnClickListener { view ->  showImageDialogClick(name, this@MainActivity, view) }
            dialog.show()
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Static handlers for the listeners set in onCreate; each takes the activity and any shared
     * state as explicit parameters.
     */
    companion object {
        @JvmStatic
    fun onExitConfirmClick(activity: MainActivity, v: View) {
            v.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))
            activity.dialog!!.dismiss()
            activity.finishAffinity()
        }

        @JvmStatic
        fun onExitCancelClick(activity: MainActivity, v: View) {
            v.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))
            activity.dialog!!.dismiss()
        }

        @JvmStatic
    fun onHelpClick(activity: MainActivity, view: View) {
            view.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))
            val bottomSheetDialog = Help_ButtomDialog()
            bottomSheetDialog.show(activity.supportFragmentManager, "")
        }

        @JvmStatic
        fun onBackgroundColorPicked(activity: MainActivity, sharedPreferences: SharedPreferences,
            eraserState: DrawingSettings,
            envelope: ColorEnvelope,
            fromUser: Boolean
        ) {
            activity.binding.scratchPad.setBackgroundColor(envelope.color)
            activity.binding.scratchPad.clearCanvas()
            sharedPreferences.edit().putInt("background", envelope.color).apply()
            activity.setIcon(sharedPreferences)
            if (eraserState.eraserOn) {
                activity.setPanver(sharedPreferences)
                activity.binding.eraserbutton.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                eraserState.eraserOn = false
            }
        }

        @JvmStatic
        fun onBackgroundDialogDismiss(dialog: DialogInterface, id: Int) {
            dialog.dismiss()
        }

        @JvmStatic
    fun onMobileAdsInitialized(status: InitializationStatus) {
        }

        @JvmStatic
        fun onConsentGathered(activity: MainActivity, appStorage: AppStorage, formError: FormError?) {
            if (activity.googleMobileAdsConsentManager!!.canRequestAds) {
                activity.initializeMobileAdsSdk(appStorage)
            }

            // Only show privacy options in the app if required and the app is in an
            // environment where it is possible to present them to the user.
            if (activity.googleMobileAdsConsentManager!!.isPrivacyOptionsRequired) {
                // invalidateOptionsMenu makes the activity rebuild its options menu.
                activity.invalidateOptionsMenu()
            }
        }

        @JvmStatic
        fun onNativeAdLoaded(activity: MainActivity, nativeAd: NativeAd) {
            val adView = activity.layoutInflater
                .inflate(R.layout.ad_unified, null) as NativeAdView
            activity.nvadView = adView
            activity.drawingBoardFunction.populateNativeAdView(nativeAd, activity.nvadView!!)
        }

        @JvmStatic
        fun onStrokeLongClick(activity: MainActivity, sharedPreferences: SharedPreferences,
            eraserState: DrawingSettings,
            view: View
        ): Boolean {
            view.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))
            val stroke_buttomDialog = Stroke_ButtomDialog()
            stroke_buttomDialog.setDialogListener { onPenSelected(activity, sharedPreferences, eraserState) }
            stroke_buttomDialog.show(activity.supportFragmentManager, "선")
            return true
        }

        @JvmStatic
        fun onPenSelected(activity: MainActivity, sharedPreferences: SharedPreferences,
            eraserState: DrawingSettings
        ) {
            activity.setPanver(sharedPreferences)
            if (eraserState.eraserOn) {
                activity.binding.eraserbutton.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                eraserState.eraserOn = false
            }
        }

        @JvmStatic
        fun onEraserLongClick(activity: MainActivity, sharedPreferences: SharedPreferences,
            eraserState: DrawingSettings,
            view: View
        ): Boolean {
            view.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))
            val stroke_buttomDialog = Stroke_ButtomDialog()
            stroke_buttomDialog.setDialogListener { onEraserSelected(activity, sharedPreferences, eraserState) }
            stroke_buttomDialog.show(activity.supportFragmentManager, "지우개")
            return true
        }

        @JvmStatic
        fun onEraserClick(activity: MainActivity, eraserState: DrawingSettings,
            sharedPreferences: SharedPreferences,
            view: View
        ) {
            view.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))
            if (eraserState.eraserOn) {
                activity.setPanver(sharedPreferences)
                activity.binding.eraserbutton.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                eraserState.eraserOn = false
            } else {
                activity.setremovever(sharedPreferences)
                activity.binding.eraserbutton
                    .background = ContextCompat.getDrawable(activity, R.drawable.eraser_line)
                eraserState.eraserOn = true
            }
        }

        @JvmStatic
        fun onRedoClick(activity: MainActivity, v: View) {
            v.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))
            activity.binding.scratchPad.redo()
        }

        @JvmStatic
        fun onUndoClick(activity: MainActivity, v: View) {
            v.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))
            activity.binding.scratchPad.undo()
        }

        @JvmStatic
    fun onImagePicked(activity: MainActivity, result: ActivityResult) {
             if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        val data = intent.data
                        if (data != null) {
                            try {
                                if (Build.VERSION.SDK_INT < 28) {
                                    val bitmap = MediaStore.Images.Media.getBitmap(
                                        activity.contentResolver, data
                                    )
                                    // The copy gives both decoders the same config; ImageDecoder
                                    // may return a hardware bitmap, whose pixels cannot be read
                                    // directly.
                                    activity.binding.scratchPad.setImageAdds(
                                        bitmap.copy(
                                            Bitmap.Config.ARGB_8888,
                                            false
                                        )
                                    )
                                } else {
                                    val source = ImageDecoder.createSource(
                                        activity.contentResolver, data
                                    )
                                    val bitmap = ImageDecoder.decodeBitmap(source)
                                    activity.binding.scratchPad.setImageAdds(
                                        bitmap.copy(
                                            Bitmap.Config.ARGB_8888,
                                            false
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

        }

        @JvmStatic
        fun onLineColorClick(activity: MainActivity, sharedPreferences: SharedPreferences,
            eraserState: DrawingSettings,
            view: View
        ) {
            view.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))

            val colorPickerDialog = ColorPickerDialog.Builder(activity).setTitle(activity.getString(R.string.linecolortitle))
                .setPreferenceName(activity.getString(R.string.linecolortitle))
                .setPositiveButton(
                    activity.getString(android.R.string.ok)
                ) { envelope: ColorEnvelope, fromUser: Boolean ->
                    onPenColorPicked(activity, sharedPreferences, eraserState, envelope, fromUser)
                }
                .setNegativeButton(activity.getString(android.R.string.cancel)) { dialog, id ->
                    onPenDialogDismiss(dialog, id)
                }
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12)

            colorPickerDialog.colorPickerView.flagView = CustomFlag(activity, R.layout.drawing_flag)
            // theme applied to the picker dialog's context
            colorPickerDialog.context.setTheme(R.style.ColorPickerDialog)
            colorPickerDialog.create().show()
        }

        @JvmStatic
    fun onPenColorPicked(activity: MainActivity, sharedPreferences: SharedPreferences,
            eraserState: DrawingSettings,
            envelope: ColorEnvelope,
            fromUser: Boolean
        ) {
            sharedPreferences.edit().putInt("pancolor", envelope.color).apply()
            sharedPreferences.edit().putInt("panalpha", envelope.argb[0]).apply()
            if (eraserState.eraserOn) {
                activity.binding.eraserbutton.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                eraserState.eraserOn = false
            }
            activity.setPanver(sharedPreferences)
        }

        @JvmStatic
        fun onEraserSelected(activity: MainActivity, sharedPreferences: SharedPreferences,
            eraserState: DrawingSettings
        ) {
            activity.setremovever(sharedPreferences)
            if (!eraserState.eraserOn) {
                activity.binding.eraserbutton
                    .background = ContextCompat.getDrawable(activity, R.drawable.eraser_line)
                eraserState.eraserOn = true
            }
        }

        @JvmStatic
        fun onClearClick(activity: MainActivity, v: View) {
            v.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))
            activity.binding.scratchPad.clearCanvas()
        }

        @JvmStatic
        fun showImageDialogClick(name: String, activity: MainActivity, view: View) {
            if (name != "") {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(name))
                activity.startActivity(intent)
            }
        }

        @JvmStatic
        fun onSaveClick(activity: MainActivity, appStorage: AppStorage, v: View) {
            v.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))
            try {
                if (appStorage.purchasedRemoveAds()) {
                    if (activity.mInterstitialAd != null) {
                        activity.mInterstitialAd!!.show(activity)
                        val adRequest = AdRequest.Builder().build()
                        InterstitialAd.load(activity, activity.getString(R.string.interstitial_adunit_id), adRequest,
                            object : InterstitialAdLoadCallback() {
                                // If this load fails the field stays null, and later saves skip
                                // both the show and any further reload.
                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    activity.mInterstitialAd = null
                                }
                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    activity.mInterstitialAd = interstitialAd
                                    activity.mInterstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                            // Called when fullscreen content failed to show
                                        }
                                        override fun onAdShowedFullScreenContent() {
                                            // Called when fullscreen content is shown.
                                            activity.mInterstitialAd = null
                                        }
                                        override fun onAdDismissedFullScreenContent() {
                                            // Called when fullscreen content is dismissed.
                                        }
                                    })
                                }
                            })
                    }
                }
                // The bitmap is taken right after the ad call, so the saved image is the canvas as
                // it was at the tap.
                activity.imgSaveOnClick(activity.binding.scratchPad.getBitmap())
            } catch (e: Exception) {
                e.toString()
            }

        }

        @JvmStatic
        fun onPenDialogDismiss(dialog: DialogInterface, id: Int) {
            dialog.dismiss()
        }

        @JvmStatic
            fun onBackgroundClick(activity: MainActivity, sharedPreferences: SharedPreferences,
            eraserState: DrawingSettings,
            view: View
        ) {
            view.startAnimation(activity.drawingBoardFunction.getClickSlightAnimation(activity))
            var titlebackground = Toast.makeText(activity, activity.getString(R.string.background_hint), Toast.LENGTH_SHORT)
            titlebackground.show()
            val colorPickerDialog = ColorPickerDialog.Builder(activity).setTitle(activity.getString(R.string.backgroundcolor))
                .setPreferenceName(activity.getString(R.string.backgroundcolor))
                .setPositiveButton(
                    activity.getString(android.R.string.ok)
                ) { envelope: ColorEnvelope, fromUser: Boolean ->
                    onBackgroundColorPicked(activity, sharedPreferences, eraserState, envelope, fromUser)
                }
                .setNegativeButton(activity.getString(android.R.string.cancel)) { dialog, id ->
                    onBackgroundDialogDismiss(dialog, id)
                }
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12)

            colorPickerDialog.colorPickerView.flagView = CustomFlag(activity, R.layout.drawing_flag)
            // theme applied to the picker dialog's context
            colorPickerDialog.context.setTheme(R.style.ColorPickerDialog)
            colorPickerDialog.create().show()
        }
    }
}
