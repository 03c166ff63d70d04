/*
 * Routes a tap on one profile menu row to its action, picked by the fixed menuIndex: 0 opens the
 * VIP purchase page, 1 shares the app, 2 opens customer service, 3 shows a rating prompt and 4
 * opens settings. Every branch works through adapter.fragment, using its context, activity,
 * strings and cached thumbUpPopup. So the fragment must still be attached when the click arrives.
 * Any other index does nothing.
 */
package app.callbacks.home

import android.content.Intent
import android.net.Uri
import android.view.View
import shared.base.core.util.ShareHelper
import app.analytics.Analytics
import com.melrodor.qsy.ui.home.JoinVipActivity
import com.melrodor.qsy.ui.home.ProfileFragment
import com.melrodor.qsy.ui.misc.CustomerServiceActivity
import com.melrodor.qsy.ui.misc.SettingActivity
import com.melrodor.qsy.ui.misc.ThumbUpPopup
import com.melrodor.qsy.R

/**
 * menuIndex is fixed when the listener is built and matched literally in the when below, so moving
 * a row means renumbering its branch here.
 */
class MenuItemClickListener(
    val adapter: ProfileFragment.MenuAdapter,
    val menuIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when(menuIndex) {
            0 -> { // 点击 VIP会员 跳转充值页面
                // 跳转充值页面
                JoinVipActivity.launch(adapter.fragment.context)
            }
            2 -> {
                val customerIntent = Intent(adapter.fragment.context, CustomerServiceActivity::class.java)
                adapter.fragment.startActivity(customerIntent)
            }
            1 -> { // 点击 分享好友 调用分享
                // The event is recorded before the share sheet opens, so the tap is counted even
                // if the user then cancels sharing.
                Analytics.onEvent(adapter.fragment.context, "PROFILE_SHARE_FRIENDS")
                ShareHelper.share(
                    adapter.fragment.activity,
                    adapter.fragment.getString(R.string.app_name),
                    "全网所有流行短视频无水印下载，另支持各种网页视频提取下载！",
                    "https://sj.qq.com/myapp/detail.htm?apkName=com.melrodor.qsy",
                    R.mipmap.ic_launcher
                )
            }
            3 -> { // 赞一下我们，引导用户去应用商店给好评
                // The popup is built once and cached on the fragment, so later taps reuse it along
                // with the confirm callback created on that first tap.
                if (adapter.fragment.thumbUpPopup == null) {
                    adapter.fragment.thumbUpPopup = ThumbUpPopup(adapter.fragment.context, object : ThumbUpPopup.OnActionListener {

                        override fun onConfirm() {
                            // Starting an activity for a market: URI throws
                            // ActivityNotFoundException when no installed app handles that scheme;
                            // the catch keeps that from crashing the tap.
                            try {
                                val intent = Intent("android.intent.action.VIEW")
                                val uri = Uri.parse("market://details?id=com.melrodor.qsy")
                                intent.data = uri
                                adapter.fragment.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })

                }
                // Non-null here because the branch above assigns the popup whenever it was still
                // empty.
                adapter.fragment.thumbUpPopup!!.show()

            }
            4 -> { // 跳转到设置页面
                val intent = Intent(adapter.fragment.context,SettingActivity::class.java)
                adapter.fragment.startActivity(intent)
            }
        }
    }

}
