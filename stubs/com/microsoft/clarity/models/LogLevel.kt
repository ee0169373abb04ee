// Stand-in for com.microsoft.clarity:clarity (not served by this registry): LogLevel.
package com.microsoft.clarity.models

enum class LogLevel { Verbose }
