/*
 * Routes taps on the watermark page to one handler, chosen by the action number fixed at
 * construction. Each of the seven branches casts the owner to WatermarkFragment. Actions 0 to 2
 * open UnifyVideoActivity, BatchParseActivity and WebVideoActivity, and each sends a logged-out
 * user to LoginActivity instead. Actions 3 to 6 need no login: 3 switches MainActivity to another
 * tab, 4 opens a guide page in the in-app browser, 5 opens customer service and 6 shares the app.
 * Any other action throws.
 */
package com.melrodor.qsy.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import com.melrodor.qsy.ui.misc.CustomerServiceActivity
import com.melrodor.qsy.ui.misc.InAppBrowserWithCustomerServiceActivity
import com.melrodor.qsy.ui.unify.UnifyVideoActivity
import com.melrodor.qsy.ui.wm.BatchParseActivity
import com.melrodor.qsy.ui.wv.WebVideoActivity
import com.melrodor.qsy.R
import shared.base.core.util.ShareHelper

class WatermarkClickListener(val action: Int, val owner: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val fragment = owner as WatermarkFragment
                if (fragment.userManager.isLoggedIn) {
                    UnifyVideoActivity.launchWithUrl(fragment.context, "")
                } else {
                    LoginActivity.start(fragment.context)
                }
            }
            1 -> {
                val fragment = owner as WatermarkFragment
                if (fragment.userManager.isLoggedIn) {
                    val batchParseIntent = Intent(fragment.context, BatchParseActivity::class.java)
                    fragment.startActivity(batchParseIntent)
                } else {
                    LoginActivity.start(fragment.context)
                }
            }
            2 -> {
                val fragment = owner as WatermarkFragment
                if (fragment.userManager.isLoggedIn) {
                    // Nothing starts when the fragment has no context, for example after it has
                    // been detached.
                    val context: Context? = fragment.context
                    if (context != null) {
                        val intent = Intent(context, WebVideoActivity::class.java)
                        context.startActivity(intent)
                    }
                } else {
                    LoginActivity.start(fragment.context)
                }
            }
            3 -> {
                // The host activity must be MainActivity; any other host makes the cast below
                // throw.
                val fragment = owner as WatermarkFragment
                (fragment.activity as MainActivity).selectMd5Tab()
            }
            4 -> {
                val fragment = owner as WatermarkFragment
                InAppBrowserWithCustomerServiceActivity.launch(fragment.context, "http://static.example/guide/html/qsy.html")
            }
            5 -> {
                val fragment = owner as WatermarkFragment
                val customerServiceIntent = Intent(fragment.context, CustomerServiceActivity::class.java)
                fragment.startActivity(customerServiceIntent)
            }
            6 -> {
                val fragment = owner as WatermarkFragment
                // Uses the same title, text, link and icon that ProfileClickListener shares for
                // long-term members.
                ShareHelper.share(fragment.activity, fragment.getString(R.string.app_name), "全网所有流行短视频无水印下载，另支持各种网页视频提取下载！", "https://sj.qq.com/myapp/detail.htm?apkName=com.melrodor.qsy", R.drawable.ic_applogo)
            }
            else -> throw NullPointerException()
        }
    }
}
