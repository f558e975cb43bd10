/*
 * Work flows from onViewCreated through the permission result to startReading, which creates an
 * AudioRecord and a reader thread. The thread and the main thread share only the volatile running
 * flag. onDestroyView clears that flag and interrupts the thread, and the thread then stops and
 * releases the recorder itself. Each reading is turned into text on the reader thread and posted
 * to the TextView, so only the UI thread writes the view. rms, decibel and formatDb in the
 * companion form the chain from samples to text.
 */
package com.shem.ceju.module.measure.decibel

import android.Manifest
import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.galvovia.streetviewsatellitenavigation.R
import java.util.Locale
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * Sound level meter: after the record-audio permission, reads 16-bit PCM from the microphone on a
 * background thread and shows 20*log10 of the RMS amplitude. Stops when the view goes away.
 */
class DecibelMeasureFragment : Fragment() {

    private var valueView: TextView? = null
    private var reader: Thread? = null
    /**
     * Volatile so that the reader thread sees the false written by onDestroyView on the main
     * thread.
     */
    @Volatile
    private var running = false

    /**
     * Registered as a field initializer, because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startReading() else valueView?.setText(R.string.ceju_decibel_denied)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ceju_decibel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        valueView = view.findViewById(R.id.ceju_decibel_value)
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    @SuppressLint("MissingPermission")
    private fun startReading() {
        // Ignores a second start, and a permission result that arrives after the view is gone.
        if (running || valueView == null) return
        val min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // getMinBufferSize returns a negative error code on failure, and then 4096 bytes are used.
        // A minimum of 7104 wins over 4096.
        val size = if (min > 0) maxOf(min, BUFFER_BYTES) else BUFFER_BYTES
        val record = try {
            // The constructor can throw for parameters the device does not support; that path is
            // handled like a failed init.
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        } catch (e: Exception) {
            null
        }
        // A recorder that failed to initialize is released before the error text is shown.
        if (record == null || record.state != AudioRecord.STATE_INITIALIZED) {
            record?.release()
            valueView?.setText(R.string.ceju_decibel_error)
            return
        }
        // The view is captured locally, so the thread never reads the field that onDestroyView
        // sets to null.
        val view = valueView ?: return
        running = true
        reader = Thread {
            // One 16-bit sample is 2 bytes, so a 4096-byte buffer holds 2048 samples.
            val buffer = ShortArray(size / 2)
            try {
                record.startRecording()
                while (running) {
                    // read returns the number of samples or a negative error code; only positive
                    // counts are measured.
                    val n = record.read(buffer, 0, buffer.size)
                    if (n > 0) {
                        val text = formatDb(decibel(rms(buffer, n)))
                        // running is checked again on the UI thread, so no text is written after
                        // the view is destroyed.
                        view.post { if (running) view.text = text }
                    }
                    // Paces updates to about ten a second. The interrupt from onDestroyView wakes
                    // the thread here.
                    Thread.sleep(READ_INTERVAL_MS)
                }
            } catch (e: InterruptedException) {
                // stopped
            } finally {
                // stop throws IllegalStateException if recording never started; that is ignored so
                // that release still runs.
                try { record.stop() } catch (e: IllegalStateException) {}
                record.release()
            }
        }.apply { start() }
    }

    override fun onDestroyView() {
        // The flag is cleared before the interrupt, so a thread woken mid-loop exits its while
        // check.
        running = false
        reader?.interrupt()
        reader = null
        valueView = null
        super.onDestroyView()
    }

    companion object {
        const val SAMPLE_RATE = 44100
        const val BUFFER_BYTES = 4096
        const val READ_INTERVAL_MS = 100L

        /** Root mean square of the first [count] samples. */
        fun rms(samples: ShortArray, count: Int): Double {
            // No samples counts as silence.
            if (count <= 0) return 0.0
            var sum = 0.0
            // Squares are summed as doubles, so 32767² per sample cannot overflow.
            for (i in 0 until count) sum += samples[i].toDouble() * samples[i]
            return sqrt(sum / count)
        }

        /** 20*log10 of an amplitude; 0 for silence (amplitude below 1). */
        fun decibel(amplitude: Double): Double = if (amplitude < 1.0) 0.0 else 20.0 * log10(amplitude)

        /**
         * One decimal with a dot, e.g. "90.3 dB".
         */
        fun formatDb(db: Double): String = String.format(Locale.US, "%.1f dB", db)
    }
}
