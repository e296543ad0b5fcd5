/*
 * Shows a picked image as a full-screen story preview, lets the user choose one of three story
 * actions from a spinner, and uploads the image with that choice as a new story. The image path
 * comes in through the newInstance arguments, is read back in onCreate, and drives both the Glide
 * preview and the upload. setInit finds the views and wires the send handler and the spinner. The
 * spinner writes the shared action field, which the send handler later reads to choose the text
 * that goes out as story_action. Images over 150 KB are first shrunk by saveBitmapToFile into the
 * cache folder, and a listener is told when the server accepts the story.
 */
package net.selmevan.app.ui.fragmentDialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import ir.hamsaa.RtlMaterialSpinner

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.HashMap

import net.selmevan.app.R
import net.selmevan.app.base.BaseDialogFragment
import net.selmevan.app.definitions.Util
import net.selmevan.app.models.login.SuccessModel
import net.selmevan.app.models.page.ButtonDatum
import net.selmevan.app.remote.RetroClass
import net.selmevan.app.tools.ViewUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewStoryPageDialogFragment : BaseDialogFragment() {

    /**
     * Image path from the arguments; Glide loads it for the preview and the send handler opens it
     * as a local File.
     */
    private var param1: String? = null

    private lateinit var btnBack: ImageView
    internal lateinit var btnSendImg: ImageView
    internal lateinit var animationView: LottieAnimationView
    private lateinit var imgAddress: ImageView

    private lateinit var edtTitleAction: RtlMaterialSpinner
    private lateinit var titleReaction: TextView
    private lateinit var edtTitleReaction: EditText
    private lateinit var edtTitleReactionCall: EditText
    private lateinit var viewEdtTitleReaction: View
    private lateinit var viewEdtTitleReactionCall: View

    private var mData: ButtonDatum? = null
    /**
     * Story type sent as story_type: 1 sends no user text, 2 sends the phone field, 3 sends the
     * link field.
     */
    private var action: Int? = 1
    /**
     * Set in onAttach and used with !! in setInit and the spinner handler, so those must run only
     * after the fragment is attached.
     */
    private var mContext: Context? = null
    internal var mListener: OnFragmentInteractionListener? = null

    override fun getLayout(): Int = R.layout.fragment_new_story_page_dialog

    interface OnFragmentInteractionListener {
        fun onFragmentStoryInteraction()
    }

    /**
     * A successful upload dismisses the dialog only when a listener has been set here; without one
     * the dialog stays open.
     */
    fun setListener(mListener: OnFragmentInteractionListener) {
        this.mListener = mListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments!!.getString(ARG_PARAM1)
        }

        setFullScreen(true)
        setToolbar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView comes from the base class and setInit reads it, so it has to be assigned before
        // setInit runs.
        val v = super.onCreateView(inflater, container, savedInstanceState)

        rootView = v!!
        setInit()

        return rootView
    }

    private fun setInit() {

        btnBack = rootView.findViewById(R.id.btn_back)
        btnSendImg = rootView.findViewById(R.id.btn_send_img)
        animationView = rootView.findViewById(R.id.animation_view_1)
        // Resets to the no-text story type each time the view is built.
        action = 1

        imgAddress = rootView.findViewById(R.id.img_address)

        edtTitleAction = rootView!!.findViewById(R.id.edt_title_action)
        titleReaction = rootView.findViewById(R.id.title_reaction)
        edtTitleReaction = rootView.findViewById(R.id.edt_title_reaction)
        edtTitleReactionCall = rootView.findViewById(R.id.edt_title_reaction_call)
        viewEdtTitleReaction = rootView.findViewById(R.id.view_edt_title_reaction)
        viewEdtTitleReactionCall = rootView.findViewById(R.id.view_edt_title_reaction_call)

        Glide.with(mContext!!).load(param1)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .placeholder(R.drawable.ic_placeholder_page)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgAddress)

        btnBack!!.setOnClickListener { dismiss() }

        // Hides the button and shows the animation while a send is in flight; the shrink-failure
        // branch, onResponse and onFailure each put them back.
        btnSendImg.setOnClickListener {

            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
            btnSendImg.visibility = View.INVISIBLE

            val file = File(param1)
            // Gets back the same File when it is 150 KB or smaller, otherwise a shrunk cache copy;
            // null means the image could not be shrunk.
            val file1 = saveBitmapToFile(file) ?: run {
                animationView.visibility = View.GONE
                btnSendImg.visibility = View.VISIBLE
                return@setOnClickListener
            }
            val requestFile = file1.asRequestBody("*/*".toMediaTypeOrNull())

            // The part name is taken from the original file, which has the same name as the
            // file that saveBitmapToFile writes to.
            val body = MultipartBody.Part.createFormData("image_file", file.name, requestFile)

            val strReaction: String
            // The text source follows action: 2 reads the phone field, 3 reads the link field, and
            // anything else sends the msg_none string.
            if (action != null && action == 2) {
                strReaction = ViewUtil.getText(edtTitleReactionCall)
            } else if (action != null && action == 3) {
                strReaction = ViewUtil.getText(edtTitleReaction)
            } else {
                strReaction = getString(R.string.msg_none)
            }

            // All three form fields go as text/plain parts; action is sent as its number, for
            // example "2" for the phone choice.
            val name_pageId = Util.pageId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val name_storyType = action.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val name_storyAction = strReaction.toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )

            val map = HashMap<String, RequestBody>()
            map["page_id"] = name_pageId
            map["story_type"] = name_storyType
            map["story_action"] = name_storyAction

            // The request runs asynchronously, so the UI is reset in the callbacks below rather
            // than here.
            RetroClass.apiService.storeNewStory(map, body, Util.token)
                .enqueue(object : Callback<SuccessModel> {
                    override fun onResponse(
                        call: Call<SuccessModel>,
                        response: Response<SuccessModel>
                    ) {
                        // On success the listener is told first and then the dialog closes; with
                        // no listener neither happens, and only the button is restored.
                        if (response.isSuccessful) {
                            if (mListener != null) {
                                mListener!!.onFragmentStoryInteraction()
                                dismiss()
                            }
                        } else {
                            try {
                                // The error body is parsed as JSON with meta.message_code, whose
                                // value is a key into Util.laJson for the text shown to the user;
                                // only JSONException is caught here.
                                val string: String = response.errorBody()!!.string()
                                val code: String =
                                    JSONObject(string).getJSONObject("meta")["message_code"].toString()
                                val errorMessage: String = Util.laJson!!.getString(code)

                                AlertErrorDialogFragment.newInstance(errorMessage, "")
                                    .show(requireActivity().supportFragmentManager, "AlertErrorDialogFragment")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }

                        animationView.visibility = View.GONE
                        btnSendImg.visibility = View.VISIBLE

                    }

                    override fun onFailure(call: Call<SuccessModel>, t: Throwable) {
                        animationView.visibility = View.GONE
                        btnSendImg.visibility = View.VISIBLE
                    }
                })

        }

        // The order of this array fixes the mapping from spinner position to action number used
        // below.
        val priceList = mContext!!.resources.getStringArray(R.array.story_action_list)
        val adapter = ArrayAdapter(
            mContext!!,
            android.R.layout.simple_spinner_item, priceList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        edtTitleAction.adapter = adapter
        edtTitleAction.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {

                    // Position is zero-based, so position + 1 equals the action number. Position 0
                    // gives 1 and hides every reaction field, 1 gives 2 and shows the phone field,
                    // and 2 gives 3 and shows the link field with its hint. Any later position
                    // leaves action and the fields as they were.
                    when (position + 1) {
                        1 -> {

                            action = 1
                            titleReaction.visibility = View.GONE
                            edtTitleReaction.visibility = View.GONE
                            edtTitleReactionCall.visibility = View.GONE
                            viewEdtTitleReaction.visibility = View.GONE
                            viewEdtTitleReactionCall.visibility = View.GONE
                        }
                        2 -> {
                            action = 2
                            titleReaction.text =
                                mContext!!.resources.getString(R.string.title_phone_number)
                            titleReaction.visibility = View.VISIBLE
                            edtTitleReaction.visibility = View.GONE
                            edtTitleReactionCall.visibility = View.VISIBLE
                            viewEdtTitleReaction.visibility = View.GONE
                            viewEdtTitleReactionCall.visibility = View.VISIBLE
                        }
                        3 -> {
                            action = 3
                            titleReaction.text =
                                mContext!!.resources.getString(R.string.title_link_address)
                            titleReaction.visibility = View.VISIBLE
                            edtTitleReaction.hint = mContext!!.resources.getString(R.string.hint_link)
                            edtTitleReaction.visibility = View.VISIBLE
                            edtTitleReactionCall.visibility = View.GONE
                            viewEdtTitleReaction.visibility = View.VISIBLE
                            viewEdtTitleReactionCall.visibility = View.GONE
                        }
                        else -> {
                        }
                    }


                }

                // Nothing is changed here, so the last chosen action stays in effect.
                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }

            }


    }

    /**
     * Returns the input unchanged at or below 150 KB. Above that, it reads the bounds, picks a
     * power-of-two sample size, and writes a JPEG at quality 100 to the cache folder.
     */
    private fun saveBitmapToFile(file: File): File? {

        // only files larger than 150 KB are downscaled
        if ((file.length() / 1024).toInt() > 150) {
            try {
                //Returns null, sizes are in the options variable
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                options.inSampleSize = 6

                var fis = FileInputStream(file)
                // Reads only the header, so options gets outWidth and outHeight but no bitmap is
                // kept; the stream is then closed and reopened for the real decode.
                BitmapFactory.decodeStream(fis, null, options)
                fis.close()


                //scale the image to load into memory
                var scale = 1
                // Doubles scale while both halved dimensions stay at least 50. For bounds of 4000
                // by 3000, the pairs 2000/1500, 1000/750, 500/375, 250/187 and 125/93 all pass,
                // giving 32; then 3000/32/2 = 46 fails, so scale stays 32.
                while (options.outWidth / scale / 2 >= 50 && options.outHeight / scale / 2 >= 50) {
                    scale *= 2
                }

                //Decode with inSampleSize
                val options2 = BitmapFactory.Options()
                options2.inSampleSize = scale
                fis = FileInputStream(file)

                val bmp = BitmapFactory.decodeStream(fis, null, options2)
                fis.close()

                // The downscaled JPEG goes to a file of the same name in the cache folder, so the
                // picked file at param1 stays as it was.
                val outFile = File(mContext!!.cacheDir, file.name)
                // use closes the output stream even if compress throws, and that failure then
                // reaches the catch below.
                FileOutputStream(outFile).use { bmp!!.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                return outFile
            } catch (e: Exception) {
                // Any failure while decoding or writing makes this return null, and the send
                // handler then restores the button without sending.
                return null
            }
        }

        // Small files are returned as they are, so the upload reads the original path.
        return file
    }


    companion object {

        private val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(param1: String): NewStoryPageDialogFragment {
            val fragment = NewStoryPageDialogFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
