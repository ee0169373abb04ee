package br.com.norleno.core

import br.com.norleno.core.utils.MaskUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class MaskUtilsTest {
    @Test
    fun phoneMaskChoosesTheMaskByLength() {
        assertEquals("(11) 98765-4321", MaskUtils.phoneMask("11987654321"))
        assertEquals("98765-4321", MaskUtils.phoneMask("987654321"))
        assertEquals("123.456.789-09", MaskUtils.cpfMask("12345678909"))
    }
}
