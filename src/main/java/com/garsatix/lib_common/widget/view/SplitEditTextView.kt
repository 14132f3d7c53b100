/*
 * Turns an EditText into a row of contentNumber outlined boxes and draws each typed character
 * centred in its own box, in place of the usual text and background. Setting contentNumber also
 * installs a length filter of the same size, capping input at the number of boxes. A text watcher
 * reports every change to the listener. Once the length equals contentNumber, it also reports the
 * finished code.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A code input split into [contentNumber] boxes, one character a box. The listener hears every
 * change and, once every box is filled, the finished text.
 */
class SplitEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var contentNumber = 6
        set(value) {
            field = value
            // Replaces every existing filter with a single length cap matching the box count.
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    private var onInputListener: OnInputListener? = null

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = Color.parseColor("#CCCCCC")
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val box = RectF()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        background = null
        // Assigning the property to itself runs the setter once, installing the length filter for
        // the default of 6 boxes.
        contentNumber = contentNumber
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                onInputListener?.onInputChanged(text)
                // Runs after onInputChanged, so a full code reaches the listener twice, once
                // through each callback.
                if (text.length == contentNumber) onInputListener?.onInputFinished(text)
            }
        })
    }

    fun setOnInputListener(listener: OnInputListener?) {
        onInputListener = listener
    }

    /**
     * super.onDraw is not called, so only the boxes and characters drawn here appear.
     */
    override fun onDraw(canvas: Canvas) {
        val text = text?.toString() ?: ""
        val space = 8 * resources.displayMetrics.density
        // The box side is the smaller of the width share and the view height. Example: width 600,
        // density 2, 6 boxes gives (600 - 80) / 6 = 86.7 px if the view is at least that tall.
        val size = minOf((width - space * (contentNumber - 1)) / contentNumber, height.toFloat())
        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        for (i in 0 until contentNumber) {
            val left = i * (size + space)
            box.set(left, (height - size) / 2, left + size, (height + size) / 2)
            canvas.drawRoundRect(box, space / 2, space / 2, borderPaint)
            if (i < text.length) {
                // Shifts the baseline by half of ascent plus descent so the glyph is vertically
                // centred in the box.
                val baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(text[i].toString(), box.centerX(), baseline, textPaint)
            }
        }
    }
}
