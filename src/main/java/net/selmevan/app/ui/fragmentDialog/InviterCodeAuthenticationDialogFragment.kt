/*
 * Shows a dialog where the user either submits an inviter code or, if one is already set, sees it
 * read-only. setInit binds the views and uses Util.canSetInviter to choose between those two
 * modes. The send button posts the code through RetroClass.apiService.storeInviter with
 * Util.token. On success it saves the flag and the code to the "token" preferences, copies them
 * back into Util and locks the field. On an error it reads the "meta" object of the JSON error
 * body and shows AlertErrorDialogFragment; the loading animation replaces the button while the
 * request runs.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.InviterCodeModel
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.SharedPreferencesUtil
import net.selmevan.app.tools.ViewUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Use the [InviterCodeAuthenticationDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InviterCodeAuthenticationDialogFragment : BaseDialogFragment() {

	private lateinit var btnSend: TextView
	private lateinit var btnBack: ImageView
	lateinit var btnSendImg: ImageView
	lateinit var msgMobileCheck: TextView
	lateinit var edtInviterCode: EditText
	lateinit var animationView: LottieAnimationView
	/**
	 * Set in onAttach, which runs before onCreateView, so setInit can dereference it with !!.
	 */
	var mContext: Context? = null
	/**
	 * Built in setInit over the "token" preferences; the success callback writes the inviter state
	 * through it.
	 */
	var sharedPreferencesUtil: SharedPreferencesUtil? = null

	override fun getLayout(): Int = R.layout.fragment_inviter_code_authentication_dialog

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments
		setFullScreen(true)
		setToolbar(true)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// The !! requires the base class to return a view; setInit then looks up its children in
		// this view.
		rootView = super.onCreateView(inflater, container, savedInstanceState)!!
		setInit()
		return rootView
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		mContext = context
	}

	private fun setInit() {
		sharedPreferencesUtil = SharedPreferencesUtil(mContext!!, "token")
		msgMobileCheck = rootView.findViewById(R.id.msg_mobile_check)
		edtInviterCode = rootView.findViewById(R.id.edt_inviter_code)
		btnSend = rootView.findViewById(R.id.btn_send)
		btnSendImg = rootView.findViewById(R.id.btn_send_img)
		btnBack = rootView.findViewById(R.id.btn_back)
		animationView = rootView.findViewById(R.id.animation_view_1)

		btnBack.setOnClickListener {
			dismiss()
		}
		btnSend.visibility = View.GONE
		// When an inviter can still be set, the send image and the mobile-check message are shown
		// and the field is editable. Otherwise the field is disabled and holds the stored code.
		btnSendImg.visibility = if (Util.canSetInviter!!) View.VISIBLE else View.GONE
		msgMobileCheck.visibility = if (Util.canSetInviter!!) View.VISIBLE else View.GONE
		// Example: with canSetInviter false and inviterCode 1234, the field shows "1234"; with
		// canSetInviter true, it starts empty.
		val tex= if (Util.canSetInviter!!) "" else Util.inviterCode!!.toString()

		edtInviterCode.setText(tex)
		edtInviterCode.isEnabled = Util.canSetInviter!!
		edtInviterCode.isClickable = Util.canSetInviter!!

		btnSendImg.setOnClickListener {
			// Empty input is ignored silently, and no request is made.
			if (ViewUtil.getText(edtInviterCode) != "") {
				animationView.visibility = View.VISIBLE
				animationView.playAnimation()
				// INVISIBLE keeps the button's space in the layout while the animation plays in
				// its place.
				btnSendImg.visibility = View.INVISIBLE
				val model = InviterCodeModel(ViewUtil.getText(edtInviterCode))
				val serviceRest = RetroClass.apiService
				val callRest = serviceRest.storeInviter(model, Util.token)

				callRest.enqueue(object : Callback<SuccessModel>{
					override fun onResponse(
						call: Call<SuccessModel>,
						response: Response<SuccessModel>,
					) {
						// An error response that arrives after the fragment has been detached is
						// dropped here. A success is still saved to preferences before the isAdded
						// check below.
						if (!response.isSuccessful && !isAdded) return
						if (response.isSuccessful) {
							sharedPreferencesUtil!!.putBooleanValue("can_set_inviter",false)
							val inviterCodeTrans = model.inviterCode!!
							sharedPreferencesUtil!!.putIntValue("inviter_code",inviterCodeTrans.toInt())
							// The values are read back from preferences rather than taken from the
							// model, so Util matches what was stored.
							Util.canSetInviter = sharedPreferencesUtil!!.getBooleanValue(
								"can_set_inviter",
								false
							)
							Util.inviterCode = sharedPreferencesUtil!!.getIntValue("inviter_code", 0)
							// Past this point the UI is touched, so a detached fragment stops
							// after saving.
							if (!isAdded) return
							val successMessage = mContext!!.resources.getString(R.string.msg_code_been_successfully)
							val newFragment = AlertErrorDialogFragment.newInstance(successMessage,"success")
							newFragment.show(
								requireActivity().supportFragmentManager,
								"AlertErrorDialogFragment"
							)
							// Because canSetInviter was just stored as false, this puts the saved
							// code into the field and locks it, matching setInit's read-only mode.
							val tex= if (Util.canSetInviter!!) "" else Util.inviterCode!!.toString()

							edtInviterCode.setText(tex)
							edtInviterCode.isEnabled = Util.canSetInviter!!
							edtInviterCode.isClickable = Util.canSetInviter!!
							btnSendImg.visibility = View.GONE
							msgMobileCheck.visibility = View.GONE
							animationView.visibility = View.GONE
						} else {
							// A 422 carries either field errors in meta.errors or a message code
							// to translate.
							if (response.code() === 422) {
								try {
									val body = response.errorBody()!!.string()
									val jsonObject = JSONObject(body)
									// An empty errors object means there are no field errors. The
									// message_code is then looked up in Util.laJson, and a missing
									// key raises the JSONException that is caught below.
									if (jsonObject.getJSONObject("meta").get("errors").toString()=="{}") {
										try {
											val codeMessage = jsonObject.getJSONObject("meta").get("message_code").toString()
											val notification = Util.laJson!!.getString(codeMessage)
											val newFragment = AlertErrorDialogFragment.newInstance(notification,"")
											newFragment.show(
												requireActivity().supportFragmentManager,
												"AlertErrorDialogFragment"
											)
										} catch (e: JSONException) {
											e.printStackTrace()
										}
										animationView.visibility = View.GONE
										btnSendImg.visibility = View.VISIBLE
									}
									else {
									// Validation errors: show the first message of each failing field
									val errorMessage =
										jsonObject.getJSONObject("meta").get("errors") as JSONObject
									// Reached only when errors is non-empty, so names() has at
									// least one entry. Example: {"inviter_code":["a"],"x":["b"]}
									// shows two dialogs, one per field, each with that field's
									// first message.
									val size = errorMessage.names().length()
									for (j in 0 until size) {
										val key =
											(jsonObject.getJSONObject("meta").get("errors") as JSONObject).names()
												.get(j)
										// Without a base activity there is no fragment manager to
										// show a dialog on, so that key is skipped.
										if (baseActivity == null) {
											continue;
										} else if (key == "inviter_code") {
											val newFragment = AlertErrorDialogFragment.newInstance(
												((jsonObject.getJSONObject("meta").get("errors") as JSONObject).get(
													key.toString()
												) as JSONArray).get(0).toString(), ""
											)
											newFragment.show(
												baseActivity!!.supportFragmentManager,
												"AlertErrorDialogFragment"
											)
										} else {
											try {
												val title =
													((jsonObject.getJSONObject("meta").get("errors") as JSONObject).get(
														key.toString()
													) as JSONArray).get(0).toString()
												if (activity != null)
													if (activity!!.supportFragmentManager != null) {
														val newFragment =
															AlertErrorDialogFragment.newInstance(
																title,
																""
															)
														newFragment.show(
															activity!!.supportFragmentManager,
															"AlertErrorDialogFragment"
														)
													}
											} catch (e: JSONException) {
												e.printStackTrace()
											}
										}
									}
								}
								} catch (e: JSONException) {
									e.printStackTrace()
								}
								// After any 422 handling, even a failed parse, the send button
								// comes back so the user can retry.
								animationView.visibility = View.GONE
								btnSendImg.visibility = View.VISIBLE
							} else {
								// Any other error status is mapped through message_code and
								// Util.laJson to a localized notification.
								try {
									val body = response.errorBody()!!.string()
									val jsonObject = JSONObject(body)
									val codeMessage =
										jsonObject.getJSONObject("meta").get("message_code")
											.toString()
									val notification = Util.laJson!!.getString(codeMessage)
									val newFragment =
										AlertErrorDialogFragment.newInstance(notification, "")
									newFragment.show(
										requireActivity().supportFragmentManager,
										"AlertErrorDialogFragment"
									)
								} catch (e: JSONException) {
									e.printStackTrace()
								}
								animationView.visibility = View.GONE
								btnSendImg.visibility = View.VISIBLE
							}
						}
					}

					// A transport failure shows no message; it only hides the animation and
					// restores the button.
					override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
						animationView.visibility = View.GONE
						btnSendImg.visibility = View.VISIBLE
					}
				})

			}
		}

	}


	companion object {

		/**
		 * Creates a new instance of this fragment with an empty arguments bundle.
		 *
		 * @return A new instance of fragment InviterCodeAuthenticationDialogFragment.
		 */
		@JvmStatic
		fun newInstance() = InviterCodeAuthenticationDialogFragment().apply {
			// The bundle is empty; onCreate reads no keys from it.
			arguments = Bundle().apply {

			}
		}
	}
}
