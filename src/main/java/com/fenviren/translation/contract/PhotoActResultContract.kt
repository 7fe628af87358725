/*
 * Contract for picking one image from the system gallery through the activity result API. The
 * caller always receives an Intent, never null.
 */
package com.fenviren.translation.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system album to pick one image. The result is the album's intent (its data is the
 * picked image's Uri), or an empty Intent when nothing was picked.
 */
class PhotoActResultContract : ActivityResultContract<Int, Intent>() {
    override fun createIntent(context: Context, input: Int?): Intent {
        // The Int input is ignored, so every launch opens the same picker.
        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent {
        // A cancel and a null intent both give an empty Intent whose data is null, so callers test
        // data rather than the result itself.
        return if (resultCode == Activity.RESULT_OK && intent != null) intent else Intent()
    }
}
