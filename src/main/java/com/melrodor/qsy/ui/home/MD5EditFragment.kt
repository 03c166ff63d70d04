/*
 * Lets the user pick a video from the media store, plays it, and changes its MD5 by appending one
 * random uppercase letter to the end of the file. A tap on a view goes through ClickHandler, which
 * launches an ACTION_PICK intent. onActivityResult turns the returned URI into a file path, stores
 * it in videoPath and shows the current hash. A later tap on the main button, while videoPath is
 * set, appends the byte and shows the hashes before and after. The binding is built by hand in
 * onCreateView and cleared in onDestroyView, and hiding the fragment resets videoPath so the next
 * tap picks again.
 */
package com.melrodor.qsy.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import cn.jzvd.JZVideoPlayer
import cn.jzvd.JZVideoPlayerStandard
import com.melrodor.qsy.R
import com.melrodor.qsy.databinding.FragMd5EditBinding
import app.analytics.Analytics
import app.common.AppUtils
import app.util.ToastHelper
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

/**
 * 原理: 往文件写入一个字符数据进去, 因为读取MD5是把所有文件内容全部读取到MD5算法流里, 计算得到的, 因此改变了文件内容就会改变文件md5.
 */
class MD5EditFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class relies
     * on being called inside that window.
     */
    var binding: FragMd5EditBinding? = null

    /**
     * Pool of 26 letters that onVideoSaved picks from; write(Int) stores only the low eight bits,
     * so each save adds exactly one byte.
     */
    val letters = charArrayOf(
        'A',
        'B',
        'C',
        'D',
        'E',
        'F',
        'G',
        'H',
        'I',
        'J',
        'K',
        'L',
        'M',
        'N',
        'O',
        'P',
        'Q',
        'R',
        'S',
        'T',
        'U',
        'V',
        'W',
        'X',
        'Y',
        'Z',
    )

    /**
     * Absolute path of the chosen video; null means nothing is picked yet, which ClickHandler uses
     * to choose between picking and modifying.
     */
    var videoPath: String? = null
    /**
     * Passed to startActivityForResult and compared in onActivityResult to recognise the result of
     * the pick.
     */
    val requestCode = 0xFE

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == this.requestCode
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            // Asks for the single column named by WatermarkFragment.SelectType.video.data; the
            // first row of the cursor gives the file path for the picked URI.
            val projection = arrayOf(WatermarkFragment.SelectType.video.data)
            val cursor = activity!!.contentResolver.query(data.data!!, projection, null, null, null)!!
            cursor.moveToFirst()
            val baseIdx = cursor.getColumnIndex(projection[0])
            videoPath = cursor.getString(baseIdx)
            cursor.close()
        }

        // Also runs after a cancelled pick: a null videoPath passes this check and reaches the
        // toast after the let block.
        if ("" != videoPath) {
            Log.i("MD5ModifyFragment", String.format("The selected file is %s", videoPath))
            videoPath?.let {
                binding!!.modifyMd5VideoPlayer.setUp(it, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "")
                binding!!.modifyMd5VideoPlayer.startVideo()
                binding!!.modifyMd5VideoPlayer.visibility = View.VISIBLE
                binding!!.modifyMd5.text = "修改MD5并保存"
                val file = File(it)
                binding!!.modifyMd5Origin.text = Analytics.fileMd5(file)
            } ?: ToastHelper.showToastOnUi("请选择要修改MD5的视频")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.frag_md5_edit, container, false)
        // Id of the first required view that could not be found
        var missingId = R.id.modify_md5
        // missingId is set to each ID just before it is looked up, so a null lookup leaves the run
        // block and the throw below names that ID; when all 13 views are found, the block returns
        // and the throw is not reached.
        run {
            val modifyMd5 = view.findViewById<AppCompatTextView>(R.id.modify_md5) ?: return@run
            missingId = R.id.modify_md5_value_text
            val valueText = view.findViewById<AppCompatTextView>(R.id.modify_md5_value_text) ?: return@run
            missingId = R.id.modify_md5_origin_row
            val originRow = view.findViewById<LinearLayoutCompat>(R.id.modify_md5_origin_row) ?: return@run
            missingId = R.id.modify_md5_button_bar
            val buttonBar = view.findViewById<LinearLayoutCompat>(R.id.modify_md5_button_bar) ?: return@run
            missingId = R.id.modify_md5_new_row
            val newRow = view.findViewById<LinearLayoutCompat>(R.id.modify_md5_new_row) ?: return@run
            missingId = R.id.modify_md5_origin
            val originMd5 = view.findViewById<AppCompatTextView>(R.id.modify_md5_origin) ?: return@run
            missingId = R.id.modify_md5_new
            val newMd5 = view.findViewById<AppCompatTextView>(R.id.modify_md5_new) ?: return@run
            missingId = R.id.modify_md5_panel
            val panel = view.findViewById<ConstraintLayout>(R.id.modify_md5_panel) ?: return@run
            missingId = R.id.modify_md5_tips
            val tips = view.findViewById<AppCompatTextView>(R.id.modify_md5_tips) ?: return@run
            missingId = R.id.modify_md5_title_bar
            val titleBar = view.findViewById<LinearLayoutCompat>(R.id.modify_md5_title_bar) ?: return@run
            missingId = R.id.modify_md5_video_player
            val videoPlayer = view.findViewById<JZVideoPlayerStandard>(R.id.modify_md5_video_player) ?: return@run
            missingId = R.id.status_bar_view
            val statusBarView = view.findViewById<View>(R.id.status_bar_view) ?: return@run
            missingId = R.id.tv_md5_title
            val title = view.findViewById<AppCompatTextView>(R.id.tv_md5_title) ?: return@run

            // The views are passed by position, so their order must follow the binding
            // constructor's parameter order.
            binding = FragMd5EditBinding(
                view as ConstraintLayout,
                modifyMd5, valueText, originRow, buttonBar, newRow, originMd5,
                newMd5, panel, tips, titleBar, videoPlayer, statusBarView,
                title
            )
                .also { b ->
                    b.modifyMd5.setOnClickListener(ClickHandler(1, this))
                    // The button bar and the value text only open the picker; only the main button
                    // can also save.
                    b.buttonBar.setOnClickListener(ClickHandler(2, this))
                    b.valueText.setOnClickListener(ClickHandler(3, this))
                    // When the view is rebuilt while a path is still held, this restores the save
                    // label instead of the pick label.
                    if (videoPath != null && videoPath != "")
                        b.modifyMd5.text = "修改MD5并保存"
                    else
                        b.modifyMd5.text = "选取需要修改MD5的视频"
                }

            return binding!!.rootLayout
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Clearing videoPath here makes the next tap on the main button open the picker again.
        if (hidden) {
            // The player has a source only once a video was picked; JiaoZi's release needs one.
            if (videoPath != null) binding!!.modifyMd5VideoPlayer.release()
            videoPath = null
            binding!!.modifyMd5.text = "选取需要修改MD5的视频"
        }
    }

    /**
     * type picks the behaviour: 1 is the main button, 2 and 3 always pick, and any other value
     * throws.
     */
    class ClickHandler(
        val type: Int,
        val fragment: MD5EditFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            when (type) {
                1 -> {
                    // The first tap picks a video, and every tap after a path is set modifies that
                    // file again.
                    if (fragment.videoPath == null) onVideoSelect()
                    else onVideoSaved()
                }
                2 -> {
                    onVideoSelect()
                }
                3 -> {
                    onVideoSelect()
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }

        @Suppress("DEPRECATION")
        private fun onVideoSelect() {
            val intent = Intent(Intent.ACTION_PICK, WatermarkFragment.SelectType.video.externalContentUri)
            fragment.startActivityForResult(intent, fragment.requestCode)
        }

        private fun onVideoSaved() {
            // onClick calls this only when videoPath is non-null.
            val filePath = fragment.videoPath!!
            val file = File(filePath)
            // The hash is read again before each write, so repeated saves show the file as it is
            // now; on a second save this is the hash left by the first save.
            fragment.binding!!.modifyMd5Origin.text = String.format(
                "%s",
                Analytics.fileMd5(file)
            )

            // Seeking to the length appends after the last byte and leaves the earlier content
            // unchanged; for example, a 1000-byte file becomes 1001 bytes, and its last byte is a
            // code from 'A' to 'Z'.
            try {
                // use closes the file on success and on failure alike.
                RandomAccessFile(filePath, "rw").use { f ->
                    f.seek(f.length())
                    // 写入一个随机字母进去
                    val nextInt = AppUtils.random.nextInt(fragment.letters.size)
                    f.write(fragment.letters[nextInt].code)
                }
                ToastHelper.showCenteredToastOnUi("MD5修改成功")
            } catch (e: IOException) {
                ToastHelper.showCenteredToastOnUi("保存失败，请重试。")
                e.printStackTrace()
            }

            // This is computed even after an IOException, and in that case it shows the same hash
            // as the original field.
            fragment.binding!!.modifyMd5New.text = String.format(
                "%s",
                Analytics.fileMd5(file)
            )
        }
    }
}
