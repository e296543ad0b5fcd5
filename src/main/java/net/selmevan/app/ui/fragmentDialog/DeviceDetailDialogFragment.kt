/*
 * Shows a full-screen dialog with the OS release, device brand and model, and app version. On
 * Android 13 and later it also shows the notification permission state and two test actions.
 * setInit binds the views and wires the buttons once the root view exists. The SMS button makes
 * one Retrofit call and reports the result in a child alert. The notify button runs a chain: with
 * a cached FCM token it requests a test notification. Otherwise it gets permission on API 33+,
 * fetches the token, stores it in Util.fcmToken and registers it with the server, and a successful
 * save calls sendNotify again.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.messaging.FirebaseMessaging
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.miniCoin.MiniCoinData
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.PermissionHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Reads and writes the shared Util.token and Util.fcmToken fields, so token state outlives this
 * dialog.
 */
class DeviceDetailDialogFragment : BaseDialogFragment() {
    private var mContext: Context? = null

    private lateinit var btnBack: ImageView
    private lateinit var txt1: TextView
    private lateinit var txt2: TextView
    private lateinit var txt3: TextView
    private lateinit var txt4: TextView

    private lateinit var discountLayout: ConstraintLayout
    private lateinit var messageLayout: ConstraintLayout

    private lateinit var btnSms: TextView
    private lateinit var btnNotify: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView must be set before setInit, which looks up every view through it; the !! throws
        // if the base onCreateView returns null.
        setRootView(super.onCreateView(inflater, container, savedInstanceState)!!)
        setInit()

        return rootView
    }

    private fun setInit() {
        btnBack = rootView.findViewById(R.id.btn_back)
        txt1 = rootView.findViewById(R.id.txt1)
        txt2 = rootView.findViewById(R.id.txt2)
        txt3 = rootView.findViewById(R.id.txt3)
        txt4 = rootView.findViewById(R.id.txt4)

        discountLayout = rootView.findViewById(R.id.discount_layout)
        messageLayout = rootView.findViewById(R.id.message_layout)
        btnSms = rootView.findViewById(R.id.btn_sms)
        btnNotify = rootView.findViewById(R.id.btn_notify)


        // RELEASE is the user-visible version string, for example "13", unlike the numeric SDK_INT
        // tested below.
        txt1.text = Build.VERSION.RELEASE.toString()
        txt2.text = Build.BRAND + " " + Build.MODEL
        txt3.text = Util.versionName

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older devices both
        // sections are hidden and txt4 keeps its layout text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            discountLayout.visibility = View.VISIBLE
            messageLayout.visibility = View.VISIBLE
            // The permission is checked once while the view is built, so txt4 does not change if
            // the user grants it while the dialog is open.
            when (baseActivity!!.checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            )) {
                PackageManager.PERMISSION_GRANTED -> {
                    txt4.text = "فعال"
                }

                else -> {
                    txt4.text = " غیر فعال"
                }
            }
        } else {
            discountLayout.visibility = View.GONE
            messageLayout.visibility = View.GONE
        }

        btnSms.setOnClickListener {
            sendSms()

        }

        btnNotify.setOnClickListener {
            sendNotify()
        }
        btnBack.setOnClickListener {
            dismiss()
        }
    }

    private fun sendSms() {
        val call = RetroClass.apiService.testSMS(Util.token)
        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                // Responses can arrive after the dialog is dismissed, and childFragmentManager
                // throws once the fragment is detached, hence the isAdded check.
                if (!isAdded) return
                if (response.isSuccessful) {
                    AlertErrorDialogFragment.newInstance("پیامک برای شما ارسال شد", "success")
                        .show(childFragmentManager, "AlertErrorDialogFragment")
                } else {
                    AlertErrorDialogFragment.newInstance("پیامک برای شما ارسال نشد", "")
                        .show(childFragmentManager, "AlertErrorDialogFragment")

                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                if (!isAdded) return
                AlertErrorDialogFragment.newInstance("پیامک برای شما ارسال نشد", "")
                    .show(childFragmentManager, "AlertErrorDialogFragment")
            }
        })
    }

    private fun sendNotify() {
        // An empty string counts the same as null, so both paths lead to a new token fetch.
        if (Util.fcmToken != null && Util.fcmToken != "") {
            testNotify()
        } else {
            getFcmToken()
        }
    }

    private fun getFcmToken() {
        // Below API 33 no runtime prompt exists, so the token is fetched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askNotificationPermission()
        } else {
            getFCMToken()
        }
    }

    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        val permissionHandler = PermissionHandler()
        // The result arrives through the callback; on denial nothing happens, so no token is
        // fetched or sent.
        permissionHandler.checkPermission(
            baseActivity as Activity,
            permissions,
            object : PermissionHandler.OnPermissionResponse {
                override fun onPermissionGranted() {
                    getFCMToken()
                }

                override fun onPermissionDenied() {}
            })
    }


    private fun getFCMToken() {

        // Runs on every token fetch, and its completion result is not inspected.
        FirebaseMessaging.getInstance().subscribeToTopic("General")
            .addOnCompleteListener {

            }

        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.tag("TAG")
                        .w(task.exception, "Fetching FCM registration token failed")
                    return@addOnCompleteListener
                }

                // Must be assigned before sendFcmToken, which reads the field with !!.
                Util.fcmToken = task.result
                // The token is only available once the task has completed
                sendFcmToken()
            }
    }

    private fun sendFcmToken() {
        // Sends the FCM token together with the user's auth token so the server can target this
        // device.
        val call = RetroClass.apiService.saveFCMToken(
            Util.fcmToken!!, Util.token
        )
        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(call: Call<SuccessModel>, response: Response<SuccessModel>) {
                if (response.isSuccessful) {
                    // Closes the loop: with Util.fcmToken now set, sendNotify takes the testNotify
                    // branch. Example: the first tap on API 33 gives permission, token, save, then
                    // the test notification, while a later tap goes straight to testNotify.
                    sendNotify()
                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
            }
        })
    }


    private fun testNotify() {
        val call = RetroClass.apiService.testNotification(Util.token)
        call.enqueue(object : Callback<SuccessModel> {
            override fun onResponse(
                call: Call<SuccessModel>,
                response: Response<SuccessModel>
            ) {
                // Only a successful response shows an alert; an error response or a network
                // failure shows nothing.
                if (response.isSuccessful && isAdded) {
                    AlertErrorDialogFragment.newInstance("ناتفیکیشن برای شما ارسال شد", "success")
                        .show(childFragmentManager, "AlertErrorDialogFragment")
                }
            }

            override fun onFailure(call: Call<SuccessModel>, t: Throwable) {

            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host context from attach time; it is not cleared on detach.
        mContext = context
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_detail_dialog
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DeviceDetailDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: MiniCoinData, param2: String): DeviceDetailDialogFragment {
            val fragment = DeviceDetailDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
