/*
 * Opens the main screen from a launch screen, first trying to show an ad through
 * MyApplication.showAdIfAvailable when AppStorage.purchasedRemoveAds() returns true and a network
 * is reported. Each attempt ends in one of three listener callbacks: complete and failed go
 * straight to startActivity(), while not loaded schedules the next attempt on a two-second
 * CountDownTimer. Attempts chain as onCreate, loadAds_two, loadAds_Three, loadAds_For,
 * loadAds_five, so at most five attempts and about eight seconds of timer waits pass before the
 * main screen opens anyway. Every step shares retryTimer and startActivityBoolean, which keep the
 * launch to one and let onDestroy stop a pending retry.
 */
package com.selsalio.drawingboard

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity

class SplashA : AppCompatActivity() {
    /**
     * Seconds left on the running retry timer, rounded up by onTick; for example 1400 ms left
     * gives 1400 / 1000 + 1 = 2. Each timer sets it back to 0 when it finishes.
     */
    private var secondsRemaining: Long = 0
    /**
     * Assigned only in onCreate on the ad path, from the Application cast with as?; every retry
     * step dereferences it with !!.
     */
    private var applications: MyApplication? = null
    /**
     * Set once MainActivity has been launched, so that later callbacks from any step do not launch
     * it a second time.
     */
    private var startActivityBoolean = false
    // The pending retry, cancelled when the splash is destroyed so that it opens nothing later.
    private var retryTimer: CountDownTimer? = null
    /**
     * Reports whether the active network is connected or connecting. A null network info, or any
     * exception thrown while querying ConnectivityManager, yields false, and onCreate then opens
     * the main screen at once.
     */
    private fun isConnected(context: Context): Boolean {
        var result = false
        try {
            val connectivityManager =
                context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            result = networkInfo != null && networkInfo.isConnectedOrConnecting
        } catch (e: Exception) {
            e.toString()
        }
        return result
    }

    /**
     * Fourth step, reached from loadAds_Three. A not-loaded result here hands over to
     * loadAds_five, the final step.
     */
    fun loadAds_For() {
        // A 2000 ms countdown that ticks each 1000 ms. The ad attempt happens only in onFinish, so
        // each step waits the full two seconds before asking again.
        retryTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsRemaining = millisUntilFinished / 1000 + 1
            }

            override fun onFinish() {
                secondsRemaining = 0
                applications!!.showAdIfAvailable(
                    this@SplashA,
                    object : MyApplication.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            try {
                                startActivity()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }

                        override fun onShowAdFailed() {
                            try {
                                startActivity()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }

                        override fun onShowAdNotLoad() {
                            try {
                                loadAds_five()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }
                    })
            }
        }.start()
    }

    /**
     * Third step, reached from loadAds_two. A not-loaded result here moves on to loadAds_For.
     */
    fun loadAds_Three() {
        retryTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsRemaining = millisUntilFinished / 1000 + 1
            }

            override fun onFinish() {
                secondsRemaining = 0
                applications!!.showAdIfAvailable(
                    this@SplashA,
                    object : MyApplication.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            try {
                                startActivity()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }

                        override fun onShowAdFailed() {
                            try {
                                startActivity()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }

                        override fun onShowAdNotLoad() {
                            try {
                                loadAds_For()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }
                    })
            }
        }.start()
    }

    // Last retry: whatever happens, continue to the main screen
    fun loadAds_five() {
        retryTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsRemaining = millisUntilFinished / 1000 + 1
            }

            override fun onFinish() {
                secondsRemaining = 0
                applications!!.showAdIfAvailable(
                    this@SplashA,
                    object : MyApplication.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            try {
                                startActivity()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }

                        override fun onShowAdFailed() {
                            try {
                                startActivity()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }

                        override fun onShowAdNotLoad() {
                            try {
                                startActivity()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }
                    })
            }
        }.start()
    }

    // Waits two seconds and retries showing the ad; if it is still not loaded, the next retry follows
    fun loadAds_two() {
        // Assigning retryTimer replaces the earlier reference, so onDestroy cancels only the most
        // recently scheduled step.
        retryTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsRemaining = millisUntilFinished / 1000 + 1
            }

            override fun onFinish() {
                secondsRemaining = 0
                applications!!.showAdIfAvailable(
                    this@SplashA,
                    object : MyApplication.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            try {
                                startActivity()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }

                        override fun onShowAdFailed() {
                            try {
                                startActivity()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }

                        override fun onShowAdNotLoad() {
                            try {
                                loadAds_Three()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }
                    })
            }
        }.start()
    }

    /**
     * This is the only entry into the chain, and every branch ends either in startActivity() or in
     * the first timed retry.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityBoolean = false
        val storage = AppStorage(this)
        // The ad path runs only when purchasedRemoveAds() returns true. Otherwise MainActivity
        // opens immediately with no ad.
        if (storage.purchasedRemoveAds()) {
            applications = application as? MyApplication
            if (isConnected(this@SplashA)) {
                // The first attempt runs immediately, without a timer. Only a not-loaded result
                // starts the timed retries, through loadAds_two.
                applications!!.showAdIfAvailable(
                    this,
                    object : MyApplication.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            try {
                                startActivity()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }

                        override fun onShowAdFailed() {
                            try {
                                startActivity()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }

                        override fun onShowAdNotLoad() {
                            try {
                                loadAds_two()
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }
                    })
            } else {
                // With no network reported, the ad attempts are skipped and the main screen opens
                // straight away.
                startActivity()
            }
        } else {
            startActivity()
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops a pending timer from reaching onFinish and
        // calling showAdIfAvailable with this destroyed activity.
        retryTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Launches MainActivity at most once per instance, whichever callback arrives first. This
     * no-argument overload passes the built intent to the framework's startActivity(Intent).
     */
    fun startActivity() {
        if (!startActivityBoolean) {
            // Built from the application context. It carries the launcher action and category plus
            // FLAG_ACTIVITY_NEW_TASK.
            val intent = Intent(applicationContext, MainActivity::class.java)
            startActivity(
                intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // Set right after the launch, so any callback that arrives later finds it true and
            // returns without starting a second copy.
            startActivityBoolean = true
            // finish() closes the splash so that it is not left behind the main screen.
            finish()
        }
    }

}
