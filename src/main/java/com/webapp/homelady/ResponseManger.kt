/*
 * Reports the outcome of a server update: on success it shows a toast and may close the screen,
 * and on failure it ends the stored session, clears the logged-in flag and opens the login screen.
 * In both branches the shared loading flag is cleared at the end.
 */
package com.webapp.homelady

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.webapp.homelady.ui.account.LoginActivity

class ResponseManger
{

    fun showResponseStatus(codeStatus:Boolean , context: Context, activity: AppCompatActivity , isDialog : Boolean)
    {
        if(codeStatus)
        {
            try {
                Toast.makeText(context, "تم تحديث المعلومات بنجاح ." , Toast.LENGTH_SHORT).show()
                // Dialog callers keep the host activity open; other callers have it finished.
                if(!isDialog)
                    activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else {
            try {
                Toast.makeText(context, "الرجاء تسجيل الدخول مرة أخرى",Toast.LENGTH_SHORT).show()
                val session = UserSessionManager(context)
                session.logoutUser()
                UserData.logedin = false
                val intent = Intent(context, LoginActivity::class.java)
                    .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.account.LoginActivity")
                context.startActivity(intent)
                if(!isDialog)
                    activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Runs after both branches, even when a caught exception skipped the steps above.
        UserData.isloading=false
    }

}
