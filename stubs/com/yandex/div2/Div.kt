// Stand-in for DivKit's div2 model (DivKit is not served here): the kinds and the fields that
// DivValidator reads.
package com.yandex.div2

import com.yandex.div.json.expressions.Expression

sealed class Div {
    var columnSpan: Expression<Long>? = null
    var rowSpan: Expression<Long>? = null
    var width: DivSize = DivSize.MatchParent
    var height: DivSize = DivSize.WrapContent

    /**
     * This returns the div itself, unlike DivKit, where Div wraps a typed value.
     */
    fun value() = this
}

sealed class DivSize {
    object MatchParent : DivSize()
    object WrapContent : DivSize()
}

class DivGrid(val columnCount: Expression<Long>, val items: List<Div>) : Div()
class DivText : Div()
class DivImage : Div()
class DivGifImage : Div()
class DivSeparator : Div()
class DivContainer : Div()
class DivGallery : Div()
class DivPager : Div()
class DivTabs : Div()
class DivState : Div()
class DivCustom : Div()
class DivIndicator : Div()
class DivSlider : Div()
class DivInput : Div()
