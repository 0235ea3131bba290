// Stand-in for DivKit's DivVisitor (DivKit is not served here).
package com.yandex.div.internal.core

import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.*

abstract class DivVisitor<T> {
    /** Hands the div to the visit overload for its kind. */
    fun visit(div: Div, resolver: ExpressionResolver): T = when (div) {
        is DivText -> visit(div, resolver)
        is DivImage -> visit(div, resolver)
        is DivGifImage -> visit(div, resolver)
        is DivSeparator -> visit(div, resolver)
        is DivContainer -> visit(div, resolver)
        is DivGrid -> visit(div, resolver)
        is DivGallery -> visit(div, resolver)
        is DivPager -> visit(div, resolver)
        is DivTabs -> visit(div, resolver)
        is DivState -> visit(div, resolver)
        is DivCustom -> visit(div, resolver)
        is DivIndicator -> visit(div, resolver)
        is DivSlider -> visit(div, resolver)
        is DivInput -> visit(div, resolver)
    }

    // In this stub, every overload is abstract, so a subclass must override all fourteen. DivKit's
    // visitor instead gives each kind an open overload that falls back to a default visit.
    protected abstract fun visit(data: DivText, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivImage, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivGifImage, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivSeparator, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivContainer, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivGrid, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivGallery, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivPager, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivTabs, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivState, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivCustom, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivIndicator, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivSlider, resolver: ExpressionResolver): T
    protected abstract fun visit(data: DivInput, resolver: ExpressionResolver): T
}
