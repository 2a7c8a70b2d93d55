/*
 * Shows apps in a RecyclerView with a lock or unlock icon on each row, and a tap on a row toggles
 * that state. setLockedApps replaces the list and redraws every row. onBindViewHolder flips the
 * AppInfo's isLocked flag in place, swaps the icon and reports the change through IClickLockApp
 * with a new AppLock that carries only the package. sizeLocked recounts on each read, so it
 * reflects taps made since the last setLockedApps.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.AppInfo
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.databinding.ItemLockAppBinding

class AppLockerAdapter(var iClickLockApp: IClickLockApp, private val mContext: Context) :
    RecyclerView.Adapter<AppLockerAdapter.AppLockerViewHolder>() {
    private var listAppLock: List<AppInfo> = ArrayList()
    /**
     * Walks the whole list on every access; for example, three apps with two locked gives 2.
     */
    val sizeLocked: Int
        get() {
            var size = 0
            for (app in listAppLock) {
                if (app.isLocked) {
                    size++
                }
            }
            return size
        }

    @SuppressLint("NotifyDataSetChanged")
    fun setLockedApps(listAppLock: List<AppInfo>) {
        this.listAppLock = listAppLock
        notifyDataSetChanged()
    }

    override fun getItemCount() = listAppLock.size

    override fun onBindViewHolder(holder: AppLockerViewHolder, position: Int) {
        val appLock = listAppLock[position]
        // A fresh AppLock is built on each bind and holds only the package name; this object is
        // what the listener receives.
        val appLocked = AppLock()
        appLocked.appPackage = appLock.appPackage
        holder.itemLockAppBinding.tvNameApp.text = appLock.appName
        holder.itemLockAppBinding.ivIconApp.setImageDrawable(appLock.appIcon)

        if (appLock.isLocked) holder.itemLockAppBinding.ivStatus.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.ic_lock_iapp_locker
            )
        ) else holder.itemLockAppBinding.ivStatus.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.ic_unlock_iapp_locker
            )
        )
        // The click closure captures the position from this bind. The flag is changed before the
        // listener is called, so a callback that reads sizeLocked already sees the new state.
        holder.itemView.setOnClickListener {
            if (appLock.isLocked) {
                appLock.isLocked = false
                iClickLockApp.unChooseApp(position, appLocked)
                holder.itemLockAppBinding.ivStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_unlock_iapp_locker
                    )
                )
            } else {
                appLock.isLocked = true
                iClickLockApp.chooseApp(position, appLocked)
                holder.itemLockAppBinding.ivStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_lock_iapp_locker
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppLockerViewHolder {
        val view = DataBindingUtil.inflate<ItemLockAppBinding>(
            LayoutInflater.from(parent.context), R.layout.item_lock_app,
            parent, false
        )
        return AppLockerViewHolder(view)
    }

    class AppLockerViewHolder(itemView: ItemLockAppBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var itemLockAppBinding = itemView
    }

    /**
     * Called on each row tap: chooseApp when a row becomes locked and unChooseApp when it becomes
     * unlocked, both with the row position and the package-only AppLock.
     */
    interface IClickLockApp {
        fun chooseApp(position: Int, appLock: AppLock)
        fun unChooseApp(position: Int, appLock: AppLock)
    }
}
