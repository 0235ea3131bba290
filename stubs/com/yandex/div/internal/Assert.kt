// Stand-in for DivKit's Assert (DivKit is not served here).
package com.yandex.div.internal

object Assert {
    /** True where the JVM runs with assertions on (-ea). */
    @JvmStatic
    fun isEnabled() = Assert::class.java.desiredAssertionStatus()

    @JvmStatic
    fun fail(message: String): Nothing = throw AssertionError(message)
}
