// Stand-in for the HashTagHelper library (com.github.danylovolokh:hashtag-helper, not served by any
// registry): colours every #hashtag in a TextView or EditText as its text changes, and reports
// clicks on a hashtag (without the '#').
package com.volokh.danylo.hashtaghelper

import android.text.Editable
import android.text.Spannable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.WeakHashMap

class HashTagHelper private constructor(
    private val color: Int,
    private val listener: OnHashTagClickListener?,
    private val additionalChars: CharArray
) {

    fun interface OnHashTagClickListener {
        fun onHashTagClicked(hashTag: String)
    }

    private companion object {
        val watchers = WeakHashMap<TextView, TextWatcher>()
    }

    object Creator {
        @JvmStatic
        fun create(color: Int, listener: OnHashTagClickListener?, vararg additionalHashTagChars: Char): HashTagHelper =
            HashTagHelper(color, listener, additionalHashTagChars)

        @JvmStatic
        @JvmName("createWithArray")
        fun create(color: Int, listener: OnHashTagClickListener?, additionalHashTagChars: CharArray): HashTagHelper =
            HashTagHelper(color, listener, additionalHashTagChars)
    }

    private inner class TagSpan(val tag: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onHashTagClicked(tag)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    /** Colours the view's hashtags now and each time its text changes. */
    fun handle(textView: TextView) {
        // Unlike the library, which takes one view per helper and throws on a second, one helper
        // here may handle many views, and a view may be handled again.
        if (textView !is EditText && listener != null) textView.movementMethod = LinkMovementMethod.getInstance()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = colour(s)
        }
        // a recycled view handled again keeps only the newest helper's watcher
        watchers.put(textView, watcher)?.let { textView.removeTextChangedListener(it) }
        textView.addTextChangedListener(watcher)
        val text = textView.text
        // Text that is not yet Spannable stays uncoloured until it changes, whereas the library
        // first sets the text again as spannable.
        if (text is Spannable) colour(text)
    }

    private fun isTagChar(c: Char) = Character.isLetterOrDigit(c) || c in additionalChars

    private fun colour(text: Spannable) {
        for (old in text.getSpans(0, text.length, TagSpan::class.java)) text.removeSpan(old)
        var i = 0
        while (i < text.length) {
            if (text[i] == '#') {
                var end = i + 1
                while (end < text.length && isTagChar(text[end])) end++
                if (end > i + 1) {
                    text.setSpan(TagSpan(text.substring(i + 1, end)), i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                i = end
            } else {
                i++
            }
        }
    }
}
