/*
 * Builds the settings screen: five fixed menu rows in a RecyclerView, plus a back button in the
 * title bar. onCreate fills menuList before attaching SettingMenuAdapter. The inner adapter reads
 * menuList directly, so the order of the adds decides each row's position. Each bound row gets a
 * SettingMenuClickListener holding the adapter and that position, and the adapter exposes the
 * outer activity to it.
 */
package com.melrodor.qsy.ui.misc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user.UserInfoCache
import app.base.common.util.StatusBarHelper
import ui.settings.menu.ProfileMenu
import ui.settings.menu.SettingMenuClickListener
import com.melrodor.qsy.R
import com.melrodor.qsy.databinding.ActivitySettingBinding
import com.melrodor.qsy.databinding.ProfileMenuItemBinding
import com.melrodor.qsy.ui.home.LogoutPopup

class SettingActivity : AppCompatActivity() {

    /**
     * Null until onCreate creates the adapter.
     */
    var menuAdapter: SettingMenuAdapter? = null
    var logoutPopup: LogoutPopup? = null
    /**
     * Positions follow the order of the adds in onCreate: 0 about, 1 feedback, 2 user agreement, 3
     * privacy policy, 4 logout. These are the positions handed to SettingMenuClickListener.
     */
    val menuList = ArrayList<ProfileMenu>()
    lateinit var binding: ActivitySettingBinding
    var userManager: UserInfoCache = UserInfoCache.getInstance()

    companion object {
        const val DEFAULT_MENU_INDEX = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarMode(this,true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.background_color)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化数据
        menuList.add(ProfileMenu("关于我的", R.mipmap.about_icon))
        menuList.add(ProfileMenu("意见反馈", R.mipmap.feedback_icon))
        menuList.add(ProfileMenu("用户协议", R.mipmap.agreement_icon))
        menuList.add(ProfileMenu("隐私政策", R.mipmap.privacy_icon))
        menuList.add(ProfileMenu("退出登录", R.mipmap.logout_icon))

        // 标题
        binding.settingNav.pageTitle.text = "设置"

        // 列表
        binding.rvSettings.layoutManager = LinearLayoutManager(this)
        menuAdapter = SettingMenuAdapter(this)
        binding.rvSettings.adapter = menuAdapter

        // 返回
        binding.settingNav.backIcon.setOnClickListener {
            onBackPressed()
        }
    }

    inner class SettingMenuAdapter(val mContext: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
        /**
         * Gives SettingMenuClickListener, which receives only the adapter, a way back to the outer
         * activity.
         */
        val activity: SettingActivity get() = this@SettingActivity

        override fun getItemCount(): Int {
            return menuList.size
        }

        override fun onBindViewHolder(
            viewHolder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The cast always holds, because onCreateViewHolder only ever returns
            // SettingMenuItemViewHolder.
            val holder = viewHolder as SettingMenuItemViewHolder
            val item = menuList[position]
            holder.binding.profileMenuTitle.text = item.name
            holder.binding.profileMenuIcon.setImageResource(item.iconRes)
            // A new listener is set on every bind, so a recycled row view carries the position it
            // now shows and not the one from an earlier bind.
            holder.itemView.setOnClickListener(SettingMenuClickListener(this, position))

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the row view itself; passing parent
            // still applies the row's layout params.
            val binding = ProfileMenuItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return   SettingMenuItemViewHolder(binding)
        }

    }

    inner class SettingMenuItemViewHolder(itemBinding: ProfileMenuItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Keeps the item binding so onBindViewHolder can reach the title and icon views directly.
         */
        val binding = itemBinding
    }
}
