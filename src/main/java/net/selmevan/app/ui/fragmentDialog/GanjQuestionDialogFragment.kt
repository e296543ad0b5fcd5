/*
 * Shows a non-cancellable full-screen dialog that fetches a question from the server and displays
 * its name and description. getQuestion runs once the views are bound, and a loading animation
 * plays until the response arrives. A success fills the texts and clears the stored password flag,
 * status 422 opens a code-entry dialog, and any other status shows a localized error and
 * dismisses. The next button asks for camera permission before opening a QR scanner dialog. The
 * back button restarts the main activity when a host activity exists.
 */
package net.selmevan.app.ui.fragmentDialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.JvmStatic

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.ganj.PointQuestionModel
import net.selmevan.app.models.ganj.QuestionData
import net.selmevan.app.models.miniCoin.MiniCoinData
import net.selmevan.app.remote.RetroGanjClass
import net.selmevan.app.tools.PermissionHandler
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.ui.activities.MainActivity

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GanjQuestionDialogFragment : BaseDialogFragment() {

    private lateinit var btnNext: TextView
    private lateinit var btnBack: TextView
    private lateinit var animationView: LottieAnimationView
    private var param1: MiniCoinData? = null
    private var param2: String? = null

    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private lateinit var txtTitle: TextView
    private lateinit var txtQuestion: TextView

    private var mContext: Context? = null
    override fun getLayout(): Int {
        return R.layout.fragment_ganj_question_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
        setFullScreen(true)
        setToolbar(true)
        // Back presses and outside taps cannot close this dialog; it closes only through the
        // buttons or an error response.
        setCancelable(false)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setRootView(view!!)
        // mContext is set in onAttach, which the fragment lifecycle runs before onCreateView, so
        // the assertion holds here.
        sharedPreferencesUtil = SharedPreferencesUtil(mContext!!, "token")


        txtTitle = rootView.findViewById(R.id.txt_title)
        txtQuestion = rootView.findViewById(R.id.txt_question)
        animationView = rootView.findViewById(R.id.animation_view_1)

        btnNext = rootView.findViewById(R.id.btn_try_again)
        btnBack = rootView.findViewById(R.id.btn_back)


        // Called only after all views are found, because it touches txtQuestion and animationView
        // immediately.
        getQuestion()



        btnNext.setOnClickListener {

            val permissions = arrayOf(
                Manifest.permission.CAMERA
            )
            // The scanner opens only after CAMERA is granted; a denial does nothing.
            PermissionHandler().checkPermission(requireActivity(), permissions, object : PermissionHandler.OnPermissionResponse {
                override fun onPermissionGranted() {
                    // Shown on the child fragment manager, so it is tied to this dialog's
                    // lifecycle.
                    ScanQRDialogFragment.newInstance(true).show(childFragmentManager, "PaymentDialogFragment")

                }

                override fun onPermissionDenied() {

                }

            })
        }

        btnBack.setOnClickListener{
            if (baseActivity != null) {
                // Finishes the current activity before starting a fresh MainActivity.
                baseActivity!!.finish()
                startActivity(Intent(baseActivity, MainActivity::class.java))
            } else {
                dismiss()
            }
        }
        return rootView
    }


    private fun getQuestion() {
        txtQuestion!!.visibility = View.INVISIBLE
        animationView!!.visibility = View.VISIBLE
        animationView!!.playAnimation()
        // Sends Util.mPassword, or an empty string when it is null, together with Util.token; the
        // callback runs asynchronously.
        RetroGanjClass.apiGanjService
            .getPointQuestion(Util.mPassword.orEmpty(), Util.token)
            .enqueue(object : Callback<PointQuestionModel> {
                override fun onResponse(
                    call: Call<PointQuestionModel>,
                    response: Response<PointQuestionModel>
                ) {
                    // Responses that arrive after the dialog stops being resumed are dropped, so
                    // views are not touched once it is paused or closed.
                    if (!isResumed)
                        return
                    if (response.isSuccessful) {
                        setView(response.body()!!.questionData!!)
                        // Clears need_password in the token preferences and reads the stored value
                        // back into Util.needPassword, keeping both in step.
                        sharedPreferencesUtil!!.putBooleanValue("need_password", false)
                        Util.needPassword = sharedPreferencesUtil!!.getBooleanValue("need_password", false)

                    } else if (response.code() == 422) {

                        // Status 422 opens the code dialog on top of this one instead of
                        // dismissing it.
                        val fragment =   GanjCodeDialogFragment()
                        fragment.show(childFragmentManager,GanjCodeDialogFragment::class.java.simpleName)


                    } else {

                        try {
                            var error = response.errorBody()!!.string();
                            // Example: an error body of {"meta":{"message_code":"X"}} yields X,
                            // which is then the key into Util.laJson for the message text.
                            error = JSONObject(error).getJSONObject("meta").get("message_code").toString()
                            if (baseActivity != null) {
                                val errorMessage = Util.laJson!!.getString(error)
                                val fragment = AlertErrorDialogFragment.newInstance(errorMessage, "")
                                fragment.show(baseActivity!!.supportFragmentManager, AlertErrorDialogFragment::class.java.simpleName)
                            }
                        } catch (e: JSONException) {
                            // Reached when JSON parsing throws; the alert is skipped, but dismiss
                            // below still runs.
                            e.printStackTrace()
                        }
                        dismiss()
                    }
                    // Runs for every response that passes the isResumed check and ends the loading
                    // state.
                    txtQuestion!!.visibility = View.VISIBLE
                    animationView!!.visibility = View.GONE

                }

                override fun onFailure(call: Call<PointQuestionModel>, t: Throwable) {


                }
            })
    }
    private fun setView(questionData: QuestionData) {
        txtTitle.text = questionData.name
        txtQuestion.text= questionData.description
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }



    companion object {

        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: MiniCoinData, param2: String): GanjQuestionDialogFragment {
            val fragment = GanjQuestionDialogFragment()
                val args = Bundle()
                // The arguments go into the bundle so Android can restore them if it recreates the
                // fragment.
                args.putParcelable(ARG_PARAM1, param1)
                args.putString(ARG_PARAM2, param2)
                fragment.arguments = args

            return fragment
        }
    }
}
