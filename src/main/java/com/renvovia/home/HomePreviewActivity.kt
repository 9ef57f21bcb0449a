/*
 * Shows a preview of the new home screen. It reads a timestamp and a bucketId from the launching
 * intent and hosts a NewBrandHomeFragment built with them. If either value is missing or invalid,
 * the activity finishes at once.
 */
package com.renvovia.home

import android.os.Bundle
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.common.mvvm.BaseViewModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.home.databinding.ActivityHomePreviewBinding
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(host = "home", path = "new_home_preview")
class HomePreviewActivity : RenvoviaBizActivity<MvvmBaseViewModel<BaseViewModel>, ActivityHomePreviewBinding>() {
    override fun initWithBundle(savedInstanceState: Bundle?) {
        // runCatching turns a non-numeric extra into a failure, e.g. "abc" fails while "1700"
        // gives 1700. A missing extra succeeds with null.
        val extTimestampResult = runCatching {
            intent.getStringExtra("timestamp")?.toLong()
        }
        val extBucketId = intent.getStringExtra("bucketId")
        // Both a parsed non-null timestamp and a non-empty bucketId are required. The timestamp
        // goes into the bundle under KEY_TIMESTAMP and bucketId under its own name.
        if (extTimestampResult.isSuccess && extTimestampResult.getOrNull() != null && !extBucketId.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putLong("KEY_TIMESTAMP", extTimestampResult.getOrNull()!!)
            bundle.putString("bucketId", extBucketId)
            val fragment = NewBrandHomeFragment()
            fragment.arguments = bundle
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        } else {
            finish()
        }
    }
}
