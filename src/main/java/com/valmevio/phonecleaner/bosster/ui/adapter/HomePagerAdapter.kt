/*
 * Drives a short horizontal list on the home screen. It holds a storage summary card at position 0
 * and, when enabled, a native ad slot at position 1. The item count is set once at construction
 * from the Firebase Remote Config key "alternate_ads_home". The host supplies storage figures
 * through setData and turns ads on with setLoadAds. Each of these calls redraws every item, so the
 * ad slot shows its ad only while ads are on.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemStorage
import com.valmevio.phonecleaner.bosster.databinding.ItemAdsContainerBinding
import com.valmevio.phonecleaner.bosster.databinding.LayoutDataUsedHomeBinding
import com.valmevio.phonecleaner.bosster.utils.gone
import com.google.android.ads.nativetemplates.OnDecorationAds
import com.google.android.ads.nativetemplates.TemplateViewMultiAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ironman.trueads.common.Common
import com.ironman.trueads.multiads.MultiAdsControl

class HomePagerAdapter(private val mActivity: Activity) : RecyclerView.Adapter<ViewHolder>() {
    private var isLoadAds = false
    private var mItemStorage: ItemStorage? = null

    /**
     * View type ids: getItemViewType maps position 0 to TYPE_NORMAL and every other position to
     * TYPE_ADS.
     */
    private val TYPE_NORMAL = 1
    private val TYPE_ADS = 2
    /**
     * Fixed once init runs. setData and setLoadAds never change it, so the ad slot exists only if
     * remote config allowed it when the adapter was built.
     */
    private var count = 1

    class DataViewHolder(val binding: LayoutDataUsedHomeBinding) :
        ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun setData(itemStorage: ItemStorage) {
            binding.pbAll.gone()
            binding.pbFree.gone()
            binding.pbUsed.gone()
            binding.tvNumberStorage.text = itemStorage.numberCurrentStorage.toString()
            binding.tvNumberUsed.text = "${itemStorage.percentStorage}%"
            binding.tvNumberAll.text = itemStorage.numberStorage
        }
    }


    override fun getItemCount(): Int {
        return count
    }

    init {
        // A value of exactly 1 gives two items, the storage card plus the ad slot. Any other
        // value, including the default when the key is missing, gives only the card.
        val abTestAdsHome = FirebaseRemoteConfig.getInstance().getLong("alternate_ads_home")
        count = if (abTestAdsHome == 1L) {
            2
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_NORMAL
        } else {
            TYPE_ADS
        }
    }

    fun getLoadAds() = isLoadAds

    class AdsHomeViewHolder(val binding: ItemAdsContainerBinding) :
        ViewHolder(binding.root) {
        /**
         * Builds the ad id map from two array resources through Common.getMapIdAdmobApplovin. It
         * then asks MultiAdsControl to show a native ad in frameLayoutAds, without media when
         * isMedia is false and with media otherwise.
         */
        fun showAdsNative(
            activity: AppCompatActivity,
            frameLayoutAds: TemplateViewMultiAds,
            idAdmob: Int,
            idApplovin: Int,
            isMedia: Boolean = false
        ) {
            val splitMapAds = Common.getMapIdAdmobApplovin(
                activity, idAdmob, idApplovin
            )
            if (!isMedia) {
                MultiAdsControl.showNativeAdNoMedia(
                    activity,
                    splitMapAds,
                    frameLayoutAds,
                    null,
                    object : OnDecorationAds {
                        // Once the ad is placed, gives the native ad view of the network that
                        // served it the floating background colour. Nothing happens if no view is
                        // returned for that network.
                        override fun onDecoration(network: String?) {
                            frameLayoutAds.getNativeAdView(network)?.setBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.color_background_floating
                                )
                            )
                        }
                    }
                )
            } else {
                MultiAdsControl.showNativeAd(
                    activity,
                    splitMapAds,
                    frameLayoutAds,
                    true,
                    null,
                    object : OnDecorationAds {
                        override fun onDecoration(network: String?) {
                            frameLayoutAds.getNativeAdView(network)?.setBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.color_background_floating
                                )
                            )
                        }
                    }
                )
            }


        }


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_NORMAL) {
            // Until setData is called, the card keeps its inflated layout with the progress bars
            // still visible.
            if (mItemStorage != null) {
                (holder as DataViewHolder).setData(mItemStorage!!)
            }
        }
        else{
            // Leaves the ad container empty while ads are off. isMedia is not passed here, so ads
            // shown from this adapter take the no-media path. The host activity must be an
            // AppCompatActivity, or the cast fails.
            if(isLoadAds){
                (holder as AdsHomeViewHolder).showAdsNative(mActivity as AppCompatActivity, holder.binding.viewAds,R.array.native_home,R.array.native_home_applovin)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == TYPE_NORMAL) {
            val binding = LayoutDataUsedHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DataViewHolder(binding)
        } else {
            val binding = ItemAdsContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AdsHomeViewHolder(binding)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(itemStorage: ItemStorage) {
        // Stores the summary and rebinds every item, which also requests the ad again if ads are
        // on.
        mItemStorage = itemStorage
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLoadAds(isLoadAds: Boolean) {
        // Rebinding every item starts showAdsNative whenever ads are on, including each later
        // rebind.
        this.isLoadAds = isLoadAds
        notifyDataSetChanged()
    }

}
