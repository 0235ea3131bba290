package info.fenleto.htmlcss

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the lesson page whose name MainActivity passes under URL.
 */
class PageViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page_view)

        val page = intent.getStringExtra(URL)
        val webView: WebView = findViewById(R.id.web_view)
        // If the extra is missing, the string template inserts the text null, so the WebView loads
        // null.html.
        webView.loadUrl("file:///android_asset/$page.html")
    }
}
