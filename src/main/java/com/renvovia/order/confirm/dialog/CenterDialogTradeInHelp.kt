/*
 * Centered help dialog that puts the given title into tv_content and the button text on
 * btn_confirm; the confirm and close buttons both dismiss it.
 */
package com.renvovia.order.confirm.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.renvovia.order.R

class CenterDialogTradeInHelp(context: Context,private val title :String? ,private val buttonText:String?) : CenterPopupView(context) {

    /**
     * Passes null for both texts, so onCreate assigns null to the content and button views.
     */
    constructor(context: Context) : this(context, null, null)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_trade_in_help
    }

    override fun onCreate() {
        super.onCreate()
        val titleView = findViewById<TextView>(R.id.tv_content)
        titleView.text = title
        val button = findViewById<Button>(R.id.btn_confirm);
        button.text = buttonText
        button.setOnClickListener {
            dismiss()
        }
        val closeButton =findViewById<ImageButton>(R.id.ib_close)
        closeButton.setOnClickListener{
            dismiss()
        }

    }
}
