package com.renvovia.user.update

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvovia.user.databinding.UpdateBaseActivityBinding
import io.grpc.CpfMediaAndStoreHelpers

/**
 * Opened for an app link ("ur://...") that this version can't open (the router's last fallback,
 * with the link in "router_origin_url"): its button takes the user to the store page to update.
 */
class BaseUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = UpdateBaseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnUpdate.setOnClickListener { CpfMediaAndStoreHelpers.openStorePage(this) }
    }
}
