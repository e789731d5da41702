/*
 * Open base activity that, in onCreate, builds a title-less connecting dialog from the
 * connecting_dialog layout over a transparent window background, and gives subclasses a
 * short-toast helper; the dialog is built but not shown here.
 */
package app.lorvizo.listeners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Window
import android.widget.Toast
import base.BaseActivity
import com.app.smartswitchmobile.transfermydata.R

open class ConnectingActivity :BaseActivity(){
    /**
     * Stays null until onCreate runs, so reading it earlier with !! throws.
     */
    var connectingDialog:Dialog? = null
    /**
     * The dialog is built here, so connectingDialog is set once a subclass's onCreate has called
     * super.
     */
    override fun onCreate(savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)
        connectingDialog = Dialog(this)
        connectingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        connectingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        connectingDialog!!.setContentView(R.layout.connecting_dialog)
        // Back cancels the dialog, but taps outside it do not.
        connectingDialog!!.setCancelable(true)
        connectingDialog!!.setCanceledOnTouchOutside(false)
    }

    fun showToast(msg:String){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

}
