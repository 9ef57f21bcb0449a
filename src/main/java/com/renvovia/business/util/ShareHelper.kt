/*
 * Shares content to Facebook, Messenger or Instagram through static helpers, and holds the share
 * link of the current country's site. Each share helper checks that the target can take the share,
 * builds the payload, then shows the SDK dialog or starts the Instagram intent. Facebook and
 * Messenger check that the app is installed up front, and Instagram resolves its intent at the
 * end. Every failure after that check ends in a toast, which names the app when the formatted
 * string accepts the argument. The companion's init reads the site configuration once, on first
 * use of the companion, so shareLink does not follow later country changes.
 */
package com.renvovia.business.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextProvider
import com.facebook.share.model.ShareLinkContent
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.android.site.bean.Domain
import com.renvovia.business.locale.CountryManager
import com.renvovia.common.util.FileUriUtils
import com.renvovia.common.util.FileUtils
import com.facebook.share.model.ShareLinkContent.Builder as LinkContentBuilder
import com.facebook.share.widget.ShareDialog as FacebookShareDialog
import com.facebook.share.widget.MessageDialog as MessengerDialog
import ui.DimenUtils
import java.io.File

abstract class ShareHelper {

    companion object {
        /**
         * Exposed to Java as a static field; it holds "" when the prod domain has no share link.
         */
        @JvmField
        val shareLink: String

        init {
            // 当前国家站点的分享链接
            val siteConfig = SiteConfigHolder.instance
            // Throws if the map has no Domain for the current country (the cast fails on null) or
            // if its prod entry is null; only a missing link itself falls back to "".
            shareLink = (siteConfig.domainMap[CountryManager.getCurrentCountry()] as Domain).prod!!.shareLink.orEmpty()
            (siteConfig.domainMap[CountryManager.getCurrentCountry()] as Domain).test?.shareLink
        }

        @JvmStatic
        fun shareToFacebook(activity: FragmentActivity, url: String) {
            // Checked before anything is built, so on a device without the Facebook app no dialog
            // is created and the method ends after the toast.
            if (!SpUtil.isAppInstalled("com.facebook.katana")) {
                val context = AppContextProvider.getAppContext()
                DimenUtils.showToast(
                    runCatching {
                        context.getString(R.string.common_share_failedErrorText_toast, "Facebook")
                    }.getOrDefault(context.getString(R.string.common_share_failedErrorText_toast))
                )
                return
            }
            val builder = LinkContentBuilder()
            builder.setContentUrl(Uri.parse(url))
            val linkContent = builder.build()
            val shareDialog = FacebookShareDialog(activity)
            if (shareDialog.canShow(linkContent)) {
                // AUTOMATIC lets the SDK choose how to show the dialog; when canShow is false, a
                // different toast string is used than in the missing-app case.
                shareDialog.show(linkContent, FacebookShareDialog.Mode.AUTOMATIC)
            } else {
                DimenUtils.showToastRes(R.string.ubc_reminder_share_failed)
            }
        }

        @JvmStatic
        fun shareToInstagram(
            context: Context,
            item: String?,
            shareType: String?,
            mediaFile: File,
            stickerFile: File?,
            topBackgroundColor: String?,
            bottomBackgroundColor: String?
        ) {
            // Only an item of exactly "InstagramFeeds" selects the feed action;
            // "InstagramStories", null or any other value, e.g. "Reels", goes to the story action.
            val mAction = if ("InstagramStories" == item || "InstagramFeeds" != item) {
                "com.instagram.share.ADD_TO_STORY"
            } else {
                "com.instagram.share.ADD_TO_FEED"
            }
            val intent = Intent(mAction)

            // Missing media ends the call silently, with no toast, unlike the other failure paths.
            if (!mediaFile.exists()) return

            val mediaUri =
                if ("image/*" == shareType) FileUriUtils.getFileUri(FileUtils.copyWithName(mediaFile.name + ".jpg", mediaFile))
                else FileUriUtils.getFileUri(mediaFile)
            intent.setDataAndType(mediaUri, shareType)

            // A sticker is attached only when given and present on disk. It is copied with ".png"
            // appended, and Instagram's package gets an explicit read grant because the sticker
            // travels only as an extra.
            stickerFile?.takeIf { it.exists() }?.let {
                val stickerUri = FileUriUtils.getFileUri(FileUtils.copyWithName(it.name + ".png", it))
                intent.putExtra("interactive_asset_uri", stickerUri)
                context.grantUriPermission(
                    "com.instagram.android",
                    stickerUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }

            intent.putExtra(
                "source_application",
                context.getString(R.string.ubc_facebook_app_id)
            )
            // The same media URI is sent both as the intent data and as EXTRA_STREAM.
            intent.putExtra(Intent.EXTRA_STREAM, mediaUri)
            // Assignment replaces any flags set before; the read grant applies to the data URI for
            // the activity that receives the intent.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            // Null or empty colours are left out rather than sent as empty extras.
            if (!TextUtils.isEmpty(topBackgroundColor)) {
                intent.putExtra("top_background_color", topBackgroundColor)
            }
            if (!TextUtils.isEmpty(bottomBackgroundColor)) {
                intent.putExtra("bottom_background_color", bottomBackgroundColor)
            }

            intent.setPackage("com.instagram.android")

            // With the package pinned, resolveActivity is non-null only when Instagram is
            // installed and handles the chosen action; otherwise a toast replaces the launch.
            if (context.packageManager.resolveActivity(intent, 0) != null)
                context.startActivity(intent)
            else {
                val appContext = AppContextProvider.getAppContext()
                DimenUtils.showToast(
                    runCatching {
                        appContext.getString(R.string.common_share_failedErrorText_toast, "Instagram")
                    }.getOrDefault(appContext.getString(R.string.common_share_failedErrorText_toast))
                )
            }
        }


        @JvmStatic
        fun shareToMessenger(context: FragmentActivity, url: String) {

            if (!SpUtil.isAppInstalled("com.facebook.orca")) {
                val appContext = AppContextProvider.getAppContext()
                DimenUtils.showToast(
                    runCatching {
                        appContext.getString(R.string.common_share_failedErrorText_toast, "Messenger")
                    }.getOrDefault(appContext.getString(R.string.common_share_failedErrorText_toast))
                )
                return
            }

            val builder = LinkContentBuilder()
            val fixedShareLink = Uri.decode(url)
            builder.setContentUrl(Uri.parse(fixedShareLink))
            val linkContent = builder.build()

            val ssd = MessengerDialog(context)
            // The cannot-show case shows the same toast as the not-installed case.
            if (ssd.canShow(linkContent)) {
                ssd.show(linkContent)
            } else {
                val appContext = AppContextProvider.getAppContext()
                DimenUtils.showToast(
                    runCatching {
                        appContext.getString(R.string.common_share_failedErrorText_toast, "Messenger")
                    }.getOrDefault(appContext.getString(R.string.common_share_failedErrorText_toast))
                )
            }
        }


        @JvmStatic
        fun getChannelName(channelIndex: Int): String? {
            // Indexes 0 to 3 map to a channel name; any other index, negatives included, yields
            // null.
            return when (channelIndex) {
                0 -> "facebook"
                1 -> "messenger"
                2 -> "whatsapp"
                3 -> "copylink"
                else -> null
            }
        }
    }

}
