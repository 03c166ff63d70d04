/*
 * Builds the profile page: a header with avatar, nickname and membership state, plus a
 * RecyclerView of five fixed menu rows. onCreateView registers with EventBus and the
 * customer-service unread listener, wires four header areas to ProfileClickListener actions 0 to
 * 3, and fetches membership packages sorted longest first. onStart posts UserInfoRefreshedEvent,
 * which this fragment receives on the main thread to redraw the header from UserInfoCache. The
 * unread count affects only the customer-service row. onConfirm, called back from JoinVipPopup,
 * orders the first stored package through PrepayObserver.
 */
package com.melrodor.qsy.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.torlavia.nowm.api.bean.UserInfoEntity
import com.torlavia.nowm.api.bean.VipPackageEntity
import com.torlavia.nowm.base.BaseApp
import com.melrodor.qsy.R
import com.melrodor.qsy.databinding.FragProfileBinding
import com.melrodor.qsy.databinding.ProfileMenuItemBinding
import com.melrodor.qsy.ui.misc.ThumbUpPopup
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import app.callbacks.home.MenuItemClickListener
import app.callbacks.home.PrepayObserver
import ui.settings.menu.ProfileMenu
import app.base.common.data.ApiService
import app.base.common.data.ApiProvider
import app.core.main.data.event.UserInfoRefreshedEvent
import app.user.UserInfoCache
import app.analytics.Analytics
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers

/**
 * Header and menu page. The header is refreshed from UserInfoCache on each UserInfoRefreshedEvent, and the
 * menu rows come from menuList.
 */
class ProfileFragment : Fragment(), JoinVipPopup.OnConfirmListener {
    val TAG = "ProfileFragment"
    /**
     * Declared nullable, yet dereferenced with !! in onCreateView and onConfirm, so both assume
     * the provider returned a service.
     */
    private val apiService: ApiService? = ApiProvider.getInstance().apiService

    /**
     * Filled on the main thread by the fetch in onCreateView and cleared before each refill, so
     * only the latest response is kept.
     */
    private val vipPackages: ArrayList<VipPackageEntity> = ArrayList()
    private var adapter: MenuAdapter? = null
    private var binding: FragProfileBinding? = null
    var thumbUpPopup: ThumbUpPopup? = null
    /**
     * Shared singleton read by the header refresh here and by ProfileClickListener for its login
     * and membership checks.
     */
    val userManager = UserInfoCache.getInstance()
    /**
     * Row order fixes the positions handed to MenuItemClickListener in onBindViewHolder.
     */
    private val menuList: ArrayList<ProfileMenu> = ArrayList()

    //unread customer service message count
    private var unreadCount = 0

