/*
 * Shows a vertical list of fifteen lesson titles with dividers and opens PageViewActivity for the
 * tapped one, passing a page name under the URL extra. onCreate builds the list, then sets a click
 * callback on CustomAdapter that maps the clicked position to a page name. The options menu has an
 * entry that opens AboutActivity. The order of the titles in the list must match the
 * position-to-page mapping in the click handler.
 */
package info.fenleto.htmlcss

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds

/**
 * Intent extra key for the page to open.
 */
const val URL = "info.fenleto.htmlcss.URL"

/**
 * Draws the given drawable between the rows of a vertical list.
 */
fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    // Uses the stock vertical divider; if the drawable resource can't be loaded, getDrawable
    // returns null and the decoration keeps its default drawable.
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    ContextCompat.getDrawable(context, drawableRes)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Starts the Google Mobile Ads SDK with an empty completion callback, so nothing here
        // waits for initialization to finish.
        MobileAds.initialize(this) {}

        // Find the recyclerView and set its divider
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
        recyclerView.setDivider(R.drawable.recycler_view_divider)

        // Use a vertical linear layout
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Initialize datasource
        val dataset = arrayOf(
            "Роль HTML и CSS в веб-разработке",
            "Основные элементы HTML",
            "Основные свойства CSS",
            "Классы и идентификаторы",
            "Псевдоклассы и оформление ссылок",
            "Единицы измерения в CSS",
            "Верстка макета сайта",
            "Mobile First дизайн",
            "CSS-фреймворки",
            "Размеры и позиционирование изображений",
            "Сборка веб-страницы из частей. Включение кода HTML",
            "Размещение сайта в Интернет. Домен и хостинг",
            "Внутренние ссылки на сайте",
            "Продвижение сайта",
            "Монетизация информационных сайтов"
        )

        // Create an adapter
        val adapter = CustomAdapter(dataset)

        // Set the adapter
        recyclerView.adapter = adapter

        // Click listener for RecyclerView element
        adapter.itemClickListener = { position, _ ->
            val intent = Intent(this, PageViewActivity::class.java).apply {
                // Page names are tied to list positions, not titles, so inserting or reordering
                // dataset entries shifts every lesson. Any position past 13 falls to the
                // monetization page; for example, position 14 gives les15-monetization.
                val visitThisPage: String = when (position) {
                    0 -> "les1-intro"
                    1 -> "les2-tags"
                    2 -> "les3-properties"
                    3 -> "les4-class"
                    4 -> "les5-links"
                    5 -> "les6-units"
                    6 -> "les7-template"
                    7 -> "les8-mobile-first"
                    8 -> "les9-framework"
                    9 -> "les10-img"
                    10 -> "les11-include"
                    11 -> "les12-site-publishing"
                    12 -> "les13-address"
                    13 -> "les14-seo"
                    else -> "les15-monetization"
                }
                putExtra(URL, visitThisPage)
            }
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu, menu)
        // Returning true makes the menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The about item is consumed by returning true; any other item goes to the superclass
        // handler.
        return when (item.itemId) {
            R.id.menu_item_about -> {
                val intent = Intent(this, AboutActivity::class.java)
                startActivity(intent)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
