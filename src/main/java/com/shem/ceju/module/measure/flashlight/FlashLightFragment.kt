/*
 * Finds a camera with a flash once per view and toggles its torch through CameraManager. torchOn
 * is the fragment's own record of the torch. It changes only after setTorchMode returns without
 * error, and showState draws the button from it. Without a flash camera the button is hidden and a
 * message is shown. onDestroyView turns the torch off before dropping the views.
 */
package com.shem.ceju.module.measure.flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvovia.streetviewsatellitenavigation.R

/** Torch on/off on the first camera that has a flash; off again when the page's view goes away. */
class FlashLightFragment : Fragment() {

    private var cameraManager: CameraManager? = null
    private var cameraId: String? = null
    private var torchOn = false
    private var button: TextView? = null
    private var message: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ceju_flashlight, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        button = view.findViewById(R.id.ceju_flash_button)
        message = view.findViewById(R.id.ceju_flash_message)
        // A null service leaves cameraManager null, and the page then takes the no-flash path.
        cameraManager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager?
        cameraId = cameraManager?.let { findFlashCamera(it) }
        if (cameraId == null) {
            button?.visibility = View.GONE
            message?.setText(R.string.ceju_flash_none)
        } else {
            // Toggles from the recorded state, not from the hardware's state.
            button?.setOnClickListener { setTorch(!torchOn) }
            showState()
        }
    }

    private fun setTorch(on: Boolean) {
        val id = cameraId ?: return
        try {
            // Any exception leaves torchOn and the button label as they were, and shows the error
            // text.
            cameraManager?.setTorchMode(id, on)
            torchOn = on
            // Clears an earlier error message after a success.
            message?.text = null
        } catch (e: Exception) {
            message?.setText(R.string.ceju_flash_error)
        }
        showState()
    }

    private fun showState() {
        button?.setText(if (torchOn) R.string.ceju_flash_off else R.string.ceju_flash_on)
        button?.setBackgroundResource(if (torchOn) R.drawable.ceju_torch_on else R.drawable.ceju_torch_off)
    }

    override fun onDestroyView() {
        // Runs before the views are cleared, because setTorch writes to button and message.
        if (torchOn) setTorch(false)
        button = null
        message = null
        super.onDestroyView()
    }

    companion object {
        /** Id of the first camera whose characteristics say a flash is available, or null. */
        fun findFlashCamera(manager: CameraManager): String? = try {
            // Any exception while listing or reading cameras makes the whole lookup return null,
            // even if a later camera has a flash.
            manager.cameraIdList.firstOrNull {
                // The key may be missing; == true counts a missing key as no flash.
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        } catch (e: Exception) {
            null
        }
    }
}
