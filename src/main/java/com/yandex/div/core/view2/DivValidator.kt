package com.yandex.div.core.view2

import com.yandex.div.core.dagger.DivScope
import com.yandex.div.internal.Assert
import com.yandex.div.internal.core.DivVisitor
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.Div
import com.yandex.div2.DivContainer
import com.yandex.div2.DivCustom
import com.yandex.div2.DivGallery
import com.yandex.div2.DivGifImage
import com.yandex.div2.DivGrid
import com.yandex.div2.DivImage
import com.yandex.div2.DivIndicator
import com.yandex.div2.DivInput
import com.yandex.div2.DivPager
import com.yandex.div2.DivSeparator
import com.yandex.div2.DivSize
import com.yandex.div2.DivSlider
import com.yandex.div2.DivState
import com.yandex.div2.DivTabs
import com.yandex.div2.DivText
import javax.inject.Inject

@DivScope
internal class DivValidator @Inject constructor() : DivVisitor<Boolean>() {

    fun validate(div: Div, resolver: ExpressionResolver) = visit(div, resolver)

    override fun visit(data: DivText, resolver: ExpressionResolver) = true

    override fun visit(data: DivImage, resolver: ExpressionResolver) = true

    override fun visit(data: DivGifImage, resolver: ExpressionResolver) = true

    override fun visit(data: DivSeparator, resolver: ExpressionResolver) = true

    override fun visit(data: DivContainer, resolver: ExpressionResolver) = true

    /**
     * Places the items column by column into the column with the least filled height, then rejects
     * the grid on overlap, overflow past columnCount or uneven final column heights. Example with
     * 2 columns, A with rowSpan 2, then B and C: after A the slots are [2,0], after B [2,1], and C
     * then fills column 1, giving [1,1], which is valid.
     */
    override fun visit(data: DivGrid, resolver: ExpressionResolver): Boolean {
        val columnCount = data.columnCount.evaluate(resolver).toIntSafely()

        // An array to store the GridSlots of our DivGrid.
        // Each index represents a grid column and GridSlot on this position represents
        // the last occupied row in underlying column
        val gridSlots = IntArray(columnCount)
        var matchWidthChildren = 0
        var matchHeightChildren = 0

        for (child in data.items) {
            // Find the closest free slot
            val minSlot = gridSlots.minOrNull() ?: 0
            // indexOf picks the leftmost of equally low columns, so ties fill from left to right.
            val currentColumn = gridSlots.indexOf(minSlot)
            // Normalize gridSlots[i]:
            // for each underlying column, find how much space is left until the closest free slot
            // (some columns may have more space available in underlying rows and some columns may have less)
            for (i in gridSlots.indices) gridSlots[i] = (gridSlots[i] - minSlot).coerceAtLeast(0)

            // Items without a span take one cell in each direction.
            val columnSpan = child.value().columnSpan?.evaluate(resolver)?.toIntSafely() ?: 1
            val rowSpan = child.value().rowSpan?.evaluate(resolver)?.toIntSafely() ?: 1
            val lastColumn = currentColumn + columnSpan

            // A span that runs past the right edge rejects the grid. For example, with 3 columns,
            // starting at column 2 with span 2 gives lastColumn 4.
            if (lastColumn > columnCount) return false

            for (columnSlot in currentColumn until lastColumn) {
                // After normalizing, a positive slot means that column is still taken by an
                // earlier item's rows, so this item would overlap it.
                if (gridSlots[columnSlot] > 0) return false
                gridSlots[columnSlot] = rowSpan
            }

            if (child.value().width is DivSize.MatchParent) {
                matchWidthChildren++
            }

            if (child.value().height is DivSize.MatchParent) {
                matchHeightChildren++
            }
        }

        // Reject wrap-sized DivGrids whose children all have 'match_parent' sizes
        if (data.width is DivSize.WrapContent && matchWidthChildren == data.items.size) return false
        // With no items, both counts are 0 and equal the size, so an empty wrap-sized grid is
        // rejected too.
        if (data.height is DivSize.WrapContent && matchHeightChildren == data.items.size) return false

        // All columns should have the same height
        return gridSlots.all { it == gridSlots.first() }
    }

    override fun visit(data: DivGallery, resolver: ExpressionResolver) = true

    override fun visit(data: DivPager, resolver: ExpressionResolver) = true

    override fun visit(data: DivTabs, resolver: ExpressionResolver): Boolean {
        return true
    }

    override fun visit(data: DivState, resolver: ExpressionResolver) = true

    override fun visit(data: DivCustom, resolver: ExpressionResolver) = true

    override fun visit(data: DivIndicator, resolver: ExpressionResolver) = true

    override fun visit(data: DivSlider, resolver: ExpressionResolver) = true

    override fun visit(data: DivInput, resolver: ExpressionResolver) = true
}

// Converts to Int, clamping out-of-range values and reporting them when asserts are enabled
private fun Long.toIntSafely(): Int {
    // The top 33 bits are all 0 or all 1 only when the value fits in an Int. For example, 2^31
    // gives high = 1 and clamps to Int.MAX_VALUE.
    val high = this shr 31
    return if (high != 0L && high != -1L) {
        if (Assert.isEnabled()) {
            Assert.fail("Unable convert '$this' to Int")
        }
        if (this > 0L) Int.MAX_VALUE else Int.MIN_VALUE
    } else {
        toInt()
    }
}
