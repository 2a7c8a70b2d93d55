/*
 * Loads an image from a path into an ImageView through Glide, scaled to 300 by 300 and
 * center-cropped, and shows or hides an error label depending on the outcome. Paths that fail are
 * appended to errorPath, which lives in the companion object. That list is therefore shared by
 * every caller for as long as the process runs.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideHelper {
    companion object{
        /**
         * Nothing in this class removes entries, so a path that fails on two loads appears twice.
         */
        val errorPath = ArrayList<String>()
        fun loadImage(imageView: ImageView, textError: TextView, path: String) {
            Glide.with(imageView.context)
                .asBitmap()
                .error(2131099760)
                .load(path)
                .override(300, 300)
                .centerCrop()
                .listener(object : RequestListener<Bitmap> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still apply its error resource to the target.
                        // The same resource id is also set here directly, and the error label is
                        // shown.
                        errorPath.add(path)
                        imageView.setImageResource(2131099760)
                        textError.visible()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide also deliver the bitmap to the ImageView, so
                        // the image is set here and again by Glide's own target.
                        imageView.setImageBitmap(resource)
                        textError.invisible()
                        return false
                    }
                })
                .into(imageView)
        }
    }
}
