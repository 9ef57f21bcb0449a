package com.renvovia.android.infrastructure.component.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.android.infrastructure.component.ui.databinding.UiComponentUucSearchEntranceBinding
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import hotword.HotWordModel

/**
 * The search box of the home and category tabs: its hot words turn over one at a time (a vertical
 * banner; a hot word shows its shading word), with the camera button of image search beside
 * them. A tap on a word reports that word; currentHotWord is the word on show.
 */
class UucSearchEntranceView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: UiComponentUucSearchEntranceBinding =
        UiComponentUucSearchEntranceBinding.inflate(LayoutInflater.from(context), this, true)

    val cameraView: ImageView
        get() = binding.ivCamera

    private val wordAdapter = HotWordAdapter<T>()

    @Suppress("UNCHECKED_CAST")
    private val banner: Banner<T, HotWordAdapter<T>>
        get() = binding.bannerHotWord as Banner<T, HotWordAdapter<T>>

    init {
        banner.setAdapter(wordAdapter, true)
        banner.setOrientation(Banner.VERTICAL)
    }

    /** The word on show; null while there are none. */
    val currentHotWord: T?
        get() = if (wordAdapter.realCount == 0) null
        else wordAdapter.getData(wordAdapter.getRealPosition(banner.currentItem))

    fun setHotWords(words: List<T>) {
        banner.setDatas(words)
    }

    fun setListener(listener: (T, Int) -> Unit) {
        banner.setOnBannerListener { data, position -> listener(data, position) }
    }

    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        banner.addOnPageChangeListener(listener)
    }

    /** Told the position of each word that comes on show. */
    fun addOnPageChangeListener(onSelected: (Int) -> Unit) {
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) = onSelected(position)

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private class HotWordAdapter<T> : BannerAdapter<T, HotWordAdapter.WordHolder>(ArrayList()) {

        class WordHolder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): WordHolder {
            val text = TextView(parent.context)
            text.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            text.maxLines = 1
            text.ellipsize = TextUtils.TruncateAt.END
            text.gravity = android.view.Gravity.CENTER_VERTICAL
            return WordHolder(text)
        }

        override fun onBindView(holder: WordHolder, data: T, position: Int, size: Int) {
            holder.text.text = if (data is HotWordModel) data.shadingWord.word else data.toString()
        }
    }
}
