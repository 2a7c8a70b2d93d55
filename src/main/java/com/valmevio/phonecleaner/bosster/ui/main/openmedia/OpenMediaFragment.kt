/*
 * Shows one media item passed in the fragment arguments, choosing by its type string between an
 * image loaded with Glide, a video in the VideoView, or an audio file played by its own
 * MediaPlayer. onCreatedView reads the MediaModel, then initView sets up the matching views and,
 * for video and audio, the shared seek bar. Both playback paths store their player in
 * mMediaPlayer, which the seek bar, the play/pause button and the lifecycle callbacks act on. A
 * Runnable reposted on updateHandler copies the playback position into the seek bar; it is removed
 * while the user drags and when the view is destroyed, where the player is also released.
 */
package com.valmevio.phonecleaner.bosster.ui.main.openmedia

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import com.valmevio.phonecleaner.bosster.databinding.FragmentOpenMediaBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseActivity
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.dialog.BottomSheetDetailMedia
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.visible
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class OpenMediaFragment : BaseBindingFragment<FragmentOpenMediaBinding, MainViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_open_media

    override fun getViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun observerData() {}

    /**
     * Null until onCreatedView reads the arguments; methods that use it with !! must only run
     * after that.
     */
    private var mediaModel: MediaModel? = null
    /**
     * Created on first access, which happens in showBottomSheet or in the isShowing check in
     * onDestroy.
     */
    private val bottomSheetData: BottomSheetDetailMedia by lazy {
        BottomSheetDetailMedia(requireContext())
    }

    /**
     * Fallback for initAudio when the player reports no duration: the metadata value is a string
     * parsed to milliseconds, and the retriever is released before returning. If the key is
     * absent, !! throws, and initAudio's outer catch ends setup with mMediaPlayer still null.
     */
    private fun getDurationInMilliseconds(path: String): Int {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()
        retriever.release()
        return time!!
    }


    /**
     * For audio this is the player built in initAudio; for video it is the VideoView's internal
     * player handed over on prepare. It is null again after onDestroyView.
     */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * The no-argument constructor binds to the looper of the thread that constructs the fragment,
     * so the update task runs there.
     */
    private val updateHandler = Handler()

    // Keeps the seek bar in step with the current playback position
    private val updateTimeTask: Runnable = object : Runnable {
        override fun run() {
            if (mediaModel != null) {
                // Video reads its position from the VideoView and audio from the player; images
                // match no branch, so nothing is updated.
                when (mediaModel!!.mType) {
                    "TYPE_DUPLICATE_VIDEOS" -> {
                        binding.layoutSeekbar.seekbar.progress =
                            binding.videoView.currentPosition
                    }

                    "TYPE_DUPLICATE_AUDIO" -> {
                        if (mMediaPlayer != null) {
                            val mCurrentPosition = mMediaPlayer!!.currentPosition
                            binding.layoutSeekbar.seekbar.progress = mCurrentPosition
                        }
                    }
                }
            }
            // Reposts itself with zero delay, so it runs on every pass of the looper until
            // removeCallbacks takes it off.
            updateHandler.postDelayed(this, 0)
        }
    }

    private fun imgPlay() {
        binding.layoutSeekbar.ivPlayPause.setImageResource(R.drawable.ic_play)
    }

    private fun imgPause() {
        binding.layoutSeekbar.ivPlayPause.setImageResource(R.drawable.ic_pause)
    }

    private fun initAudio() {
        try {
            val mediaPlayer = MediaPlayer()
            try {
                // The stream is closed right after setDataSource, since MediaPlayer keeps its own
                // reference to the descriptor.
                val fileInputStream = FileInputStream(mediaModel!!.path)
                mediaPlayer.setDataSource(fileInputStream.fd)
                fileInputStream.close()
                // prepare() is synchronous, so duration can be read right after it; open or
                // prepare failures are only logged and setup continues.
                mediaPlayer.prepare()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The player reports -1 when it has no duration. The value is milliseconds, so for a
            // 3-minute file both the end label and the seek bar max become 180000.
            var mDuration = mediaPlayer.duration
            if (mDuration <= 0) {
                mDuration = getDurationInMilliseconds(mediaModel!!.path!!)
            }
            binding.layoutSeekbar.tvTimeEnd.text =
                MethodUtils.formatTime(mDuration.toLong())
            binding.layoutSeekbar.seekbar.max = mDuration
            mediaPlayer.setOnPreparedListener {
                if (isVisible) {
                    mediaPlayer.start()
                    imgPause()
                    updateProgressBar()
                }
            }
            mediaPlayer.setOnCompletionListener {
                imgPlay()
            }
            // Assigned only at the end, so any earlier exception leaves the controls acting on a
            // null player through the safe calls.
            mMediaPlayer = mediaPlayer
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initSeekbar() {
        binding.layoutSeekbar.seekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Progress is in milliseconds because max was set to the duration in ms. fromUser
            // filters out the updates made by updateTimeTask, so those do not seek back into the
            // stream.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                when (mediaModel!!.mType) {
                    "TYPE_DUPLICATE_VIDEOS", "TYPE_DUPLICATE_AUDIO" -> {
                        if (fromUser) {
                            // SEEK_CLOSEST on API 26+ lands on the exact position; the older int
                            // overload may move to a nearby sync frame.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                mMediaPlayer?.seekTo(progress.toLong(), MediaPlayer.SEEK_CLOSEST)
                            } else {
                                mMediaPlayer?.seekTo(progress)
                            }
                        }
                    }
                }
                // currentPosition throws IllegalStateException when the player is in an unusable
                // state, which is logged here; a null player leaves the label null.
                try {
                    binding.layoutSeekbar.tvTimeStart.text =
                        mMediaPlayer?.currentPosition?.toLong()?.let { MethodUtils.formatTime(it) }
                } catch (e: IllegalStateException) {
                    Log.e("jdoe", "IllegalStateException: ${e.message}")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Stops the automatic position copying so it does not override the thumb while the
                // user drags.
                updateHandler.removeCallbacks(updateTimeTask)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Removing first ensures only one copy of the task is queued before it restarts.
                updateHandler.removeCallbacks(updateTimeTask)
                updateProgressBar()
            }

        })
    }

    /**
     * VideoView prepares asynchronously; its prepared callback supplies the MediaPlayer that the
     * shared controls then use, and only then are duration and seek bar max known.
     */
    private fun initVideoView() {
        binding.videoView.setVideoURI(Uri.fromFile(File(mediaModel!!.path)))
        binding.videoView.setOnPreparedListener { mp: MediaPlayer ->
            mMediaPlayer = mp
            mp.start()
            mMediaPlayer!!.setOnCompletionListener {
                imgPlay()
            }
            imgPause()
            val duration = binding.videoView.duration
            binding.layoutSeekbar.seekbar.max = duration
            binding.layoutSeekbar.seekbar.progress = binding.videoView.currentPosition
            binding.layoutSeekbar.tvTimeEnd.text = MethodUtils.formatTime(duration.toLong())
            updateProgressBar()
        }
    }

    /**
     * Types other than the three handled ones show only the title, and the background alpha is set
     * in every case.
     */
    private fun initView() {
        if (mediaModel != null) {
            binding.tvTitle.text = mediaModel!!.name
            when (mediaModel!!.mType) {
                "TYPE_DUPLICATE_IMAGES" -> {
                    Glide.with(requireContext()).load(mediaModel!!.path)
                        .into(binding.ivImage)
                    binding.ivImage.visible()
                }

                "TYPE_DUPLICATE_VIDEOS" -> {
                    initVideoView()
                    initSeekbar()
                    binding.layoutVideoView.visible()
                    binding.layoutSeekbar.root.visible()
                }

                "TYPE_DUPLICATE_AUDIO" -> {
                    initAudio()
                    initSeekbar()
                    binding.ivAudio.visible()
                    binding.layoutSeekbar.root.visible()
                }
            }
        }
        binding.viewBG.alpha = 0.6f
    }


    override fun needInsetTop(): Boolean {
        return false
    }

    private fun onClickListener() {
        binding.ivBack.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.layoutSeekbar.ivPlayPause.setOnClickListener(this)
    }

    /**
     * Playback toggles on isPlaying for both media types, and the icon then shows the action the
     * next press will take.
     */
    override fun onClick(v: View?) {
        if (v == binding.ivBack) {
            popBackStack()
        } else if (v == binding.ivMore) {
            if (checkClick()) {
                showBottomSheet()
            }
        } else if (v == binding.layoutSeekbar.ivPlayPause) {
            if (mediaModel!!.mType == "TYPE_DUPLICATE_VIDEOS") {
                if (mMediaPlayer?.isPlaying == true) {
                    mMediaPlayer?.pause()
                    imgPlay()
                } else {
                    mMediaPlayer?.start()
                    imgPause()
                }
            } else {
                if (mMediaPlayer?.isPlaying == true) {
                    mMediaPlayer?.pause()
                    imgPlay()
                } else {
                    mMediaPlayer?.start()
                    imgPause()
                }
            }
        }
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        (binding.ivBack.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ((requireActivity() as BaseActivity).statusBarHeight + resources.getDimension(R.dimen.dp16)).toInt()
        arguments?.let {
            // API 33 offers the typed getParcelable; older versions need the deprecated untyped
            // call.
            mediaModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("DATA_MEDIA_MODEL", MediaModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("DATA_MEDIA_MODEL")
            }
        }
        // The model must be loaded before initView, which branches on it.
        initView()
        onClickListener()
    }


    private fun updateProgressBar() {
        updateHandler.postDelayed(updateTimeTask, 0)
    }

    private fun showBottomSheet() {
        // Data is set on every call so the sheet reflects the current model; show is skipped when
        // it is already open to avoid showing it twice.
        bottomSheetData.setData(mediaModel!!)
        if (!bottomSheetData.isShowing) {
            bottomSheetData.show()
        }
    }

    override fun onDestroy() {
        if (bottomSheetData.isShowing) {
            bottomSheetData.dismiss()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view; nulling it makes later safe calls do nothing, and
        // removing the task stops seek bar updates on the destroyed binding.
        mMediaPlayer?.release()
        mMediaPlayer = null
        updateHandler.removeCallbacks(updateTimeTask)
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the fragment leaves the foreground, and the icon is set to play
        // to match.
        mMediaPlayer?.pause()
        imgPlay()
    }

}
