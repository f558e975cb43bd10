/*
 * Holds the mirror page's camera control, which stays unset until assigned; reading it before then
 * throws.
 */
package com.shem.ceju.module.mirror

import androidx.camera.core.CameraControl
import androidx.fragment.app.Fragment

/** Mirror page; its camera control is set by whoever binds the camera (exposure set through ObserverDispatcher). */
class MirrorFragment : Fragment() {
    lateinit var cameraControl: CameraControl
}
