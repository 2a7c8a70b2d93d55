/*
 * Shows a list of installed apps in a RecyclerView, with one native ad row placed at index 1
 * whenever the list is not empty. setList stores a clone of each app and inserts an empty
 * AppUninstall; getItemViewType turns any entry whose appPackage is null into the ad row.
 * typeSelect decides what a row does. In TYPE_UNINSTALL a row shows a check icon and a tap toggles
 * its isCheck. In TYPE_NONE a tap asks the listener for info. A long press on a non-system app
 * opens a MyPopupWindow placed next to the row, and its options go back to the IClickApp listener.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.databinding.ItemAdsAppBinding
import com.valmevio.phonecleaner.bosster.databinding.ItemAppDeviceBinding
import com.valmevio.phonecleaner.bosster.ui.custom.popup.MyPopupWindow
import com.valmevio.phonecleaner.bosster.utils.TypeSelectApp
import com.valmevio.phonecleaner.bosster.utils.gone
import com.valmevio.phonecleaner.bosster.utils.setDrawable
import com.valmevio.phonecleaner.bosster.utils.visible
import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.OnDecorationAds
import com.ironman.trueads.common.Common
import com.ironman.trueads.multiads.MultiAdsControl

class ManagerAppsAdapter(
    val listener: IClickApp,
    val activity: AppCompatActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_APP = 1
    private val TYPE_ADS = 2
    /**
     * Holds the apps plus the ad placeholder, so every app after the first sits one position later
     * than in the list given to setList.
     */
    private val listApps = ArrayList<AppUninstall>()
    /**
     * Only the second setList overload changes this.
     */
    var typeSelect: TypeSelectApp = TypeSelectApp.TYPE_NONE
        private set
    /**
     * Taken from system resources, not from the activity; the long-press popup uses it to measure
     * the free space below the row.
     */
    private val screenHeight = Resources.getSystem().displayMetrics.heightPixels

    @SuppressLint("NotifyDataSetChanged")
    fun setList(apps: List<AppUninstall>) {
        listApps.clear()
        // Example: 3 apps give 4 entries with the ad at position 1. 1 app gives 2 entries with the
        // ad last, because add(1) is allowed when the size is 1. 0 apps give no entries and no ad.
        listApps.addAll(apps.map { it.clone() })
        // An empty item at index 1 is shown as a native ad
        if (apps.isNotEmpty()) listApps.add(1, AppUninstall())
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(apps: List<AppUninstall>, type: TypeSelectApp) {
        listApps.clear()
        listApps.addAll(apps.map { it.clone() })
        // typeSelect is set before notifyDataSetChanged, so the rebind already uses the new mode.
        if (apps.isNotEmpty()) listApps.add(1, AppUninstall())
        typeSelect = type
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, with the ad placeholder still in it.
     */
    val list: List<AppUninstall> get() = listApps
    fun getListSelect(): List<AppUninstall> = listApps.filter { it.isCheck }

    override fun getItemCount(): Int {
        return listApps.size
    }

    /**
     * The id is just the position, so it stays with the row slot and does not follow the app when
     * the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()

    }

    override fun getItemViewType(position: Int): Int {
        // The placeholder from setList is drawn as an ad only because its appPackage is null here.
        if (listApps[position].appPackage == null) {
            return TYPE_ADS
        }
        return TYPE_APP
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_ADS) {
            val adsHolder = holder as AdsViewHolder
            // Runs on every bind, so a new native ad is requested each time the ad row is rebound,
            // for example after notifyDataSetChanged.
            adsHolder.loadAds(activity)
        } else {
            val app = listApps[position]
            val viewHolder = (holder as ViewHolder)
            with(holder.binding) {
                Glide.with(holder.itemView.context).load(app.appIcon).into(ivIconApp)
                tvAppName.text = app.appName
                // A lastUsedTime of 0 is shown as never opened instead of as a formatted time.
                if (app.lastUsedTime == 0L) tvUsage.text =
                    root.context.getString(R.string.never_open) else tvUsage.text =
                    app.lastUsedTimeStr
                tvSize.text = app.appSizeStr
                // Modes other than these two leave the check icon as it was from the last bind.
                when (typeSelect) {
                    TypeSelectApp.TYPE_UNINSTALL -> {
                        viewHolder.checkApp(app)
                        viewHolder.showCheck(true)
                    }
                    TypeSelectApp.TYPE_NONE -> {
                        viewHolder.showCheck(false)
                    }
                    else -> {}
                }
                // The listener is cleared so that a recycled view does not keep the popup handler
                // of an app it showed before.
                if (app.isSystemApp) {
                    holder.itemView.setOnLongClickListener(null)
                } else {
                    holder.itemView.setOnLongClickListener {
                        if (!app.isSystemApp) {
                            val isShowOption = !app.isSystemApp
                            val popup =
                                MyPopupWindow(
                                    holder.itemView.context,
                                    isShowOption
                                )
                            val viewPopup = viewHolder.binding.viewPopup
                            val locations = IntArray(2)
                            viewPopup.getLocationOnScreen(locations)
                            val positionX = locations[0]
                            val positionY = locations[1]
                            val widthView = viewPopup.width
                            // Example: with a screen height of 2000, y at 1500, an anchor height
                            // of 100 and a popup height of 500, only 400 is free below. Since 1500
                            // > 500, the popup is shown above at y 1000. If neither side has room,
                            // it goes to the top-left corner.
                            val heightScreenBelowView = screenHeight - positionY - viewPopup.height
                            popup.setOptionClickListener { view ->
                                onPopupOptionClick(app, popup, view)
                            }
                            if (heightScreenBelowView > popup.height) {
                                popup.showAtLocation(
                                    holder.itemView,
                                    Gravity.NO_GRAVITY,
                                    positionX + widthView,
                                    positionY + viewPopup.height
                                )
                            } else {
                                if ((positionY > popup.height)) {
                                    popup.showAtLocation(
                                        holder.itemView,
                                        Gravity.NO_GRAVITY,
                                        positionX + widthView,
                                        positionY - popup.height
                                    )
                                } else {
                                    popup.showAtLocation(
                                        holder.itemView,
                                        Gravity.NO_GRAVITY,
                                        0,
                                        0
                                    )
                                }
                            }
                        }
                        true
                    }
                }
                // position is captured at bind time. In uninstall mode the tap toggles isCheck,
                // tells the listener, and then redraws only this row so the check icon changes.
                holder.itemView.setOnClickListener {
                    when (typeSelect) {
                        TypeSelectApp.TYPE_UNINSTALL -> {
                            viewHolder.clickItem(app, listener)
                            notifyItemChanged(position)
                        }
                        TypeSelectApp.TYPE_NONE -> {
                            listener.onClickInfo(app)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Ad rows use a plain view-binding inflate, while app rows are inflated through
        // DataBindingUtil.
        if (viewType == TYPE_ADS) {
            return AdsViewHolder(
                ItemAdsAppBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return ViewHolder(
            DataBindingUtil.inflate<ItemAppDeviceBinding?>(
                LayoutInflater.from(parent.context),
                R.layout.item_app_device,
                parent,
                false
            ) as ItemAppDeviceBinding
        )
    }


    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(isCheck: Boolean) {
        // Every entry is updated, but the ad placeholder always ends up unchecked.
        listApps.forEach { app ->
            app.isCheck = isCheck && app.appPackage != null
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectList(list: List<String>) {
        listApps.forEach { app ->
            app.isCheck = list.contains(app.appPackage)
        }
        notifyDataSetChanged()
    }

    class AdsViewHolder(val binding: ItemAdsAppBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds the ad-unit map from two string-array resources and asks MultiAdsControl to show
         * a native ad without media in viewAds. The decoration callback paints that platform's ad
         * view white when the view exists.
         */
        fun loadAds(activity: AppCompatActivity) {
            val map = Common.getMapIdAdmobApplovin(
                activity,
                R.array.admob_native_ads_without_media,
                R.array.applovin_native_ads_without_media
            )
            MultiAdsControl.showNativeAdNoMedia(
                activity,
                map,
                binding.viewAds,
                null,
                object : OnDecorationAds {
                    override fun onDecoration(platformAds: String?) {
                        binding.viewAds.getNativeAdView(platformAds)
                            ?.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                    }
                })
        }
    }

    /**
     * tv_info goes to onClickInfo and tv_uninstall goes to onClickUninstall. Any other id does
     * nothing except close the popup, which is dismissed in every case.
     */
    private fun onPopupOptionClick(app: AppUninstall, popup: MyPopupWindow, view: View) {
        when (view.id) {
            R.id.tv_info -> {
                listener.onClickInfo(app)
            }
            R.id.tv_uninstall -> {
                listener.onClickUninstall(app)
            }
        }
        popup.dismiss()
    }

    /**
     * onChoose and onUnChoose are fired by clickItem after the toggle. Info and uninstall come
     * from a tap in TYPE_NONE or from the popup.
     */
    interface IClickApp {
        fun onClickUninstall(appUninstall: AppUninstall)
        fun onClickInfo(appUninstall: AppUninstall)
        fun onChoose(appUninstall: AppUninstall)
        fun onUnChoose(appUninstall: AppUninstall)
    }

    class ViewHolder(val binding: ItemAppDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun setDrawableCheck(drawable: Int) {
            binding.ivCheck.setDrawable(drawable, binding.root.context)
        }

        /**
         * Flips the flag first and then reports the new state. It does not redraw the row, so the
         * caller must notify the adapter.
         */
        fun clickItem(app: AppUninstall, listener: IClickApp) {
            app.isCheck = !app.isCheck
            if (app.isCheck) {
                listener.onChoose(app)
            } else {
                listener.onUnChoose(app)
            }
        }

        /**
         * gone() is used so that a hidden icon also takes no layout space.
         */
        fun showCheck(isShow: Boolean) {
            with(binding.ivCheck) {
                if (isShow) {
                    visible()
                } else {
                    gone()
                }
            }
        }

        /**
         * Picks the switch drawable that matches isCheck; it needs to run on each bind because the
         * views are recycled.
         */
        fun checkApp(appUninstall: AppUninstall) {
            if (appUninstall.isCheck) {
                setDrawableCheck(R.drawable.ic_switch_check)
            } else {
                setDrawableCheck(R.drawable.ic_switch_uncheck)
            }
        }
    }
}
