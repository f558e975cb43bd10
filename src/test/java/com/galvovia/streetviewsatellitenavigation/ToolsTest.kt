/*
 * Robolectric tests for the tools grid and the six measuring tools. Shadow sensor, camera and
 * audio managers stand in for hardware: a sensor is registered before its fragment is shown, then
 * one event is sent; a camera with a flash is added; microphone samples come from a fixed source.
 * Touch helpers drag the marks of the ruler and protractor views, and each test checks the text
 * the fragment shows.
 */
package com.galvovia.streetviewsatellitenavigation

import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvovia.streetviewsatellitenavigation.module.tools.ToolsPageFragment
import com.shem.ceju.module.measure.angle.AngleMeasureFragment
import com.shem.ceju.module.measure.angle.ProtractorView
import com.shem.ceju.module.measure.decibel.DecibelMeasureFragment
import com.shem.ceju.module.measure.flashlight.FlashLightFragment
import com.shem.ceju.module.measure.level.LevelMeasureFragment
import com.shem.ceju.module.measure.light.LightSensorFragment
import com.shem.ceju.module.measure.ruler.RulerMeasureFragment
import com.shem.ceju.module.measure.ruler.RulerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each call fetches the shadow of the application's SensorManager, so sensors added here are
     * what the fragments find.
     */
    private fun sensors() = shadowOf(app.getSystemService(SensorManager::class.java))
    private fun cameras() = shadowOf(app.getSystemService(CameraManager::class.java))
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * The sensor must exist before show() runs so the fragment can register on it; the single
     * event then reaches only listeners registered by that point.
     */
    private fun sense(type: Int, vararg values: Float, show: () -> Fragment): Fragment {
        val sensor = ShadowSensor.newInstance(type)
        sensors().addSensor(sensor)
        val f = show()
        sensors().sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build())
        return f
    }

    private fun touch(v: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Down time and event time are the same instant and meta state is 0; only the action and
        // the coordinates vary.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    @Test // J18: each Tools tile opens the tool its icon shows (guards the mended icon order)
    fun toolTilesOpenTheirTools() {
        val (c, f) = launchFragment(ToolsPageFragment::class.java)
        val rv = f.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Maps each tile's icon resource to the tool it must open, so a mismatch between icon and
        // tool fails.
        val tools = mapOf(
            R.drawable.ic_tool_ruling to RulerMeasureFragment::class.java,
            R.drawable.ic_tool_light_meter to LightSensorFragment::class.java,
            R.drawable.ic_tool_torch to FlashLightFragment::class.java,
            R.drawable.ic_tool_protractor to AngleMeasureFragment::class.java,
            R.drawable.ic_tool_grade_instrument to LevelMeasureFragment::class.java,
            R.drawable.ic_tool_decibel_meter to DecibelMeasureFragment::class.java,
        )
        assertEquals(6, rv.adapter!!.itemCount)
        val opened = (0 until 6).map { i ->
            rv.scrollToPosition(i)
            idle(100)
            val tile = rv.findViewHolderForAdapterPosition(i)!!.itemView as ImageView
            tile.performClick()
            val next = nextStarted(c.get())!!
            // The opened class is looked up by the clicked tile's own icon, not by its position.
            assertEquals(tools[shadowOf(tile.drawable).createdFromResId]!!.name, next.getStringExtra("fragment_class"))
            next.getStringExtra("fragment_class")
        }
        // The six tiles together must open six different tools.
        assertEquals(tools.values.map { it.name }.toSet(), opened.toSet())
    }

    @Test // J18 light meter: lux of the light sensor
    fun lightMeter() {
        val f = sense(Sensor.TYPE_LIGHT, 321.5f) { launchFragment(LightSensorFragment::class.java).second }
        // The lux value is shown with one decimal and the lx unit.
        assertEquals("321.5 lx", f.text(R.id.ceju_light_value))
    }

    @Test // J18 level: tilt from the accelerometer
    fun level() {
        // Readings x=1, y=0, z=1 are expected to show as X 45.0° and Y 0.0°; x/z = 1 is the
        // tangent of 45°.
        val f = sense(Sensor.TYPE_ACCELEROMETER, 1f, 0f, 1f) { launchFragment(LevelMeasureFragment::class.java).second }
        assertEquals("X 45.0°  Y 0.0°", f.text(R.id.ceju_level_value))
    }

    @Test // J18 flashlight: the button switches the torch; leaving the page turns it off
    fun flashlight() {
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Without FLASH_INFO_AVAILABLE the fragment would report that no flash exists.
        shadowOf(chars).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        cameras().addCamera("0", chars)
        val (c, f) = launchFragment(FlashLightFragment::class.java)
        val button = f.requireView().findViewById<TextView>(R.id.ceju_flash_button)
        assertEquals("打开手电筒", button.text.toString())
        button.performClick()
        assertTrue(cameras().getTorchMode("0"))
        assertEquals("关闭手电筒", button.text.toString())
        // Destroying the host must switch the torch off again.
        c.pause().stop().destroy()
        assertFalse(cameras().getTorchMode("0"))
    }

    @Test // J18 decibel meter: 20*log10(RMS) of the microphone samples
    fun decibelMeter() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(a: ShortArray, off: Int, n: Int, blocking: Boolean): Int {
                // Every sample is 1000, so the RMS is 1000 and 20*log10(1000) gives 60.0 dB.
                a.fill(1000, off, off + n)
                return n
            }
        })
        // Among other permissions this grants RECORD_AUDIO, which the meter needs before it reads
        // samples.
        grantAndEnableGps()
        val (c, f) = launchFragment(DecibelMeasureFragment::class.java)
        idleUntil { f.text(R.id.ceju_decibel_value) == "60.0 dB" }
        c.pause().stop().destroy()
    }

    @Test // J18 ruler: dragging a mark changes the measured length
    fun ruler() {
        val (_, f) = launchFragment(RulerMeasureFragment::class.java)
        val v = f.requireView().findViewById<RulerView>(R.id.ceju_ruler_view)
        assertEquals("2.00 cm", f.text(R.id.ceju_ruler_result))
        // Pixels per millimetre: xdpi divided by 25.4 mm per inch.
        val mm = v.xdpi / 25.4f
        // Moving a mark from 30 mm to 25 mm shortens the measured length by 5 mm, from 2.00 cm to
        // 1.50 cm.
        touch(v, MotionEvent.ACTION_DOWN, 30 * mm, 10f)
        touch(v, MotionEvent.ACTION_MOVE, 25 * mm, 10f)
        touch(v, MotionEvent.ACTION_UP, 25 * mm, 10f)
        assertEquals("1.50 cm", f.text(R.id.ceju_ruler_result))
    }

    @Test // J18 protractor: dragging an arm changes the measured angle
    fun protractor() {
        val (_, f) = launchFragment(AngleMeasureFragment::class.java)
        val v = f.requireView().findViewById<ProtractorView>(R.id.ceju_angle_view)
        assertEquals("60.0°", f.text(R.id.ceju_angle_result))
        // Grabs the arm 10 px right of and 17.32 px above the centre, a point at 60° since 17.32 /
        // 10 ≈ tan 60°, then drags it straight up to 90°.
        touch(v, MotionEvent.ACTION_DOWN, v.width / 2f + 10f, v.height / 2f - 17.32f)
        touch(v, MotionEvent.ACTION_MOVE, v.width / 2f, v.height / 2f - 20f)
        touch(v, MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f - 20f)
        assertEquals("90.0°", f.text(R.id.ceju_angle_result))
    }

    @Test // J18 rules: no light sensor, no accelerometer, no flash, microphone refused -> their messages
    fun toolUnavailableMessages() {
        // No sensor or camera is added in this test, so each tool shows its own unavailable
        // message.
        assertEquals("此设备没有光线传感器", launchFragment(LightSensorFragment::class.java).second.text(R.id.ceju_light_value))
        assertEquals("此设备没有加速度传感器", launchFragment(LevelMeasureFragment::class.java).second.text(R.id.ceju_level_value))
        val flash = launchFragment(FlashLightFragment::class.java).second
        assertEquals("此设备没有闪光灯", flash.text(R.id.ceju_flash_message))
        assertEquals(View.GONE, flash.requireView().findViewById<View>(R.id.ceju_flash_button).visibility)
        val (c, f) = launchFragment(DecibelMeasureFragment::class.java)
        val req = shadowOf(c.get()).lastRequestedPermission
        // The request is answered with one refusal; the fragment then shows its no-permission
        // message instead of a reading.
        c.get().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("未获得录音权限，无法测量分贝", f.text(R.id.ceju_decibel_value))
    }
}
