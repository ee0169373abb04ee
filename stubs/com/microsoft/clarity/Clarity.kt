// Stand-in for com.microsoft.clarity:clarity (not served by this registry): Clarity, the session
// analytics SDK. The stand-in records nothing and sends nothing; initialize only keeps the config.
package com.microsoft.clarity

import android.content.Context

object Clarity {
    var config: ClarityConfig? = null
        private set

    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        this.config = config
        return true
    }
}
