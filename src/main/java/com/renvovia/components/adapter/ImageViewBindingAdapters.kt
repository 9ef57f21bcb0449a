/*
 * Binds an ImageView's imageUrl layout attribute to ImageLoader, passing the URL unchanged, even
 * null.
 */
package com.renvovia.components.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import image.ImageLoader

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    ImageLoader.getInstance().load(view,url)
}
