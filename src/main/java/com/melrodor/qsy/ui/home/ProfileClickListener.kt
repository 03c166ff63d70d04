/*
 * Routes taps from the profile page to one handler, chosen by the integer action fixed at
 * construction. Each of the four branches casts the owner to ProfileFragment. Actions 0 and 1
 * first check login through the fragment's userManager. They then either share the app or open
 * JoinVipActivity, depending on membership. Actions 2 and 3 open the course and asset record
 * screens, and any other action throws.
 */
package com.melrodor.qsy.ui.home

import android.content.Intent
import android.view.View
import com.melrodor.qsy.ui.asset.AssetRecordActivity
import com.melrodor.qsy.ui.course.CourseRecordActivity
import com.melrodor.qsy.R
import shared.base.core.util.ShareHelper

/**
 * ProfileFragment wires action 0 to menuLayout, 1 to cardLayout, 2 to infoLayout and 3 to
 * headerLayout.
 */
class ProfileClickListener(val action: Int, val owner: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val fragment = owner as ProfileFragment
                val userInfoCache = fragment.userManager
                if (!userInfoCache.isLoggedIn) {
                    LoginActivity.start(fragment.context)
                } else {
                    // A logged-in user without an active membership goes to the join page; only
                    // active members reach the day count below.
                    if (!userInfoCache.isVipActive) {
                        //join vip guild page
                        JoinVipActivity.start(fragment.context)
                    } else {
                        //vip share
                        val currentTime = System.currentTimeMillis()
                        val userInfo = userInfoCache.userInfo
                        // Same whole-day count as in ProfileFragment: seconds are scaled to ms and
                        // divided by 86,400,000. Above 3000 days the membership counts as
                        // permanent, so the app is shared instead of opening the membership page.
                        val during = (userInfo.vipExpireDate * 1000L - currentTime) / (1000 * 60 * 60 * 24)
                        // Integer division truncates, so 3000 days and a few hours still yields
                        // 3000 and opens JoinVipActivity; 3001 whole days is the first value that
                        // shares.
                        if (during.toInt() > 3000) {
                            ShareHelper.share(fragment.activity, fragment.getString(R.string.app_name), "全网所有流行短视频无水印下载，另支持各种网页视频提取下载！", "https://sj.qq.com/myapp/detail.htm?apkName=com.melrodor.qsy", R.drawable.ic_applogo)
                        } else {
                            JoinVipActivity.start(fragment.context)
                        }
                    }
                }
            }
            1 -> {
                val fragment = owner as ProfileFragment
                val cache = fragment.userManager
                if (!cache.isLoggedIn) {
                    LoginActivity.start(fragment.context)
                } else {
                    // Unlike action 0, this branch takes the long-term decision from the cache's
                    // isLongTermVip flag instead of computing days from the expiry date.
                    if (cache.isLongTermVip) {
                        ShareHelper.share(fragment.activity, fragment.getString(R.string.app_name), "全网所有流行短视频无水印下载，另支持各种网页视频提取下载！", "https://sj.qq.com/myapp/detail.htm?apkName=com.melrodor.qsy", R.drawable.ic_applogo)
                    } else {
                        val context = fragment.context
                        // fragment.context is null once the fragment is detached, and then the tap
                        // does nothing; the intent is built by hand here and carries
                        // EXTRA_GUIDE_TYPE set to 0.
                        if (context != null) {
                            val intent = Intent(context, JoinVipActivity::class.java)
                            intent.putExtra("EXTRA_GUIDE_TYPE", 0)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            2 -> {
                val fragment = owner as ProfileFragment
                // The record screens open without any login check, unlike actions 0 and 1.
                val courseRecordIntent = Intent(fragment.context, CourseRecordActivity::class.java)
                fragment.startActivity(courseRecordIntent)
            }
            3 -> {
                val fragment = owner as ProfileFragment
                val assetRecordIntent = Intent(fragment.context, AssetRecordActivity::class.java)
                fragment.startActivity(assetRecordIntent)
            }
            else -> throw NullPointerException()
        }
    }

}
