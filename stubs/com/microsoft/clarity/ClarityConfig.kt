// Stand-in for com.microsoft.clarity:clarity (not served by this registry): ClarityConfig.
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

class ClarityConfig(val projectId: String, val logLevel: LogLevel)
