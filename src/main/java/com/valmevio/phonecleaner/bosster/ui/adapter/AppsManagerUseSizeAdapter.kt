/*
 * Lists apps with an icon, a name and a size string in a RecyclerView, and opens the system's
 * details screen for an app when its row is tapped. setList copies the given apps into the
 * adapter's own list and redraws every row; binding reads only from that copy.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.databinding.ItemAppUseSizeBinding
import com.valmevio.phonecleaner.bosster.utils.DeviceUtils
import com.bumptech.glide.Glide

class AppsManagerUseSizeAdapter : RecyclerView.Adapter<AppsManagerUseSizeAdapter.ViewHolder>() {
    private var listApps: ArrayList<AppUninstall> = arrayListOf()

    class ViewHolder(val binding: ItemAppUseSizeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Ids are just positions, so an id does not follow its app when the list contents change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return listApps.size
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setList(apps: List<AppUninstall>) {
        listApps.clear()
        listApps.addAll(apps)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemBinding: ItemAppUseSizeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_app_use_size, parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val appUninstall = listApps[position]
        val binding = holder.binding
        // Glide loads the icon into the ImageView with its request tied to the row's context, so
        // the name and size text are set without waiting for the image.
        Glide.with(holder.itemView.context).load(appUninstall.appIcon).into(binding.ivImage)
        binding.tvName.text = appUninstall.appName
        binding.tvData.text = appUninstall.appSizeStr
        holder.itemView.setOnClickListener {
            val packageName = appUninstall.appPackage
            // Rows whose app has a null package name ignore taps.
            if (packageName != null) {
                DeviceUtils.showInstalledAppDetails(holder.itemView.context, packageName)
            }
        }
    }
}
