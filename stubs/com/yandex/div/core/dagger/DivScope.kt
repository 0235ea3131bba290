// Stand-in for DivKit's DivScope annotation (DivKit is not served here).
package com.yandex.div.core.dagger

import javax.inject.Scope

@Scope
annotation class DivScope
