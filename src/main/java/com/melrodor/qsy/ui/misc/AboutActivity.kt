/*
 * Shows the About screen with the app version, a back button and two hidden taps for testing.
 * Tapping the version text reports a made-up 25 CNY payment to both Tracking and MobclickAgent,
 * but only in debuggable builds. Tapping the logo logs the test device info from UMConfigure. The
 * binding must be inflated and set as content before any view on it is touched.
 */
package com.melrodor.qsy.ui.misc

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.common.AppUtils
import app.base.common.util.StatusBarHelper
import com.melrodor.qsy.R
import com.melrodor.qsy.databinding.ActivityAboutBinding
import com.reyun.tracking.sdk.Tracking
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class AboutActivity : AppCompatActivity() {

     val tag = "AboutActivity"
     lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar icon mode is set first, then the bar is tinted with the page background
        // so the two match.
        StatusBarHelper.setStatusBarMode(this,true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.background_color)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 标题
        binding.aboutNav.pageTitle.text = getString(R.string.my_about)

        // 版本信息
        binding.appVersion.text = String.format("Version: %s", AppUtils.VersionInfo.versionName())

        // 返回
        binding.aboutNav.backIcon.setOnClickListener {
            onBackPressed()
        }

        // 点击版本号：上报一次测试支付事件 (debuggable builds only, so no made-up payment reaches
        // the analytics of a released app)
        binding.appVersion.setOnClickListener {
            if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) {
                return@setOnClickListener
            }

            try {
                // The current time in milliseconds serves as the transaction id, so each tap
                // reports a new id.
                Tracking.setPayment(
                    System.currentTimeMillis()
                        .toString(),
                    "weixinpay",
                    "CNY",
                    25.0f
                )
                // userid and orderid each read the clock separately, so the two values can differ
                // by a millisecond.
                val param = HashMap<String, String?>()
                param["userid"] =  System.currentTimeMillis()
                    .toString()
                param["orderid"] =  System.currentTimeMillis()
                    .toString()
                param["item"] = "VIP会员"
                param["amount"] = "25"
                // The inner try lets a MobclickAgent failure be logged after Tracking.setPayment
                // has already run. The outer catch covers the Tracking call and the map building,
                // and both catches log the same message.
                try {
                    MobclickAgent.onEvent(
                        this@AboutActivity,
                        "__finish_payment",
                        param
                    )
                    Log.w(
                        "AboutActivity",
                        "MobclickAgent.onEvent __finish_payment ok"
                    )
                } catch (e: Exception) {
                    Log.e(
                        tag,
                        "MobclickAgent.onEvent __finish_payment error"
                    )
                }
            } catch (err: Exception) {
                Log.e(
                    tag,
                    "MobclickAgent.onEvent __finish_payment error"
                )
            }

        }

        // 其他内容

        binding.logoImage.setOnClickListener {
            // Entries 0 and 1 of the returned array are joined with " - " in the log line.
            val testDeviceInfo =
                UMConfigure.getTestDeviceInfo(this@AboutActivity)
            Log.i(
                tag,
                "DeviceInfo: " + testDeviceInfo[0] + " - " + testDeviceInfo[1]
            )
        }
    }
}
