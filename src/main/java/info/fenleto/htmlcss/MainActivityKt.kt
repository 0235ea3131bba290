package info.fenleto.htmlcss

/**
 * Intent extra key for the page to open.
 */
const val URL = "info.fenleto.htmlcss.URL"
