/*
 * Builds a SpannableStringBuilder in which styling stays pending until the next piece arrives.
 * Builder holds the current text together with its colour and click span, and applyLast appends
 * the text and attaches the spans only when append, create or into is called. The setters
 * therefore style the current piece, in whatever order they are called.
 */
package com.garsatix.lib_common.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Builds styled text piece by piece: each setter styles the piece appended last.
 */
object RxTextTool {

    fun getBuilder(text: CharSequence, context: Context): Builder = Builder(text, context)

    class Builder(text: CharSequence, val context: Context) {
        private val builder = SpannableStringBuilder()
        private var text: CharSequence = text
        private var foregroundColor: Int? = null
        private var clickSpan: ClickableSpan? = null

        fun append(text: CharSequence): Builder {
            applyLast()
            this.text = text
            return this
        }

        fun setForegroundColor(color: Int): Builder {
            foregroundColor = color
            return this
        }

        fun setClickSpan(clickSpan: ClickableSpan): Builder {
            this.clickSpan = clickSpan
            return this
        }

        fun create(): SpannableStringBuilder {
            applyLast()
            return builder
        }

        fun into(textView: TextView) {
            textView.text = create()
        }

        private fun applyLast() {
            val start = builder.length
            builder.append(text)
            val end = builder.length
            foregroundColor?.let {
                builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            clickSpan?.let { builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // Clearing the pending piece makes a second create add nothing. Example:
            // getBuilder("a", ctx).setForegroundColor(red).append("b").create() gives "ab" with
            // red covering only 0..1.
            text = ""
            foregroundColor = null
            clickSpan = null
        }
    }
}
