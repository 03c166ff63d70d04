/*
 * Handles a click on one settings row and picks the action by the position fixed at construction.
 * Each branch first records an analytics event against the adapter's activity. It then opens the
 * about page, the feedback page (or login), the agreement or privacy page in the in-app browser,
 * or the logout flow. Positions outside 0–4 do nothing.
 */
package ui.settings.menu

import android.content.Context
import android.content.Intent
import android.view.View
import app.common.data.config.AppConstants
import app.analytics.Analytics
import app.event.LogoutEvent
import app.user.UserInfoCache
import app.util.ToastHelper
import com.torlavia.nowm.base.BaseApp
import com.melrodor.qsy.ui.home.LoginActivity
import com.melrodor.qsy.ui.home.LogoutPopup
import com.melrodor.qsy.ui.misc.AboutActivity
import com.melrodor.qsy.ui.misc.FeedbackActivity
import com.melrodor.qsy.ui.misc.InAppBrowserActivity
import com.melrodor.qsy.ui.misc.SettingActivity
import com.qiyukf.unicorn.api.Unicorn
import org.greenrobot.eventbus.EventBus

class SettingMenuClickListener(val menuAdapter: SettingActivity.SettingMenuAdapter, val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Branches match by value, so listing 2 before 1 has no effect.
        when (position) {
            0 ->  { //关于我们
                Analytics.onEvent(menuAdapter.activity, "SETTING_ABOUT")
                val i = Intent(menuAdapter.activity, AboutActivity::class.java)
                menuAdapter.activity.startActivity(i)
            }
            2 -> {  //用户协议
                Analytics.onEvent(menuAdapter.activity, "SETTING_AGREEMENT")
                InAppBrowserActivity.launch(menuAdapter.activity, AppConstants.AgreementType.AGREEMENT)
            }
            1 ->  {  // 意见反馈
                Analytics.onEvent(menuAdapter.activity, "SETTING_FEEDBACK")
                val userManager = menuAdapter.activity.userManager
                // Login opens only when the user is logged out and needsLogin() is true; otherwise
                // feedback opens even without a login.
                if (!userManager.isLoggedIn && userManager.needsLogin()) {
                    LoginActivity.start(menuAdapter.activity)
                } else {
                    val context: Context = menuAdapter.activity
                    val intent = Intent()
                    intent.setClass(context, FeedbackActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }
            3 -> {   //隐私协议
                Analytics.onEvent(menuAdapter.activity, "SETTING_PRIVACY")
                InAppBrowserActivity.launch(menuAdapter.activity, AppConstants.AgreementType.PRIVACY)
            }
            4 ->  { //退出登陆
                Analytics.onEvent(menuAdapter.activity, "SETTING_LOGOUT")
                val userInfo = UserInfoCache.loadUserInfo()
                // A null cached user means the user is already logged out, so only a toast is
                // shown and no popup.
                if (userInfo == null) {
                    ToastHelper.showToastOnUi("您已退出登录")
                } else {
                    // The popup is created once and kept on the activity. Later clicks reuse it
                    // together with the listener captured on the first click.
                    if (menuAdapter.activity.logoutPopup == null) {
                        menuAdapter.activity.logoutPopup = LogoutPopup(menuAdapter.activity, object: LogoutPopup.OnLogoutListener {
                            override fun onLogout() {
                                val activity = menuAdapter.activity
                                Unicorn.logout()
                                val userInfoCache = UserInfoCache.getInstance()
                                // 清除本地保存的用户信息
                                val editor = BaseApp.getPrefs().edit()
                                // An empty string overwrites the saved user info. commit() writes
                                // synchronously before the in-memory cache is cleared.
                                editor.putString("tag_user_info", "")
                                editor.commit()
                                userInfoCache.userInfo = null
                                ToastHelper.showToastOnUi("已退出登录")
                                // 通知其他页面已退出登录
                                EventBus.getDefault().post(LogoutEvent())
                                activity.finish()
                            }
                        })
                    }
                    // The assertion holds because the check above assigns the popup whenever it is
                    // null.
                    menuAdapter.activity.logoutPopup!!.show()
                }
            }
        }
    }
}
