/*
 * Drives MainActivity through Robolectric from the manifest's launcher intent. The first test
 * checks that the list shows fifteen numbered, titled rows with a 2 px divider. The second clicks
 * each row and reads the intent it starts. It checks that the intent opens PageViewActivity and
 * names an asset whose h1 is that row's title, and that PageViewActivity loads that asset. The
 * third checks that the About menu item starts AboutActivity, which shows the about text, and that
 * unhandled items return false.
 */
package info.fenleto.htmlcss

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The manifest's launcher intent starts the app, as a home screen does. */
    private val launch = RuntimeEnvironment.getApplication().let {
        // The !! throws during construction if the manifest declares no launcher activity, which
        // fails every test.
        it.packageManager.getLaunchIntentForPackage(it.packageName)!!
    }
    /**
     * setup() runs create, start and resume and makes the activity visible, so its views exist
     * before any test reads them.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

    /** Lays the list out tall enough to hold every row. */
    private fun rows(): RecyclerView {
        val list: RecyclerView = activity.findViewById(R.id.recycler_view)
        // measure(0, 0) passes unspecified specs. The 20000 px layout gives the RecyclerView room
        // to bind all fifteen rows; at screen height, childCount would count only the rows that
        // fit.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return list
    }

    @Test
    fun listsFifteenNumberedLessons() {
        // This confirms that the launcher intent targets MainActivity, so the tests start from the
        // real entry point.
        assertEquals(MainActivity::class.java.name, launch.component?.className)
        val list = rows()
        assertEquals(15, list.childCount)
        assertEquals(2, (list.getItemDecorationAt(0) as DividerItemDecoration).drawable!!.intrinsicHeight)
        for (i in 0 until 15) {
            val row = list.getChildAt(i)
            // Numbers are 1-based: the row at index i shows i + 1.
            assertEquals("${i + 1}", row.findViewById<TextView>(R.id.item_number).text)
            assertTrue(row.findViewById<TextView>(R.id.content).text.isNotEmpty())
        }
        assertEquals("Основные элементы HTML", list.getChildAt(1).findViewById<TextView>(R.id.content).text)
    }

    @Test
    fun rowsOpenTheirLessonPages() {
        val list = rows()
        val intents = (0 until 15).map { i ->
            list.getChildAt(i).performClick()
            // nextStartedActivity removes the oldest started intent from the queue, so each
            // click's intent is read before the next click.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(PageViewActivity::class.java.name, intent.component?.className)
            // The asset name is the extra plus .html. If that asset is missing, open throws and
            // the test fails.
            val html = activity.assets.open("${intent.getStringExtra(URL)}.html").bufferedReader().readText()
            val title = list.getChildAt(i).findViewById<TextView>(R.id.content).text
            assertTrue(html.contains("<h1>$title</h1>"))
            intent
        }
        // Index 1 is the second row, which maps to les2-tags.
        assertEquals("les2-tags", intents[1].getStringExtra(URL))

        val page = Robolectric.buildActivity(PageViewActivity::class.java, intents[1]).setup().get()
        val webView: WebView = page.findViewById(R.id.web_view)
        // The shadow records the URL that PageViewActivity passed to loadUrl.
        assertEquals("file:///android_asset/les2-tags.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aboutItemOpensAboutAndOtherItemsGoToDefaultHandling() {
        // MenuBuilder gives onCreateOptionsMenu a real menu to inflate into, so findItem can
        // return the About item.
        val menu = MenuBuilder(activity)
        assertTrue(activity.onCreateOptionsMenu(menu))
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.menu_item_about)))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component?.className)

        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        // The first child of android.R.id.content is the inflated layout root, which is expected
        // to be the single TextView.
        val text = about.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        assertEquals(about.getString(R.string.about_text), text.text)

        // Home is not handled here, so the call returns false and starts nothing, and the queue is
        // left empty.
        assertFalse(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
