package com.fenviren.translation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenviren.translation.act.MainActivity
import com.fenviren.translation.act.SplashAct
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun start() = StubServers.start()

    @Test
    fun consentLeadsToHomeWithServerTools() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog()
        consent.findViewById<View>(R.id.btn_agree).performClick()
        waitFor("main screen") { shadowOf(splash).nextStartedActivity != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = main.findViewById<RecyclerView>(R.id.recyclerView3)
        waitFor("tools") { (grid.adapter?.itemCount ?: 0) == 10 }
        grid.measure(0, 0); grid.layout(0, 0, 1080, 2000)
        println(grid.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvFunc)?.text)
        assertEquals(10, grid.adapter!!.itemCount)
    }
}
