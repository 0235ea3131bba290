// Stand-in for DivKit's expressions (DivKit is not served here): a constant value is all that its
// callers here need.
package com.yandex.div.json.expressions

class ExpressionResolver

class Expression<T>(private val value: T) {
    /**
     * The resolver is ignored here, unlike DivKit, where it evaluates variables.
     */
    fun evaluate(resolver: ExpressionResolver): T = value
}
