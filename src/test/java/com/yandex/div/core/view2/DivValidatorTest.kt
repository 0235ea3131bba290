/*
 * Runs DivValidator over grids of stub text divs whose spans are constant expressions. The tests
 * expect a non-grid div, and a two-column grid whose spans fill every cell, to pass. They expect
 * the validator to reject spans past the column count, overlapping cells, uneven columns,
 * wrap_content sizing and a column count too large for Int.
 */
package com.yandex.div.core.view2

import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.*
import org.junit.Assert.*
import org.junit.Test

class DivValidatorTest {
    private fun item(columnSpan: Long? = null, rowSpan: Long? = null) = DivText().apply {
        this.columnSpan = columnSpan?.let { Expression(it) }
        this.rowSpan = rowSpan?.let { Expression(it) }
    }

    private fun valid(div: Div) = DivValidator().validate(div, ExpressionResolver())

    private fun grid(columns: Long, vararg items: Div) = DivGrid(Expression(columns), items.toList())

    @Test
    fun acceptsOtherDivsAndTheTwoColumnExample() {
        assertTrue(valid(DivImage()))
        // Two columns: the first item takes column 1 of both rows and the other two stack in
        // column 2, filling a 2×2 block.
        assertTrue(valid(grid(2, item(rowSpan = 2), item(), item())))
    }

    @Test
    fun rejectsOverflowOverlapUnevenColumnsAndWrapGridsOfMatchChildren() {
        // With three columns, the two single cells leave one column in row 1, which is too few for
        // a span of 2.
        assertFalse(valid(grid(3, item(), item(), item(columnSpan = 2))))
        assertFalse(valid(grid(3, item(), item(rowSpan = 2), item(), item(columnSpan = 2), item())))
        assertFalse(valid(grid(2, item(), item(), item())))
        assertFalse(valid(grid(1, item()).apply { width = DivSize.WrapContent }))
        // A grid's height is wrap_content by default, so the empty grid is rejected.
        assertFalse(valid(grid(1)))
    }

    @Test
    fun columnCountPastIntFailsThroughAssert() {
        // 1 shl 31 is 2147483648, one past Int.MAX_VALUE.
        assertThrows(AssertionError::class.java) { valid(grid(1L shl 31, item())) }
    }
}