    // Added in onCreateView and removed in onDestroyView, with the view it updates.
    private val unreadCountListener = UnreadCountChangeListener { count ->
        unreadCount = count
        // The whole list is redrawn because the count is read only in onBindViewHolder, where it
        // decides whether the customer-service row shows its badge.
        adapter!!.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {
        EventBus.getDefault().register(this)
        binding = FragProfileBinding.inflate(inflater, container, false)
        menuList.add(ProfileMenu("开通会员", R.drawable.ic_h4sharp))
        menuList.add(ProfileMenu("分享好友", R.drawable.ic_hy))
        menuList.add(ProfileMenu("人工客服", R.drawable.ic_customservice_new))
        menuList.add(ProfileMenu("给个好评", R.drawable.ic_comment))
        menuList.add(ProfileMenu("个人设置", R.drawable.ic_setting))
        binding!!.rvProfileMenu.setLayoutManager(LinearLayoutManager(context))
        // adapter stays null if the fragment has no context at this point.
        adapter = context?.let { MenuAdapter(it) }
        binding!!.rvProfileMenu.setAdapter(adapter)
        binding!!.menuLayout.setOnClickListener(ProfileClickListener(0, this))
        binding!!.cardLayout.setOnClickListener(ProfileClickListener(1, this))
        binding!!.infoLayout.setOnClickListener(ProfileClickListener(2, this))
        binding!!.headerLayout.setOnClickListener(ProfileClickListener(3, this))
        // The true argument adds the listener; onDestroyView passes false with the same instance.
        Unicorn.addUnreadCountChangeListener(unreadCountListener, true)
        // The quick purchase (onConfirm) buys the longest package of the join-VIP offer.
        apiService!!.fetchVipGoods(2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.data?.goods?.let { goods ->
                    vipPackages.clear()
                    // A response without goods leaves the earlier list as it was, since the clear
                    // and add run only inside the let.
                    vipPackages.addAll(goods.sortedByDescending { it.duration })
                }
            }, { e -> Log.e(TAG, "onError: " + e.message) })
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check makes this a no-op when the fragment was never registered, for
        // example if onCreateView never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Unicorn.addUnreadCountChangeListener(unreadCountListener, false)
        // The header and list code dereference binding with !!, so they must run only while a view
        // exists.
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserInfoRefreshedEvent) {
        val userInfo: UserInfoEntity? = userManager.userInfo
        if (userInfo != null) {
            Log.i(TAG, "userInfo: $userInfo")
        }
        // A userId of 0 is handled like no user, and the header shows the login prompt.
        if (userInfo != null && userInfo.userId != 0L) {
            Glide.with(BaseApp.application).load(userInfo.headUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding!!.avatarImage)
            binding!!.profileUserNick.text = userInfo.nickName
            // A vip of 1 or more counts as an active membership and gets the full star; anything
            // lower gets the half star and the join prompt.
            if (userInfo.vip >= 1) {
                //show valid vip
                binding!!.profileUserNick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.abc_ic_star_black_48dp, 0)
                //get days left
                val currentTime = System.currentTimeMillis()
                // vipExpireDate is in seconds; an expiry 45 days and 5 hours ahead gives 45 after
                // truncation, so the renewal text is shown.
                val during = (userInfo.vipExpireDate * 1000L - currentTime) / (1000 * 60 * 60 * 24)
                // Same 3000-day cut-off as action 0 of ProfileClickListener, which shares the app
                // above it instead of opening the join page.
                if (during.toInt() > 3000) {
                    binding!!.profileVipJoin.text = "分享好友"
                    binding!!.profileVipExpire.text = "永久VIP会员无限制保存素材"
                } else {
                    binding!!.profileVipJoin.text = "立即续费"
                    @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // The seconds are scaled to milliseconds because DateFormat.format takes a
                    // Number as epoch milliseconds; the date uses the device's default time zone.
                    binding!!.profileVipExpire.text = String.format("VIP将于%s过期", simpleDateFormat.format(userInfo.vipExpireDate * 1000L))
                }
            } else {
                //show not-valid vip
                binding!!.profileUserNick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.abc_ic_star_half_black_48dp, 0)
                binding!!.profileVipJoin.text = "立刻开通"
            }
        } else {
            //not login
            binding!!.profileVipJoin.text = "立刻登录"
        }
    }

    override fun onStart() {
        super.onStart()
        // Posting here makes onMessageEvent refresh the header from the cache each time the
        // fragment starts. The event carries nothing; the handler reads userManager.userInfo directly.
        EventBus.getDefault().post(UserInfoRefreshedEvent())
    }


    inner class MenuAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Exposes the enclosing fragment to code that receives only the adapter.
         */
        val fragment: ProfileFragment get() = this@ProfileFragment

        override fun getItemCount(): Int {
            return menuList.size
        }

        // Inflates the layout from XML and returns the holder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ProfileMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MenuItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as MenuItemViewHolder
            val item = menuList[position]
            viewHolder.itemBinding.profileMenuTitle.text = item.name
            viewHolder.itemBinding.profileMenuIcon.setImageResource(item.iconRes)
            // Only the customer-service row shows a badge, and only when the count is positive.
            if (item.name == "人工客服" && unreadCount > 0) {
                viewHolder.itemBinding.profileMenuDesc.text = String.format("未读%d条", unreadCount)
                viewHolder.itemBinding.profileMenuDesc.setVisibility(View.VISIBLE)
            } else {
                // Hiding it explicitly matters because recycled holders keep the visibility set
                // for an earlier row.
                viewHolder.itemBinding.profileMenuDesc.setVisibility(View.GONE)
            }
            // A new listener is set on each bind, carrying this adapter and the current position.
            viewHolder.itemView.setOnClickListener(MenuItemClickListener(this, position))
        }
    }

    inner class MenuItemViewHolder(val itemBinding: ProfileMenuItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    //回调
    override fun onConfirm() {
        /**
         * Relies on the package fetch having filled vipPackages already; index 0 is the
         * longest-duration package because of the descending sort.
         */
        Analytics.onEvent(context, "PROFILE_PAY_LT_VIP")
        apiService!!.createWechatOrder(vipPackages[0].id.toString(), "").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(PrepayObserver(this@ProfileFragment))
    }
}
