package com.torreno.cleaner.common.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogBinding
import com.atemd.doggy.cleaner.R

/**
 * The app's common dialog (style Alerts_Dialog, layout dialog_common).
 *
 * Type 0 and 1 are input dialogs (a new album's name): [show] / [showWithText] fill title,
 * description, input hint and buttons; the confirm button is enabled while the trimmed input is
 * not empty and hands it to [callback] (also named [onConfirm]). The other constructor is a
 * question with two buttons and an action each.
 */
class CommonDialog(@JvmField val activity: Activity, @JvmField val type: Int) : Dialog(activity, R.style.Alerts_Dialog) {

    @JvmField
    val binding: DialogBinding = DialogBinding(LayoutInflater.from(activity).inflate(R.layout.dialog_common, null, false))

    /** Receives the confirmed text: a (String) -> Unit. */
    @JvmField
    var callback: Any? = null

    var onConfirm: Any?
        get() = callback
        set(value) {
            callback = value
        }

    private var positiveAction: Any? = null
    private var negativeAction: Any? = null

    init {
        setContentView(binding.root)
        binding.cancelView.setOnClickListener(AddAlbumClickListener(this, 1))
        binding.confirmView.setOnClickListener(AddAlbumClickListener(this, 0))
        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val filled = s.toString().trim().isNotEmpty()
                binding.confirmView.isEnabled = filled
                binding.confirmView.alpha = if (filled) 1.0f else 0.5f
            }
        })
    }

    /** A question: [messageRes] as title, then [positiveText] runs [positive], [negativeRes] runs [negative]. */
    constructor(activity: Activity, messageRes: Int, positiveText: String, negativeRes: Int, positive: Any?, negative: Any?) : this(activity, 2) {
        binding.titleView.setText(messageRes)
        binding.descView.visibility = View.GONE
        binding.inputView.visibility = View.GONE
        binding.confirmView.text = positiveText
        binding.cancelView.setText(negativeRes)
        positiveAction = positive
        negativeAction = negative
        binding.confirmView.setOnClickListener { dismiss(); run(positiveAction) }
        binding.cancelView.setOnClickListener { dismiss(); run(negativeAction) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(action: Any?) {
        when (action) {
            is Runnable -> action.run()
            is View.OnClickListener -> action.onClick(binding.root)
            is Function0<*> -> action()
        }
    }

    /** An input dialog: title, description, input hint, cancel and confirm texts. */
    fun show(title: String, desc: String, hint: String, negative: String, positive: String) {
        binding.titleView.text = title
        binding.descView.text = desc
        binding.inputView.hint = hint
        binding.cancelView.text = negative
        binding.confirmView.text = positive
        binding.confirmView.isEnabled = false
        binding.confirmView.alpha = 0.5f
        show()
    }

    fun showWithText(title: String, desc: String, hint: String, negative: String, positive: String) =
        show(title, desc, hint, negative, positive)
}
